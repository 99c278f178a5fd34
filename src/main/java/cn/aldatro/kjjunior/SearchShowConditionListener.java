/*
 * Switches the search screen from the result view back to the condition form: shows the form,
 * hides the results, answer toggle and note button, and sets a prompt title; SearchBackListener
 * reverses these same four visibility changes.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SearchShowConditionListener implements View.OnClickListener {
    final ActivityTrainSearch activity;

    SearchShowConditionListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.searchLayout.setVisibility(View.VISIBLE);
        this.activity.resultLayout.setVisibility(View.GONE);
        this.activity.answerToggle.setVisibility(View.GONE);
        this.activity.noteButton.setVisibility(View.GONE);
        this.activity.titleText.setText("请设置搜索条件");
    }
}
