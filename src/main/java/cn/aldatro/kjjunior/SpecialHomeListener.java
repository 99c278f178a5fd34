/*
 * Click handler that calls goHome on the special-practice activity it holds; it does nothing else.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialHomeListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialHomeListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.goHome();
    }
}
