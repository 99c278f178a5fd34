/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearMockTestAnswers with false when
 * pressed; the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearMockTestCurrentCourseListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminClearMockTestCurrentCourseListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearMockTestAnswers(admin, false);
	}
}
