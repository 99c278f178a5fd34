/*
 * Dialog button listener whose click does nothing, so the button only closes the dialog the way
 * the dialog itself already does.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class BaseDialogNoopListener implements android.content.DialogInterface.OnClickListener
{
	final ActivityBase base;
	
	BaseDialogNoopListener(ActivityBase activity)
	{
		base = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		
	}
}
