/*
 * Neutral-button handler for a dialog of the question editor; its body is empty, so pressing it
 * runs no extra code.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class QuestionDialogNeutralListener implements android.content.DialogInterface.OnClickListener
{
	final ActivityQuestionModify modify;
	
	QuestionDialogNeutralListener(ActivityQuestionModify activity)
	{
		modify = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		
	}
}
