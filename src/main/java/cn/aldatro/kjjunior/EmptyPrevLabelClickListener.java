/*
 * Click listener for the train-test activity whose onClick does nothing, so a click on the view it
 * is attached to has no effect.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class EmptyPrevLabelClickListener implements android.view.View.OnClickListener
{

    final ActivityTrainTest activity;

    EmptyPrevLabelClickListener(ActivityTrainTest testActivity)
    {
        super();
        activity = testActivity;
    }

    public final void onClick(View view)
    {
    }
}
