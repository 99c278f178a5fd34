/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearFirstAnswers with false when
 * pressed; the all-courses variant passes true instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearFirstAnswersCurrentCourseListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminClearFirstAnswersCurrentCourseListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearFirstAnswers(admin, false);
	}
}
