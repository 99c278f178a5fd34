/*
 * Click handler for the special-practice screen whose onClick body is empty, so a click has no
 * effect.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialEmptyScoreTitleListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialEmptyScoreTitleListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
