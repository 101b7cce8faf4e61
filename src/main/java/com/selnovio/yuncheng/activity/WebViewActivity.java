/*
 * Shows one animal's page full-screen, without a title bar, by loading into a WebView the bundled
 * HTML asset named by the PARAM_INTENT extra.
 */
package com.selnovio.yuncheng.activity;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.selnovio.qixingtang2012.R;

public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.webview);
		
		// PARAM_INTENT is "1" to "12", the animal's position in the list; its page is an asset.
		WebView wv = findViewById(R.id.wv);
		// A missing extra concatenates as "null", which gives null.html.
		wv.loadUrl("file:///android_asset/" + getIntent().getStringExtra("PARAM_INTENT") + ".html");
	}

}
