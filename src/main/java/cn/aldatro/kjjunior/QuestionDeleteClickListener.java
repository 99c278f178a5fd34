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
		// 放弃修改：重新显示当前题目已保存的内容
		if( modify.questionId>0 )
		{
			ActivityQuestionModify.showQuestion(modify, modify.questionId);
		}
	}
	
}
