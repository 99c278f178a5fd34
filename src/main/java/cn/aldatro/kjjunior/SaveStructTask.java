/*
 * Saves the structure settings screen in the background, but only if its input passes a check.
 * onPreExecute runs checkInput on the UI thread and stores the verdict in needsSave.
 * doInBackground then saves only if needsSave is true and returns that flag, and onPostExecute
 * shows a toast only for a save that happened.
 */
package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

final class SaveStructTask extends AsyncTask<String, String, Boolean>
{
	final ActivitySettingStruct struct;
	ProgressDialog progressDialog;
	
	/**
	 * This flag is written in onPreExecute and read in doInBackground. AsyncTask runs onPreExecute
	 * to completion before the background step starts.
	 */
	boolean needsSave = false;
	
	public SaveStructTask(ActivitySettingStruct activity)
	{
		struct = activity;
		progressDialog = new ProgressDialog(activity);

		progressDialog.setIndeterminate(false);
		progressDialog.setMessage("正在保存 ....");
		progressDialog.setTitle(null);
		progressDialog.setIcon(null);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
	}
	
	@Override
	protected final Boolean doInBackground(String... params)
	{
		if( needsSave )
		{
			ActivitySettingStruct.saveData(struct);
		}
		return needsSave;
	}
	
	@Override
	protected final void onPostExecute(Boolean ok)
	{
		super.onPostExecute(ok);
		
		if( ok )
		{
			Toast.makeText(struct, "ok", Toast.LENGTH_SHORT).show();
		}
		
		progressDialog.dismiss();
	}
	
	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
		
		// When the check fails, nothing is saved and no toast appears. The spinner is still
		// dismissed.
		needsSave = ActivitySettingStruct.checkInput(struct);
	}
}
