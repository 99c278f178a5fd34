/*
 * Button listener that forwards each click to the static ActivitySettingStruct.confirmUserRestore,
 * passing the activity it was built with.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class StructUserRestoreClickListener implements android.view.View.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructUserRestoreClickListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}

	@Override
	public final void onClick(View v)
	{
		ActivitySettingStruct.confirmUserRestore(struct);
	}
}
