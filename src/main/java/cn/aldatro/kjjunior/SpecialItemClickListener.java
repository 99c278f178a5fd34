package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class SpecialItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityTrainSpecial activity;

    SpecialItemClickListener(ActivityTrainSpecial activityTrainSpecial) {
        this.activity = activityTrainSpecial;
    }

    @Override
    public final void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        ActivityTrainSpecial.openPaper(this.activity, arg2);
    }
}
