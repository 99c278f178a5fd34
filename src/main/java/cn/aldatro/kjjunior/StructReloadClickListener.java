package cn.aldatro.kjjunior;

import android.view.View;

final class StructReloadClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructReloadClickListener(ActivitySettingStruct a)
	{
		struct = a;
	}

	@Override
	public final void onClick(View v)
	{
		ActivitySettingStruct.confirmUserRestore(struct);
	}
}
