/*
 * Toggles the favorite flag of the question shown on the search screen by running an SQL update in
 * the statistics table on a background task.
 */
package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class SearchFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainSearch activity;

    SearchFavoriteListener(ActivityTrainSearch activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Disabling first blocks further user toggles until something enables the button again.
        this.activity.favoriteButton.setEnabled(false);
        // favorite=1-favorite flips a 0/1 value, so 0 becomes 1 and 1 becomes 0.
        String sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics, this.activity.currentId, "favorite=1-favorite");
        new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[]{sql});
    }
}
