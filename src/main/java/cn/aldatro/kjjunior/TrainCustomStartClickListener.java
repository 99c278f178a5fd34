package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomStartClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomStartClickListener(ActivityTrainCustom activity)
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
        this.activity.counterText.setText(this.activity.counterTemplate.replace("s%",
                String.valueOf(this.activity.currentIndex + 1)));
        this.activity.quizLayout.setVisibility(0);
        this.activity.setupLayout.setVisibility(8);
        this.activity.answerToggle.setVisibility(0);
        this.activity.cancelButton.setVisibility(0);
    }
}
