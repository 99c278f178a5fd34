package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class TestItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityTrainTest activity;

    TestItemClickListener(ActivityTrainTest activity1) {
        this.activity = activity1;
    }

    public final void onItemClick(AdapterView view, View view1, int i, long l) {
        ActivityTrainTest.selectTest(this.activity, i);
    }
}
