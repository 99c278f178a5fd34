/*
 * Click listener that steps the train-test screen back by delegating to the activity's
 * showPrevQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class PrevQuestionClickListener implements View.OnClickListener {
    final ActivityTrainTest activity;

    PrevQuestionClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.showPrevQuestion();
    }
}
