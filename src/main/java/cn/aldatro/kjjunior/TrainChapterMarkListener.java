/*
 * Confirm handler that marks the selected chapter as finished by setting its trainOver entry to 1.
 * It then jumps back to that chapter's first question.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainChapterMarkListener implements android.content.DialogInterface.OnClickListener
{
	final ActivityTrainChapter chapter;
	
	TrainChapterMarkListener(ActivityTrainChapter activity)
	{
		chapter = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		chapter.trainOver[chapter.selectedPosition] = 1;
		chapter.questionIndex = chapter.firstQuestion;
		chapter.showQuestionAt(chapter.questionIndex);
	}
}
