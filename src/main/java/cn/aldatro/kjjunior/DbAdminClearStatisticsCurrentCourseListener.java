/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearStatistics with false when pressed;
 * the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearStatisticsCurrentCourseListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminClearStatisticsCurrentCourseListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearStatistics(admin, false);
	}
}
