/*
 * Forwards a tap on a row of the test list to ActivityTrainTest.selectTest with the tapped
 * position; the view and id are not used.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class TestItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityTrainTest activity;

    TestItemClickListener(ActivityTrainTest activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ActivityTrainTest.selectTest(this.activity, position);
    }
}
