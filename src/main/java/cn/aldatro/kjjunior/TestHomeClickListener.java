/*
 * Click listener that calls goHome on the ActivityTrainTest it holds each time its view is
 * clicked.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TestHomeClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    TestHomeClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.goHome();
    }
}
