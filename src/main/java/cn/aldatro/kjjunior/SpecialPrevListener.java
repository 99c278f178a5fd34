/*
 * Moves the special-practice screen back to the previous question by delegating the button's click
 * to the activity's showPrevQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialPrevListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialPrevListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPrevQuestion();
    }
}
