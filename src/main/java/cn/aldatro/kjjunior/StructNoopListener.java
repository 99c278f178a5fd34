package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class StructNoopListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingStruct struct;

	StructNoopListener(ActivitySettingStruct a)
	{
		struct = a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		
	}
}
