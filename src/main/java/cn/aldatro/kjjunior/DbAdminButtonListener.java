package cn.aldatro.kjjunior;

import android.view.View;

final class DbAdminButtonListener implements android.view.View.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminButtonListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}

	@Override
	public final void onClick(View v) 
	{
		admin.gotoActivity(admin, ActivitySetting.class);
	}
	
}
