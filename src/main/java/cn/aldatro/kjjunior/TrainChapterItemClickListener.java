/*
 * Handles a tap on a chapter in the training list. selectChapter runs first, then the question at
 * the activity's questionIndex is shown. The list area is hidden, and the content area, answer
 * toggle and note button become visible.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class TrainChapterItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivityTrainChapter chapter;
	
	TrainChapterItemClickListener(ActivityTrainChapter activity)
	{
		chapter = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ActivityTrainChapter.selectChapter(chapter, position);
		
		chapter.showQuestionAt(chapter.questionIndex);
		chapter.contentLayout.setVisibility(View.VISIBLE);
		chapter.topLayout.setVisibility(View.GONE);
		chapter.answerToggle.setVisibility(View.VISIBLE);
		chapter.noteButton.setVisibility(View.VISIBLE);
	}
}
