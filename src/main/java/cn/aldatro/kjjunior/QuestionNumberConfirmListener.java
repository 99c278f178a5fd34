/*
 * Confirm handler for the question-number dialog: it parses the typed number and, if it is in
 * range, makes that the current question and shows it.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;
import android.widget.EditText;

final class QuestionNumberConfirmListener implements android.content.DialogInterface.OnClickListener
{
	final ActivityQuestionModify modify;
	private final EditText numberEdit;
	
	QuestionNumberConfirmListener(ActivityQuestionModify activity, EditText questionNumberEdit)
	{
		modify = activity;
		numberEdit = questionNumberEdit;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The value stays 0 when the text is not a whole number, so bad input falls into the error
		// branch.
		int number = 0;
		try
		{
			number = Integer.parseInt(numberEdit.getText().toString());
		}
		catch (NumberFormatException e)
		{
		}
		
		// Accepts 1 to questionCount; with 50 questions, 50 passes and 51 is rejected.
		if( number>0 && number<=modify.questionCount )
		{
			// 保存与恢复都针对这道题
			modify.questionId = number;
			ActivityQuestionModify.showQuestion(modify, number);
		}
		else
		{
			modify.showMessage("输入有误.");
		}
	}
}
