/*
 * Click listener that moves the train-test screen forward by delegating to the activity's
 * showNextQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class NextQuestionClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    NextQuestionClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.showNextQuestion();
    }
}
