/*
 * Click handler that sends the about screen to the settings activity through gotoActivity, which
 * clears any activities stacked above it.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class AboutBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingAbout about;
	
	AboutBackClickListener(ActivitySettingAbout activity)
	{
		about = activity;
	}

	@Override
	public final void onClick(View view) 
	{
		about.gotoActivity(about, ActivitySetting.class);
	}

}
