package cn.aldatro.kjjunior;

import android.view.View;

final class EmptyTrainClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    EmptyTrainClickListener(ActivityTrainTest activity1) {
        this.activity = activity1;
    }

    public final void onClick(View view) {
    }
}
