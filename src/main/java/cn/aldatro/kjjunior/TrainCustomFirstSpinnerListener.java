/*
 * Keeps the first spinner from staying without a choice: when nothing is selected it returns to
 * position 0, and onItemSelected does nothing.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class TrainCustomFirstSpinnerListener
        implements AdapterView.OnItemSelectedListener
{
    final ActivityTrainCustom activity;

    TrainCustomFirstSpinnerListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onItemSelected(AdapterView adapterView, View view, int position, long id)
    {
    }

    public final void onNothingSelected(AdapterView adapterView)
    {
        this.activity.spinnerFirst.setSelection(0);
    }
}
