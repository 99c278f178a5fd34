package cn.aldatro.kjjunior;

import android.os.AsyncTask;

public class ActivityTrainFavorite$TaskRemoveFavoriteAndGetNewQuestion 
	extends AsyncTask
{
	final ActivityTrainFavorite activity;
	
	protected ActivityTrainFavorite$TaskRemoveFavoriteAndGetNewQuestion(
			ActivityTrainFavorite activityTrainFavorite) {
		activity = activityTrainFavorite;
	}

	//在另外一个线程中执行
	@Override
	protected Object doInBackground(Object... arg0) {
		String[] params = (String[])arg0;
		activity.a(params);
		return null;
	}

	//执行完前面的线程方法后执行
	@Override
	protected void onPostExecute(Object result)
	{
		super.onPostExecute((String)result);

		//移除当前收藏题目
		ActivityTrainFavorite.removeCurrentFavorite(activity);
		activity.g.setEnabled(true);
	}

}
