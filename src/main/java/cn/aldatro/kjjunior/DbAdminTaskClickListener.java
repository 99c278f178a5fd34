/*
 * When the confirm button of a dialog is pressed, starts a DbAdminOperationTask with the progress
 * string id and job number this listener was built with. That task shows its own spinner.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class DbAdminTaskClickListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingDbAdmin admin;
	
	private final int progressMessageId, taskType;
	
	DbAdminTaskClickListener(ActivitySettingDbAdmin activity, int progressId, int type)
	{
		admin = activity;
		
		progressMessageId = progressId;
		taskType = type;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		new DbAdminOperationTask(admin, progressMessageId).execute(taskType);
	}
}
