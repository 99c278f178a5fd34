/*
 * Click handler that passes the question editor to ActivityQuestionModify.restoreQuestion each
 * time its view is clicked.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class QuestionRestoreClickListener implements android.view.View.OnClickListener
{
	final ActivityQuestionModify modify;
	
	QuestionRestoreClickListener(ActivityQuestionModify activity)
	{
		modify = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		ActivityQuestionModify.restoreQuestion(modify);
	}
	
}
