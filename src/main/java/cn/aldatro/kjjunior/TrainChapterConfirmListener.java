package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainChapterConfirmListener implements android.content.DialogInterface.OnClickListener
{
	final ActivityTrainChapter chapter;
	
	TrainChapterConfirmListener(ActivityTrainChapter a)
	{
		chapter = a;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		chapter.questionIndex = chapter.firstQuestion;
		chapter.showQuestionAt(chapter.questionIndex);
	}
}
