package cn.aldatro.kjjunior;

import android.widget.CompoundButton;

import cn.aldatro.common.ZLFDbInfoQuestion;

final class SearchFavoriteListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityTrainSearch activity;

    SearchFavoriteListener(ActivityTrainSearch activityTrainSearch) {
        this.activity = activityTrainSearch;
    }

    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.favoriteButton.setEnabled(false);
        String sql = ZLFDbInfoQuestion.getSqlStaticsUpdate(this.activity.dbInfo.TableStatics, this.activity.currentId, "favorite=1-favorite");
        new ActivityBase.TaskUpdateFavorite(this.activity).execute(new String[]{sql});
    }
}
