/*
 * Back button on the help settings screen that returns to ActivitySetting through the activity's
 * gotoActivity.
 */
package cn.aldatro.kjjunior;

import android.view.View;

final class HelpBackClickListener implements android.view.View.OnClickListener 
{
	final ActivitySettingHelp help;
	
	HelpBackClickListener(ActivitySettingHelp activity)
	{
		help = activity;
	}

	@Override
	public final void onClick(View view) 
	{
		help.gotoActivity(help, ActivitySetting.class);
	}

}
