package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class SelfTestNeutralListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	SelfTestNeutralListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearSelfTest(admin, true);
	}
}
