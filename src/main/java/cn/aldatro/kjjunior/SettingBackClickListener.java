/*
 * Click handler that finishes the settings activity, returning to whatever screen lies beneath it.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class SettingBackClickListener implements android.view.View.OnClickListener
{
	final ActivitySetting setting;
	
	SettingBackClickListener(ActivitySetting activity)
	{
		setting = activity;
	}

	@Override
	public final void onClick(View view) 
	{
		setting.finish();
	}

}
