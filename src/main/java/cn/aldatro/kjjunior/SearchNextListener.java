/*
 * Moves the search results on to the next question by delegating the next button's click to the
 * activity's nextQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchNextListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchNextListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.nextQuestion();
    }
}
