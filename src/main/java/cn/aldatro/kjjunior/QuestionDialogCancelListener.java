/*
 * Cancel handler for a dialog of the question editor; its body is empty, so cancelling runs no
 * extra code.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class QuestionDialogCancelListener implements android.content.DialogInterface.OnCancelListener
{
	final ActivityQuestionModify modify;
	
	QuestionDialogCancelListener(ActivityQuestionModify activity)
	{
		modify = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog)
	{
		
	}
}
