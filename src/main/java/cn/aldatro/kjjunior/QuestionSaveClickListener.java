/*
 * Click handler that passes the question editor to ActivityQuestionModify.saveQuestion each time
 * its view is clicked.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class QuestionSaveClickListener implements android.view.View.OnClickListener
{
	final ActivityQuestionModify modify;
	
	QuestionSaveClickListener(ActivityQuestionModify activity)
	{
		modify = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		ActivityQuestionModify.saveQuestion(modify);
	}
	
}
