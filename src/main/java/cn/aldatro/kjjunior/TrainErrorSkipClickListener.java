/*
 * Calls nextQuestion on the error activity, whereas the chapter and custom screens call
 * advanceQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorSkipClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorSkipClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.nextQuestion();
    }
}
