/*
 * Reloads the current question through showQuestion; when questionId is zero or less, nothing is
 * loaded and the click has no effect.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class QuestionDiscardClickListener implements android.view.View.OnClickListener
{
	final ActivityQuestionModify modify;
	
	QuestionDiscardClickListener(ActivityQuestionModify activity)
	{
		modify = activity;
	}

	@Override
	public final void onClick(View v) 
	{
		// 放弃修改：重新显示当前题目已保存的内容
		if( modify.questionId>0 )
		{
			ActivityQuestionModify.showQuestion(modify, modify.questionId);
		}
	}
	
}
