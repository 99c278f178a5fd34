/*
 * Opens the chosen test paper when a row of the special-practice paper list is tapped, passing the
 * row position to the activity's static openPaper.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class SpecialItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityTrainSpecial activity;

    SpecialItemClickListener(ActivityTrainSpecial activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ActivityTrainSpecial.openPaper(this.activity, position);
    }
}
