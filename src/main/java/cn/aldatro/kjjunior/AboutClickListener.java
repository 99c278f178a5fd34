package cn.aldatro.kjjunior;

import android.view.View;

final class AboutClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingAbout about;
	
	AboutClickListener(ActivitySettingAbout a)
	{
		about = a;
	}

	@Override
	public final void onClick(View arg0) 
	{
		about.gotoActivity(about, ActivitySetting.class);
	}

}
