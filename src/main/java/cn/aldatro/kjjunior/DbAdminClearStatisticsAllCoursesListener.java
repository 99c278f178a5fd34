/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearStatistics with true when pressed;
 * the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearStatisticsAllCoursesListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminClearStatisticsAllCoursesListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearStatistics(admin, true);
	}
}
