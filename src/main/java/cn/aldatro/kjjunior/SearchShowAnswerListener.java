/*
 * Forwards the answer button's click to the question widget's doShowAnswerOrShowNextQuestion,
 * which decides what the click does.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchShowAnswerListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchShowAnswerListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.questionWidget.doShowAnswerOrShowNextQuestion();
    }
}
