/*
 * Shows a full-screen splash that is left either by a touch, which opens ActivityMain, or when
 * closeTask runs 1000 ms later. The static instance lets other code reach the live splash until
 * closeSplash clears it.
 */
package cn.aldatro.kjjunior;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;


public class ActivitySplash extends Activity {

	private Handler handler = new Handler();
	private static ActivitySplash instance = null;

	public static ActivitySplash getSplashActivity() {
		return instance;
	}

	private Runnable closeTask = new SplashToMainRunnable(this);

	/**
	 * Removing the pending callback stops closeTask from running after a touch has already closed
	 * the splash.
	 */
	public void closeSplash() {
		this.finish();
		instance = null;
		handler.removeCallbacks(closeTask);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 一次触摸的按下、移动、抬起只进入主界面一次
		if (isFinishing())
			return true;
		Intent goToMain = new Intent(this, ActivityMain.class);
		this.startActivity(goToMain);
		this.closeSplash();
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_splash);
		instance = this;
		handler.postDelayed(closeTask, 1000);
	}

}
