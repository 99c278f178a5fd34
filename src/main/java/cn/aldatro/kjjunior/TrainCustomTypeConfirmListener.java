/*
 * Commits the type dialog. It copies the ticks into typeChecked, builds typeIds from one-based
 * numbers and shows the matching typeNames on typeButton, both comma-separated.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainCustomTypeConfirmListener implements DialogInterface.OnClickListener
{
    final ActivityTrainCustom activity;
    private final boolean[] selected;

    TrainCustomTypeConfirmListener(ActivityTrainCustom activity, boolean[] selected)
    {
        this.activity = activity;
        this.selected = selected;
    }

    public final void onClick(DialogInterface dialogInterface, int which)
    {
        this.activity.typeChecked = this.selected.clone();
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        int selectedCount = 0;
        int unselectedCount = 0;
        // typeNames needs an entry for each ticked index. For example, ticks {false,true,true}
        // yield ",2,3" plus the names at indices 1 and 2, with one unselected.
        for (int i = 0; i < this.selected.length; ++i)
        {
            if (!this.selected[i])
            {
                ++unselectedCount;
                continue;
            }
            idBuilder.append(",");
            idBuilder.append(i + 1);
            ++selectedCount;
            nameBuilder.append(",");
            nameBuilder.append(this.activity.typeNames[i]);
        }
        // Selecting none or all types means no type filter
        if (selectedCount == 0 || unselectedCount == 0)
        {
            this.activity.typeIds = "";
            this.activity.typeButton.setText("题型不限");
            return;
        }
        this.activity.typeIds = idBuilder.toString();
        // At least one tick is guaranteed here, so substring(1) strips the leading comma from both
        // strings, giving typeIds "2,3" in the example above.
        this.activity.typeIds = this.activity.typeIds.substring(1);
        this.activity.typeButton.setText("题型：" + nameBuilder.toString().substring(1));
    }
}
