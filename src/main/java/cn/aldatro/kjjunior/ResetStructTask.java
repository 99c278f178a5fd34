package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.aldatro.common.ZLFDbInfoCourse;

final class ResetStructTask extends AsyncTask<Integer, Integer, Boolean>
{
	final ActivitySettingStruct struct;
	ProgressDialog progressDialog;
	
	public ResetStructTask(ActivitySettingStruct a, String m)
	{
		struct = a;
		
		progressDialog = new ProgressDialog(a);
		
		progressDialog.setMessage(m);
		progressDialog.setIndeterminate(false);
		progressDialog.setTitle(null);
		progressDialog.setIcon(null);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
	}
	
	@Override
	protected Boolean doInBackground(Integer... params)
	{
		String sql;
		if( params!=null && params.length>1 )
		{
			sql = ZLFDbInfoCourse.getSqlStructCourseReset(params[0], params[1]);
			
			String strs[] = new String[1];
			strs[0] = sql;
			struct.runUpdate(strs);
		}
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean ok)
	{
		super.onPostExecute(ok);
		
		if( ok )
		{
			Toast.makeText(struct, "ok", Toast.LENGTH_SHORT).show();
		}
		
		progressDialog.dismiss();
	}
	
}
