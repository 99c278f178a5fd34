/*
 * Dialog button listener for a user-restore prompt on ActivitySettingStruct; its click handler
 * takes no action, so pressing that button runs nothing of its own.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class StructUserRestoreCancelListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingStruct struct;
	
	StructUserRestoreCancelListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{

	}
}
