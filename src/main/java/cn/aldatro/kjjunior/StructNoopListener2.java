package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class StructNoopListener2 implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructNoopListener2(ActivitySettingStruct a)
	{
		struct = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{

	}
}
