package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomFilterResetClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomFilterResetClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.setupLayout.setVisibility(0);
        activity.quizLayout.setVisibility(8);
        activity.answerToggle.setVisibility(8);
        activity.cancelButton.setVisibility(8);
        activity.counterText.setText("\u8bf7\u8bbe\u7f6e\u7b5b\u9009\u6761\u4ef6");
    }
}
