package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

final class RandomBrowseModeListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainRandom activity;

    RandomBrowseModeListener(ActivityTrainRandom activityTrainRandom) {
        this.activity = activityTrainRandom;
    }

    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.questionView.showAnswer(arg1);
        this.activity.questionView.setStateBrowseMode(arg1);
    }
}
