/*
 * Commits the chapter dialog. It saves a copy of the ticks as chapterChecked and turns them into
 * chapterIds, a comma list of one-based chapter numbers shown on chapterButton.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class TrainCustomChapterConfirmListener implements DialogInterface.OnClickListener
{
    final ActivityTrainCustom activity;
    private final boolean[] selected;

    TrainCustomChapterConfirmListener(ActivityTrainCustom activity, boolean[] selected)
    {
        this.activity = activity;
        this.selected = selected;
    }

    public final void onClick(DialogInterface dialogInterface, int which)
    {
        this.activity.chapterChecked = this.selected.clone();
        StringBuilder sb = new StringBuilder();
        int selectedCount = 0;
        int unselectedCount = 0;
        // For example, ticks {true,false,true} build ",1,3" with selectedCount 2 and
        // unselectedCount 1.
        for (int i = 0; i < this.selected.length; ++i)
        {
            if (!this.selected[i])
            {
                ++unselectedCount;
                continue;
            }
            sb.append(",");
            sb.append(i + 1);
            ++selectedCount;
        }
        // Selecting none or all chapters means no chapter filter
        if (selectedCount == 0 || unselectedCount == 0)
        {
            this.activity.chapterIds = "";
            this.activity.chapterButton.setText("章节不限");
            return;
        }
        this.activity.chapterIds = sb.toString();
        // This line is reached only with at least one selection, so substring(1) always has a
        // leading comma to drop: ",1,3" becomes "1,3".
        this.activity.chapterIds = this.activity.chapterIds.substring(1);
        this.activity.chapterButton.setText("章节：" + this.activity.chapterIds);
    }
}
