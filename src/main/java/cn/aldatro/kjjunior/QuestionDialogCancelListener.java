package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class QuestionDialogCancelListener implements android.content.DialogInterface.OnCancelListener
{
	final ActivityQuestionModify modify;
	
	QuestionDialogCancelListener(ActivityQuestionModify a)
	{
		modify = a;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog)
	{
		
	}
}
