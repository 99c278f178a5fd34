package cn.aldatro.kjjunior;

import android.view.View;

final class TestButtonClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    TestButtonClickListener(ActivityTrainTest activity1) {
        this.activity = activity1;
    }

    public final void onClick(View view) {
        this.activity.startTest();
    }
}
