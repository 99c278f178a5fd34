/*
 * Click handler that passes its settings screen to ActivitySettingStruct.confirmSystemRestore each
 * time its view is clicked.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class StructSystemRestoreClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructSystemRestoreClickListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		ActivitySettingStruct.confirmSystemRestore(struct);
	}
	
}
