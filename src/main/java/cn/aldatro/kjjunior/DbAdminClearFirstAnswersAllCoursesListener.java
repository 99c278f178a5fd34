/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearFirstAnswers with true when
 * pressed; the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearFirstAnswersAllCoursesListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminClearFirstAnswersAllCoursesListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearFirstAnswers(admin, true);
	}
}
