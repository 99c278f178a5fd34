/*
 * Forwards each click unchanged to the chapter activity's question widget through
 * doShowAnswerOrShowNextQuestion; the view argument is not used.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainChapterAnswerClickListener
        implements View.OnClickListener
{
    final ActivityTrainChapter activity;

    TrainChapterAnswerClickListener(ActivityTrainChapter activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.questionWidget.doShowAnswerOrShowNextQuestion();
    }
}
