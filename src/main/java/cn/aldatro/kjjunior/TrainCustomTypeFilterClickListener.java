/*
 * Opens the type selection dialog through ActivityTrainCustom.showTypeDialog, passing typeNames
 * and the last committed typeChecked array.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class TrainCustomTypeFilterClickListener
        implements View.OnClickListener
{
    final ActivityTrainCustom activity;

    TrainCustomTypeFilterClickListener(ActivityTrainCustom activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        ActivityTrainCustom.showTypeDialog(this.activity,
                this.activity.typeNames, this.activity.typeChecked);
    }
}
