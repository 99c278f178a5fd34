package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialIdleClickListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialIdleClickListener(ActivityTrainSpecial activityTrainSpecial) {
        this.activity = activityTrainSpecial;
    }

    @Override
    public final void onClick(View view) {
    }
}
