package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminNoopListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;

	DbAdminNoopListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		
	}
}
