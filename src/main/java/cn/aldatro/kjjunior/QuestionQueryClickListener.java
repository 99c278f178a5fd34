package cn.aldatro.kjjunior;

import android.view.View;

final class QuestionQueryClickListener implements android.view.View.OnClickListener
{
	final ActivityQuestionModify modify;
	
	QuestionQueryClickListener(ActivityQuestionModify a)
	{
		modify = a;
	}

	@Override
	public final void onClick(View v) 
	{
		modify.showQuestionNumberDialog();
	}
	
}
