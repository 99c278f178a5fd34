/*
 * Shows the preference screen and keeps the application's shared settings object in step with it.
 * Because it extends PreferenceActivity rather than the app's base activity, it applies the theme
 * and full-screen flag itself in onCreate. Each preference change sets NeedReloadSetting and
 * updates the summary of the list preference that changed. A theme change also sets
 * NeedReloadActivity, stores the new Theme and restarts this screen. onDestroy hands the object
 * back to the application, where ActivityMain.onResume reads the flags.
 */
package cn.aldatro.kjjunior;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.aldatro.common.ZLFDbInfoSetting;

/**
 * 应用设置。
 */
public class ActivitySetting extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * 当前正在使用的Application对象。
	 */
	private MyApplication app;
	/**
	 * 该Activity对应的设置数据对象。
	 */
	protected ZLFDbInfoSetting dbInfo;

	/**
	 * 页面标题文本框。
	 */
	private TextView titleView;
	/**
	 * 返回按钮。
	 */
	private Button backButton;
	
	/**
	 * 事件响应者。
	 */
	View.OnClickListener backClickListener = new SettingBackClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 请求自定义标题栏，须在添加内容前调用
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		// 得到当前正在使用的Application
		this.app = (MyApplication)this.getApplication();
		// This object is changed here and pushed back with setDbInfo. Other screens see the
		// changes only after that push.
		this.dbInfo = this.app.getDbInfo();

		// 设置应用程序的主题
		switch (dbInfo.Theme) {
		// The theme must be set before super.onCreate so it applies to the window and views. A
		// Theme outside 0 to 4 leaves the theme that was already in effect.
		case 0:
			this.setTheme(R.style.greenSpringTheme);
			break;
		case 1:
			this.setTheme(R.style.blueSummerTheme);
			break;
		case 2:
			this.setTheme(R.style.goldAutumnTheme);
			break;
		case 3:
			this.setTheme(R.style.whiteWinterTheme);
			break;
		case 4:
			this.setTheme(R.style.happyNewYearTheme);
			break;
		default:
			break;
		}

		super.onCreate(savedInstanceState);
		// The preferences must be loaded before the findPreference calls below, or those calls
		// have nothing to find.
		this.addPreferencesFromResource(R.xml.preferences);

		// 自定义标题栏并指定布局文件
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar);
		// 设置文本框显示标题
		this.titleView = (TextView) this.findViewById(R.id.titlebar_text_title);
		this.titleView.setText(R.string.actionbar_setting_text);
		// 得到标题栏上的OK按钮对象
		this.backButton = (Button) this.findViewById(R.id.titlebar_btn_ok);
		// 添加监听事件
		this.backButton.setOnClickListener(this.backClickListener);

		// 添加监听事件
		this.getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(ActivitySetting.this);

		ListPreference listPreference = (ListPreference) this
				.findPreference("courseId");
		// The summary shows the label of the stored value, not the raw value.
		listPreference.setSummary(listPreference.getEntry());

		listPreference = (ListPreference) this.findPreference("autoNext");
		listPreference.setSummary(listPreference.getEntry());

		listPreference = (ListPreference) this.findPreference("needOk");
		// needOk's summary is built around its raw numeric value instead of its entry label. The
		// change handler rebuilds it the same way.
		listPreference.setSummary("\u7b54\u95191\u9898+\u7b54\u5bf9"
				+ listPreference.getValue()
				+ "\u6b21=\u81ea\u52a8\u79fb\u9664\u9519\u9898");

		listPreference = (ListPreference) this.findPreference("theme");
		listPreference.setSummary(listPreference.getEntry());

		// 若需要全屏显示屏幕
		if (dbInfo.Screen) {
			// 设置全屏模式
			this.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else { // 若不为全屏模式
			// 清除全屏标记
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * The listener is removed before teardown. The application then gets the object, including
	 * NeedReloadSetting, NeedReloadActivity and Theme, for ActivityMain.onResume to act on.
	 */
	@Override
	protected void onDestroy() {
		// 不再监听事件
		this.getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		
		// 应用退出时将设置信息保存到内存中
		this.app.setDbInfo(this.dbInfo);
		super.onDestroy();
	}
	
	/**
	 * Any key sets NeedReloadSetting, even a key with no branch below. The key comparisons ignore
	 * case.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// 应用设置发生了改变，则提示需要刷新页面
		this.dbInfo.NeedReloadSetting = true;
		// 若设置改变了主题
		if (key.equalsIgnoreCase("theme")) {
			// 应用改变了主题设置，则提示需要重新加载Activity
			this.dbInfo.NeedReloadActivity = true;
			ListPreference listPreference = (ListPreference) this.findPreference(key);
			listPreference.setSummary(listPreference.getEntry());
			
			// 更新主题配置
			this.dbInfo.Theme = Integer.parseInt(listPreference.getValue());
			// The new theme number is pushed to the application right away. The restart below then
			// reads it back from the application in onCreate.
			this.app.setDbInfo(this.dbInfo);
			// Finishing and starting the same intent recreates this screen, so onCreate runs again
			// and applies the newly chosen style.
			Intent intent = this.getIntent();
			this.finish();
			this.startActivity(intent);
		}
		// 若设置改变了默认科目
		else if (key.equalsIgnoreCase("courseId")) {
			ListPreference listPreference = (ListPreference) this.findPreference(key);
			listPreference.setSummary(listPreference.getEntry());
		}
		// 若设置改变了自动跳转
		else if (key.equalsIgnoreCase("autoNext")) {
			ListPreference listPreference = (ListPreference) this.findPreference(key);
			listPreference.setSummary(listPreference.getEntry());
		}
		// 若设置了规则
		else if (key.equalsIgnoreCase("needOk")) {
			ListPreference listPreference = (ListPreference) this.findPreference(key);
			listPreference.setSummary("\u7b54\u95191\u9898+\u7b54\u5bf9"
					+ listPreference.getValue()
					+ "\u6b21=\u81ea\u52a8\u79fb\u9664\u9519\u9898");
		}
		// 若设置了微博绑定
		else if (key.equalsIgnoreCase("bindQweibo")) {
		}
	}
}
