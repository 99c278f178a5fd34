package cn.aldatro.kjjunior;

import android.view.View;

final class StructBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructBackClickListener(ActivitySettingStruct a)
	{
		struct = a;
	}

	@Override
	public final void onClick(View arg0) 
	{
		struct.gotoActivity(struct, ActivitySetting.class);
	}
	
}
