/*
 * Leaves the filter setup screen. With no questionIds loaded it navigates to ActivityMain;
 * otherwise it restores the quiz layout, answer toggle and note button and refreshes the counter.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomBackClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomBackClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        if (this.activity.questionIds == null)
        {
            this.activity.gotoActivity(this.activity, ActivityMain.class);
            return;
        }
        // Replaces the literal token s% in counterTemplate with the one-based position, so a
        // currentIndex of 4 shows as 5.
        this.activity.counterText.setText(this.activity.counterTemplate.replace("s%",
                String.valueOf(this.activity.currentIndex + 1)));
        this.activity.quizLayout.setVisibility(View.VISIBLE);
        this.activity.setupLayout.setVisibility(View.GONE);
        this.activity.answerToggle.setVisibility(View.VISIBLE);
        this.activity.noteButton.setVisibility(View.VISIBLE);
    }
}
