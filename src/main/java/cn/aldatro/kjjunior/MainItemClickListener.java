/*
 * Forwards a tap on an item of the main screen's adapter view to ActivityMain.handleGridItemClick
 * with only its position; the view and row id are not used.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class MainItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityMain activity;

    MainItemClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ActivityMain.handleGridItemClick(this.activity, position);
    }
}
