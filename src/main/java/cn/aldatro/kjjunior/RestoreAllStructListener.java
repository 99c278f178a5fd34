/*
 * Confirm handler that calls restoreData(struct, false) and then applies mode 1 to all courses,
 * passing 0 as the course id.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class RestoreAllStructListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingStruct struct;

	RestoreAllStructListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingStruct.restoreData(struct, false);
		
		new ResetStructTask(struct, "正在恢复 所有科目 试题结构设置为用户设置 ....").execute(0, 1);
	}
}
