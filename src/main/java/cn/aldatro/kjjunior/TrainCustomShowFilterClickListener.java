/*
 * Click listener that switches ActivityTrainCustom back to its filter setup view: the setup layout
 * is shown while the quiz view, answer toggle and note button are hidden.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomShowFilterClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomShowFilterClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.setupLayout.setVisibility(View.VISIBLE);
        activity.quizLayout.setVisibility(View.GONE);
        activity.answerToggle.setVisibility(View.GONE);
        activity.noteButton.setVisibility(View.GONE);
        // The counter text is replaced with a fixed prompt while the filter view is up.
        activity.counterText.setText("\u8bf7\u8bbe\u7f6e\u7b5b\u9009\u6761\u4ef6");
    }
}
