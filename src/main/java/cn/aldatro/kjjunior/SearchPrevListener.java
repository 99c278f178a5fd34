/*
 * Moves the search results back to the previous question by delegating the button's click to the
 * activity's showPrevQuestion.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchPrevListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchPrevListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showPrevQuestion();
    }
}
