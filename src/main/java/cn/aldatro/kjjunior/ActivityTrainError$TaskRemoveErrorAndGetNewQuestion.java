package cn.aldatro.kjjunior;

import android.os.AsyncTask;

public class ActivityTrainError$TaskRemoveErrorAndGetNewQuestion 
	extends AsyncTask
{
	final ActivityTrainError activity;
	
	protected ActivityTrainError$TaskRemoveErrorAndGetNewQuestion(
			ActivityTrainError activityTrainError) {
		activity = activityTrainError;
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
		//首先移除当前题
		activity.removeCurrentError();
		//最后启用下一题按钮
		activity.nextButton.setEnabled(true);
	}

}
