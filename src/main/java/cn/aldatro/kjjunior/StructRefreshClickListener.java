package cn.aldatro.kjjunior;

import android.view.View;

final class StructRefreshClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructRefreshClickListener(ActivitySettingStruct a)
	{
		struct = a;
	}

	@Override
	public final void onClick(View v) 
	{
		ActivitySettingStruct.confirmSystemRestore(struct);
	}
	
}
