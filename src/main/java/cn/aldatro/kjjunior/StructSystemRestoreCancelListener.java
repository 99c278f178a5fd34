/*
 * Dialog button handler with an empty body, so choosing it runs no code of its own and changes no
 * data.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class StructSystemRestoreCancelListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingStruct struct;

	StructSystemRestoreCancelListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		
	}
}
