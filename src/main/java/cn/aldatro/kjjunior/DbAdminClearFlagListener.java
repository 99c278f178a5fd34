package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearFlagListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminClearFlagListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearStatistics(admin, false);
	}
}
