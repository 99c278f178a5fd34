/*
 * Forwards each click unchanged to the custom activity's question widget through
 * doShowAnswerOrShowNextQuestion; the view argument is not used.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomAnswerClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomAnswerClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.questionWidget.doShowAnswerOrShowNextQuestion();
    }
}
