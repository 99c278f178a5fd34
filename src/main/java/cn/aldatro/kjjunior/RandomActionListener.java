package cn.aldatro.kjjunior;

import android.view.View;

final class RandomActionListener implements View.OnClickListener {
    final ActivityTrainRandom activity;

    RandomActionListener(ActivityTrainRandom activityTrainRandom) {
        this.activity = activityTrainRandom;
    }

    @Override
    public final void onClick(View view) {
        this.activity.gotoActivity(this.activity, ActivityMain.class);
    }
}
