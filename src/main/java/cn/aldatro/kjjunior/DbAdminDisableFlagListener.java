package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminDisableFlagListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminDisableFlagListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearMockTestAnswers(admin, false);
	}
}
