package cn.aldatro.kjjunior;

import android.os.AsyncTask;

/**
 * 异步加载数据，开始执行。
 */
public class ActivityBase$TaskUpdateFavorite extends AsyncTask {

	final ActivityBase activity;

	protected ActivityBase$TaskUpdateFavorite(ActivityBase base) {
		activity = base;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String[] info = (String[]) params;
		activity.runUpdate(info);
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((String) result);
		activity.favoriteButton.setEnabled(true);
	}

}
