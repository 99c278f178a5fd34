package cn.aldatro.kjjunior;

import android.view.View;

final class UpdateBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingUpdate update;
	
	UpdateBackClickListener(ActivitySettingUpdate a)
	{
		update = a;
	}

	@Override
	public final void onClick(View arg0) 
	{
		update.gotoActivity(update, ActivitySetting.class);
	}

}
