package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class StatisticsNeutralListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	StatisticsNeutralListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearStatistics(admin, true);
	}
}
