/*
 * Save button on the structure screen that starts a SaveStructTask. The empty string argument is
 * not read by that task.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class StructSaveClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructSaveClickListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		new SaveStructTask(struct).execute("");
	}
	
}
