package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminDismissListener2 implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	DbAdminDismissListener2(ActivitySettingDbAdmin a)
	{
		admin = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		
	}
}
