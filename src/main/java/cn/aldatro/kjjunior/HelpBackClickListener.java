package cn.aldatro.kjjunior;

import android.view.View;

final class HelpBackClickListener implements android.view.View.OnClickListener 
{
	final ActivitySettingHelp help;
	
	HelpBackClickListener(ActivitySettingHelp a)
	{
		help = a;
	}

	@Override
	public final void onClick(View arg0) 
	{
		help.gotoActivity(help, ActivitySetting.class);
	}

}
