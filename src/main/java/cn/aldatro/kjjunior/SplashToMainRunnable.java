/*
 * Runnable that opens ActivityMain and then calls closeSplash on the splash activity it was given.
 */
package cn.aldatro.kjjunior;

import android.content.Intent;

final class SplashToMainRunnable implements Runnable
{
	final ActivitySplash splash;
	
	SplashToMainRunnable(ActivitySplash activity)
	{
		splash = activity;
	}
	
	@Override
	public final void run()
	{
		Intent intent = new Intent(splash, ActivityMain.class);
		splash.startActivity(intent);
		
		splash.closeSplash();
	}
}
