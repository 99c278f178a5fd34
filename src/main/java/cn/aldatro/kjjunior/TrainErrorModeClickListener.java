package cn.aldatro.kjjunior;

import android.view.View;

final class TrainErrorModeClickListener
        implements View.OnClickListener
{
    final ActivityTrainError activity;

    TrainErrorModeClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.emptyLayout.setVisibility(0);
        this.activity.questionLayout.setVisibility(8);
        this.activity.showAnswerToggle.setVisibility(8);
        this.activity.removeErrorButton.setVisibility(8);
        this.activity.titleText.setText("错题本 - 章节分布");
        this.activity.updateChapterCount();
    }
}
