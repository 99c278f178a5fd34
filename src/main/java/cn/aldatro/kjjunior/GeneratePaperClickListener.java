/*
 * Starts a GeneratePaperTask on click to build a new test paper in the background; the task does
 * not read its single parameter.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class GeneratePaperClickListener implements View.OnClickListener {

    final ActivityTrainTest activity;

    GeneratePaperClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        (new GeneratePaperTask(this.activity)).execute(new String[]{""});
    }
}
