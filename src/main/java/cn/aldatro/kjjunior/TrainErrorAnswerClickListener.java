/*
 * Forwards each click unchanged to the error activity's questionView through
 * doShowAnswerOrShowNextQuestion; the view argument is not used.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorAnswerClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorAnswerClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.questionView.doShowAnswerOrShowNextQuestion();
    }
}
