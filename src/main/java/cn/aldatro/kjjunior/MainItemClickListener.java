package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class MainItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityMain activity;

    MainItemClickListener(ActivityMain activity1) {
        this.activity = activity1;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        ActivityMain.handleGridItemClick(this.activity, i);
    }
}
