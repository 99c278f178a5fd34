/*
 * Click handler that opens the question editor's number dialog through showQuestionNumberDialog so
 * the user can pick a question.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class QuestionQueryClickListener implements android.view.View.OnClickListener
{
	final ActivityQuestionModify modify;
	
	QuestionQueryClickListener(ActivityQuestionModify activity)
	{
		modify = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		modify.showQuestionNumberDialog();
	}
	
}
