package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminEnableFlagAltListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;

	DbAdminEnableFlagAltListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearMockTestAnswers(admin, true);
	}
}
