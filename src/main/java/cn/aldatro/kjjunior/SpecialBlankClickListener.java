package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialBlankClickListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialBlankClickListener(ActivityTrainSpecial activityTrainSpecial) {
        this.activity = activityTrainSpecial;
    }

    @Override
    public final void onClick(View view) {
    }
}
