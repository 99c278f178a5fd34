/*
 * Back button on the structure settings screen that returns the user to ActivitySetting through
 * gotoActivity.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class StructBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructBackClickListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		struct.gotoActivity(struct, ActivitySetting.class);
	}
	
}
