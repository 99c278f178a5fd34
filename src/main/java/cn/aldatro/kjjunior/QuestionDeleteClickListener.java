package cn.aldatro.kjjunior;

import android.view.View;

final class QuestionDeleteClickListener implements android.view.View.OnClickListener
{
	final ActivityQuestionModify modify;
	
	QuestionDeleteClickListener(ActivityQuestionModify a)
	{
		modify = a;
	}

	@Override
	public final void onClick(View v) 
	{
		// discards the edits: shows the saved text of the current question again
		if( modify.questionId>0 )
		{
			ActivityQuestionModify.showQuestion(modify, modify.questionId);
		}
	}
	
}
