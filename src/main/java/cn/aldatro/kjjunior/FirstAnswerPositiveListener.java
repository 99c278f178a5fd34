package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class FirstAnswerPositiveListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	FirstAnswerPositiveListener(ActivitySettingDbAdmin a)
	{
		admin = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingDbAdmin.clearFirstAnswers(admin, false);
	}
}
