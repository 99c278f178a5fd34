/*
 * Dialog button handler with an empty body, so choosing it runs no code of its own and changes no
 * data.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminChapterProgressCancelListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminChapterProgressCancelListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		
	}
}
