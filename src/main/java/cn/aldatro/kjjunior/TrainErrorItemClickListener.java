/*
 * Passes the tapped row's position to the static ActivityTrainError.selectChapter. The row id and
 * view are ignored, so position alone picks the chapter.
 */
package cn.aldatro.kjjunior;

import android.view.View;
import android.widget.AdapterView;

final class TrainErrorItemClickListener
        implements AdapterView.OnItemClickListener
{
    final ActivityTrainError activity;

    TrainErrorItemClickListener(ActivityTrainError activity)
    {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        ActivityTrainError.selectChapter(this.activity, position);
    }
}
