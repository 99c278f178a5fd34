/*
 * Holds one settings object for the whole app through getDbInfo and setDbInfo, and applyTheme uses
 * its Theme index to pick one of four styles.
 */
package cn.aldatro.kjjunior;

import android.app.Application;

import cn.aldatro.common.ZLFDbInfoSetting;

public class MyApplication extends Application {
	
	/**
	 * Stays null until setDbInfo runs, so applyTheme needs setDbInfo first.
	 */
	private ZLFDbInfoSetting dbInfo = null;
	
	// Applies the style matching the theme index stored in the settings
	public void applyTheme(){
		
		// Values outside 0 to 3 match no case, so the current theme is left unchanged.
		switch(dbInfo.Theme){
			case 0:
				this.setTheme(R.style.Theme_MyTheme1);
				break;
			case 1:
				this.setTheme(R.style.Theme_MyTheme2);
				break;
			case 2:
				this.setTheme(R.style.Theme_MyTheme3);
				break;
			case 3:
				this.setTheme(R.style.Theme_MyTheme4);
				break;
		}
	}

	public ZLFDbInfoSetting getDbInfo() {
		return dbInfo;
	}

	public void setDbInfo(ZLFDbInfoSetting dbInfo) {
		this.dbInfo = dbInfo;
	}
}
