package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialActionListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialActionListener(ActivityTrainSpecial activityTrainSpecial) {
        this.activity = activityTrainSpecial;
    }

    @Override
    public final void onClick(View view) {
        this.activity.performAction();
    }
}
