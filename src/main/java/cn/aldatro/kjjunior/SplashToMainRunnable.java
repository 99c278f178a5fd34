package cn.aldatro.kjjunior;

import android.content.Intent;

final class SplashToMainRunnable implements Runnable
{
	final ActivitySplash splashCopy;
	final ActivitySplash splash;
	
	SplashToMainRunnable(ActivitySplash a)
	{
		splashCopy = a;
		splash = a;
	}
	
	@Override
	public final void run()
	{
		Intent intent = new Intent(splash, ActivityMain.class);
		splashCopy.startActivity(intent);
		
		splashCopy.closeSplash();
	}
}
