/*
 * Confirm handler that restarts the current chapter by setting questionIndex back to firstQuestion
 * and showing that question.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainChapterRestartListener implements android.content.DialogInterface.OnClickListener
{
	final ActivityTrainChapter chapter;
	
	TrainChapterRestartListener(ActivityTrainChapter activity)
	{
		chapter = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		chapter.questionIndex = chapter.firstQuestion;
		chapter.showQuestionAt(chapter.questionIndex);
	}
}
