/*
 * Dialog button handler with an empty body, so choosing it runs no code of its own and changes no
 * data.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminFavoritesCancelListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;

	DbAdminFavoritesCancelListener(ActivitySettingDbAdmin activity)
	{
		admin = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		
	}
}
