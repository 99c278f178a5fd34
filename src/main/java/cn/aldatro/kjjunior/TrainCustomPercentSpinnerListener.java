/*
 * Keeps the percent spinner from staying without a choice: when nothing is selected it is reset to
 * position 0, while onItemSelected takes no action.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class TrainCustomPercentSpinnerListener
        implements AdapterView.OnItemSelectedListener
{
    final ActivityTrainCustom activity;

    TrainCustomPercentSpinnerListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onItemSelected(AdapterView adapterView, View view, int position, long id)
    {
    }

    public final void onNothingSelected(AdapterView adapterView)
    {
        this.activity.spinnerPercent.setSelection(0);
    }
}
