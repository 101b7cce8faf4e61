/*
 * Robolectric tests walk the app's navigation. The splash activity must start the list for result,
 * with request code 1, only after more than 3000 ms of shadow-clock time. Each list tile must
 * start WebViewActivity with its animal's position as PARAM_INTENT, and the page must load the
 * matching asset. Shadow-clock advances move the time, while real sleeps let the splash timer see
 * it. Started intents are read back from ShadowActivity instead of launching.
 */
package com.selnovio.yuncheng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.selnovio.qixingtang2012.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

	@Test
	public void splashStartsListForResultOnceMoreThanThreeSecondsPassed() throws Exception {
		ShadowActivity splash = shadowOf(Robolectric.buildActivity(IntroduceActivity.class).create().get());
		Thread.sleep(300); // the timer's first tick records the start
		ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
		Thread.sleep(100);
		// At exactly 3000 ms nothing may start yet, because the threshold is strict.
		assertNull(splash.getNextStartedActivityForResult());

		ShadowSystemClock.advanceBy(Duration.ofMillis(1));
		IntentForResult started = null;
		// Polls up to 500 times at 10 ms because the start arrives asynchronously; if it never
		// comes, started stays null and the next assertion throws.
		for (int i = 0; started == null && i < 500; i++) {
			Thread.sleep(10);
			started = splash.getNextStartedActivityForResult();
		}
		assertEquals(ShengXiaoListActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);
	}

	@Test
	public void listTileStartsItsPageAndOtherViewsStartNothing() {
		ShengXiaoListActivity list = Robolectric.setupActivity(ShengXiaoListActivity.class);
		list.findViewById(R.id.shu_img).performClick();
		list.findViewById(R.id.zhu_img).performClick();
		// tool_bar is not a tile, so calling onClick directly checks that other views start
		// nothing.
		list.onClick(list.findViewById(R.id.tool_bar));

		ShadowActivity shadow = shadowOf(list);
		// Started intents come back newest first: zhu (12), then shu (1).
		Intent last = shadow.getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), last.getComponent().getClassName());
		assertEquals("12", last.getStringExtra("PARAM_INTENT"));
		assertEquals("1", shadow.getNextStartedActivity().getStringExtra("PARAM_INTENT"));
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void pageLoadsTheChosenAnimalsAsset() throws Exception {
		ShengXiaoListActivity list = Robolectric.setupActivity(ShengXiaoListActivity.class);
		list.findViewById(R.id.long_img).performClick();
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();

		WebView wv = page.findViewById(R.id.wv);
		// long_img is the fifth tile, so PARAM_INTENT is "5".
		assertEquals("file:///android_asset/5.html", shadowOf(wv).getLastLoadedUrl());
		try (InputStream in = page.getAssets().open("5.html")) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("龙"));
		}
	}
}
