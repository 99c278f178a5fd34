/*
 * Dialog button handler that calls ActivitySettingDbAdmin.clearSelfTest with true when pressed;
 * the current-course variant passes false instead.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminClearSelfTestAllCoursesListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminClearSelfTestAllCoursesListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearSelfTest(admin, true);
	}
}
