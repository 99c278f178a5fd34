/*
 * Keeps the forget spinner from staying without a choice: when nothing is selected it is reset to
 * position 0, while onItemSelected takes no action.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class TrainCustomForgetSpinnerListener
        implements AdapterView.OnItemSelectedListener
{
    final ActivityTrainCustom activity;

    TrainCustomForgetSpinnerListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onItemSelected(AdapterView adapterView, View view, int position, long id)
    {
    }

    public final void onNothingSelected(AdapterView adapterView)
    {
        this.activity.spinnerForget.setSelection(0);
    }
}
