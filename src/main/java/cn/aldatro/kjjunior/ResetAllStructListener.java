/*
 * Confirm handler that calls restoreData(struct, true) and then resets the question structure of
 * all courses, passing 0 and mode 2.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;

final class ResetAllStructListener implements android.content.DialogInterface.OnClickListener
{
	final ActivitySettingStruct struct;

	ResetAllStructListener(ActivitySettingStruct activity)
	{
		struct = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ActivitySettingStruct.restoreData(struct, true);
		
		new ResetStructTask(struct, "正在恢复 所有科目 试题结构设置为系统默认值 ....").execute(0, 2);
	}
}
