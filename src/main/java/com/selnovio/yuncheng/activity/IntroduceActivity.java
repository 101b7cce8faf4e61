/*
 * Shows a full-screen intro layout, then opens ShengXiaoListActivity once a little over three
 * seconds have passed. One Timer runs two tasks: task records the milliseconds since its first run
 * into timePassed, and reflashTask polls that value and switches screens when it exceeds
 * WAITE_TIME. The list screen is started for a result, and its return ends the whole process.
 */
package com.selnovio.yuncheng.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;

import com.selnovio.qixingtang2012.R;

import java.util.Timer;
import java.util.TimerTask;

public class IntroduceActivity extends Activity {
	
	/**
	 * Milliseconds; the elapsed time must be strictly greater, so exactly 3000 does not switch.
	 */
	private final int WAITE_TIME = 3000;
	private volatile Timer timer = new Timer();
	private long timePassed = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.introduce);
		
		initView();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// goToShengXiaoListActivity sets timer to null on the timer thread, so read it once here.
		Timer timer = this.timer;
		if(timer != null) {
			timer.cancel();
		}
	}
	
	/**
	 * 从ShengXiaoListActivity返回时退出
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return from the list screen ends the process, whatever the codes, so backing out
		// never shows this intro again.
		System.exit(0);
	}

	
	private void initView() {
		// Both tasks share one Timer thread: 5 ms period for measuring, 10 ms for checking.
		timer.schedule(task, 0, 5);
		timer.schedule(reflashTask, 0, 10);
	}
	
	private TimerTask task = new TimerTask() {
		
		private long count = 0;
		private long startTime = -1;
		
		@Override
		public void run() {
			// The first run only stores the start; later runs store the difference, e.g. start
			// 1000 and now 1250 gives 250.
			if(startTime < 0) {
				startTime = SystemClock.elapsedRealtime();
			}else {
				long currentTime = SystemClock.elapsedRealtime();
				setTimePassed(currentTime - startTime);
			}
		}
	};
	
	private TimerTask reflashTask = new TimerTask() {

		@Override
		public void run() {
			if(getTimePassed() > WAITE_TIME) {
				timer.cancel();
				goToShengXiaoListActivity();
			}
		}
		
	};
	
	private void goToShengXiaoListActivity() {
		timer.cancel();
		// Clearing the field lets onDestroy skip cancelling a timer that is already stopped.
		timer = null;
		Intent intent = new Intent(IntroduceActivity.this, ShengXiaoListActivity.class);
		startActivityForResult(intent, 1);
	}

	private void setTimePassed(long timePassed) {
		this.timePassed = timePassed;
	}

	private long getTimePassed() {
		return timePassed;
	}

}
