package cn.aldatro.kjjunior;

import android.os.AsyncTask;

/**
 * 异步加载数据，开始执行。
 */
public class ActivityBase$TaskUpdateTable extends AsyncTask {

	final ActivityBase activity;

	public ActivityBase$TaskUpdateTable(ActivityBase base) {
		activity = base;
	}

	@Override
	protected Object doInBackground(Object... params) {
		String[] info = (String[]) params;
		activity.runUpdate(info);
		return null;
	}

}
