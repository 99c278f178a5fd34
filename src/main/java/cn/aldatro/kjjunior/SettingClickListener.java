package cn.aldatro.kjjunior;

import android.view.View;

final class SettingClickListener implements android.view.View.OnClickListener
{
	final ActivitySetting setting;
	
	SettingClickListener(ActivitySetting a)
	{
		setting = a;
	}

	@Override
	public final void onClick(View arg0) 
	{
		setting.finish();
	}

}
