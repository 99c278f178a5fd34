/*
 * Moves the special-practice screen to the next question by delegating the button's click to the
 * activity's showNextQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SpecialNextListener implements View.OnClickListener {
    final ActivityTrainSpecial activity;

    SpecialNextListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showNextQuestion();
    }
}
