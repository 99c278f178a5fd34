/*
 * Background task that applies one structure reset statement. The statement comes from
 * ZLFDbInfoCourse for a course id and a mode, and the task shows a spinner while it runs and a
 * short toast when done. The four struct listeners start it: the all-courses ones pass 0 as the
 * id, and the current-course ones pass struct.courseId.
 */
package cn.aldatro.kjjunior;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.aldatro.common.ZLFDbInfoCourse;

final class ResetStructTask extends AsyncTask<Integer, Integer, Boolean>
{
	final ActivitySettingStruct struct;
	ProgressDialog progressDialog;
	
	public ResetStructTask(ActivitySettingStruct activity, String progressMessage)
	{
		struct = activity;
		
		progressDialog = new ProgressDialog(activity);
		
		progressDialog.setMessage(progressMessage);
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
		// params[0] is the course id and params[1] the mode. With fewer than two values, no SQL
		// runs, but the task still returns true, so the toast appears.
		if( params!=null && params.length>1 )
		{
			sql = ZLFDbInfoCourse.getSqlStructCourseReset(params[0], params[1]);
			
			String statements[] = new String[1];
			statements[0] = sql;
			struct.runUpdate(statements);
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
