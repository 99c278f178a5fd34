/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearMockTestAnswers with true when
 * pressed; the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearMockTestAllCoursesListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;

	DbAdminClearMockTestAllCoursesListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearMockTestAnswers(admin, true);
	}
}
