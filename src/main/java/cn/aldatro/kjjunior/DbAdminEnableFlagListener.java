package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminEnableFlagListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminEnableFlagListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearFirstAnswers(admin, true);
	}
}
