/*
 * Click handler for the test screen whose onClick body is empty, so a click has no effect.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class EmptyMarkLabelClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    EmptyMarkLabelClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
    }
}
