/*
 * Shows the app's main menu as a grid of twelve items under a custom title bar that has a theme
 * button. initViews builds the layout, title bar, grid items and listeners, and is run again after
 * a configuration change. A grid click arrives as a position and is sent to handleGridItemClick,
 * which opens a course chooser or starts another screen. onResume reads the shared settings object
 * from the application, applies its orientation and reload flags, and refreshes the title with the
 * current course name.
 */
package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.aldatro.widget.GridAdapter;
import cn.aldatro.widget.GridItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用主Activity。
 */
public class ActivityMain extends ActivityBase {
	/**
	 * 栏目标题文本框。
	 */
	TextView titleView;
	/**
	 * 网格控件。
	 */
	private GridView gridView;
	/**
	 * 标题栏按钮。
	 */
	private Button themeButton;

	/**
	 * 主界面事件响应者。
	 */
	View.OnClickListener themeClickListener = new ThemeButtonClickListener(this);

	/**
	 * 显示选择皮肤的对话框。
	 */
	static void showThemeDialog(ActivityMain main) {
		// The editor opens the file named after the package plus "_preferences", which is the
		// default name Android's PreferenceManager uses, so the settings screen's list preferences
		// read the same file. Nothing is committed here; the editor is passed to the choice
		// listener.
		SharedPreferences.Editor editor = main.getSharedPreferences(
				"cn.aldatro.kjjunior_preferences",
				Context.MODE_PRIVATE).edit();
		AlertDialog.Builder builder = new AlertDialog.Builder(main);
		builder.setTitle("\u8bf7\u9009\u62e9\u76ae\u80a4");
		// The checked row is dbInfo.Theme used as a zero-based index into list_entrys_theme. The
		// array order must therefore match the theme numbers 0 to 4 that ActivitySetting maps to
		// styles.
		builder.setSingleChoiceItems(new ArrayAdapter(main, R.layout.select_dialog_singlechoice,
				main.getResources().getStringArray(R.array.list_entrys_theme)),
				main.dbInfo.Theme, new ThemeChoiceListener(main, editor));
		builder.setNegativeButton("\u53d6\u6d88", null);
		builder.show();
	}

	/**
	 * 响应网格菜单项的点击。
	 */
	static void handleGridItemClick(ActivityMain main, int position) {
		// position is the index in the items list built in initViews, so each case must follow
		// that list's order, not the labels. For example, 1 is the "train_part" item and opens
		// ActivityTrainChapter, and 3 opens the custom-training screen. The cases are written out
		// of numeric order, which does not affect matching.
		switch (position) {
		case 0: {
			// 选择科目
			SharedPreferences.Editor editor = main.getSharedPreferences(
					"cn.aldatro.kjjunior_preferences",
					Context.MODE_PRIVATE).edit();
			AlertDialog.Builder builder = new AlertDialog.Builder(main);
			builder.setTitle("\u8bf7\u9009\u62e9\u79d1\u76ee");
			// Course ids appear to start at 1 while list rows start at 0, so CourseId 1 checks the
			// first row and CourseId 3 checks the third.
			builder.setSingleChoiceItems(new ArrayAdapter(main, R.layout.select_dialog_singlechoice,
					main.getResources().getStringArray(R.array.list_entrys_course)),
					main.dbInfo.CourseId - 1, new CourseChoiceListener(main, editor));
			builder.setNegativeButton("\u53d6\u6d88", null);
			builder.show();
			break;
		}
		case 1:
			main.gotoActivity(main, ActivityTrainChapter.class);
			break;
		case 2:
			main.gotoActivity(main, ActivityTrainRandom.class);
			break;
		case 6:
			main.gotoActivity(main, ActivityTrainError.class);
			break;
		case 7:
			main.gotoActivity(main, ActivityTrainFavorite.class);
			break;
		case 8:
			main.gotoActivity(main, ActivityTrainSpecial.class);
			break;
		case 3:
			main.gotoActivity(main, ActivityTrainCustom.class);
			break;
		case 4:
			main.gotoActivity(main, ActivityTrainTest.class);
			break;
		case 5:
			main.gotoActivity(main, ActivityTrainSearch.class);
			break;
		case 9:
			main.gotoActivity(main, ActivityTrainForget.class);
			break;
		case 10:
			main.gotoActivity(main, ActivityWebDocs.class);
			break;
		case 11:
			main.gotoActivity(main, ActivitySetting.class);
			break;
		// A position outside 0 to 11 does nothing.
		default:
			break;
		}
	}

	/**
	 * 初始化页面。
	 */
	private void initViews() {
		// The content view is set before setFeatureInt, and the custom-title feature is requested
		// earlier in onCreate. Because onConfigurationChanged calls this method again, every view
		// is looked up again and every listener is attached again each time.
		this.setContentView(R.layout.layout_main);

		// 自定义标题栏并指定布局文件
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.mm_titlebar_main);
		// 设置文本框显示标题
		this.titleView = (TextView) this.findViewById(R.id.titlebar_text_title);
		this.themeButton = (Button) this.findViewById(R.id.btnTitleSkin);
		this.themeButton.setOnClickListener(this.themeClickListener);

		// 网格菜单项
		this.gridView = (GridView) this.findViewById(R.id.gridview);

		// The order of the adds below defines the grid positions that handleGridItemClick switches
		// on. Inserting or moving an item shifts every later case.
		List<GridItem> items = new ArrayList<GridItem>();
		items.add(new GridItem(R.string.act_name_kmswitch, R.drawable.ic_main_kmswitch));
		items.add(new GridItem(
				R.string.act_name_train_part,
				R.drawable.ic_main_grid_0));
		items.add(new GridItem(
				R.string.act_name_train_random,
				R.drawable.ic_main_grid_2));
		items.add(new GridItem(
				R.string.act_name_train_custom,
				R.drawable.ic_main_grid_3));
		items.add(new GridItem(R.string.act_name_train_test,
				R.drawable.ic_main_grid_5));
		items.add(new GridItem(R.string.act_name_train_search,
				R.drawable.ic_main_grid_6));
		items.add(new GridItem(R.string.act_name_train_error,
				R.drawable.ic_main_grid_4));
		items.add(new GridItem(R.string.act_name_train_favorite,
				R.drawable.ic_main_grid_7));
		items.add(new GridItem(R.string.act_name_train_special,
				R.drawable.ic_main_grid_8));
		items.add(new GridItem(R.string.act_name_train_forget,
				R.drawable.ic_main_grid_1));
		items.add(new GridItem(
				R.string.act_name_web_docs,
				R.drawable.ic_main_docs));
		items.add(new GridItem(R.string.act_name_setting, R.drawable.ic_main_setting));

		// 使用自定义Adapter
		GridAdapter gridAdapter = new GridAdapter(this);
		// 设置自定义字体大小
		gridAdapter.setTextSize(17);
		// 设置项目集合
		gridAdapter.setList(items);
		// 设置Adapter
		this.gridView.setAdapter(gridAdapter);
		// 添加事件监听器
		this.gridView.setOnItemClickListener(new MainItemClickListener(this));
	}

	/**
	 * The full-screen flag follows the stored Screen setting, not the orientation in newConfig.
	 * The views are then rebuilt so the layout is inflated for the new configuration. This runs
	 * only when the system passes the change to the activity instead of recreating it.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// 若转换为横屏模式
		if (this.dbInfo.Screen) {
			// 设置全屏模式
			this.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else { // 若不为横屏模式
			// 清除全屏标记
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// 重新绘制页面
		this.initViews();

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * requestWindowFeature has to come before any content is set, and initViews below is where the
	 * content is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 请求自定义标题栏，须在添加内容前调用
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);

		// 初始化页面
		this.initViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key, handled stays false. After exitApplication runs, the event is
		// therefore reported as not consumed.
		boolean handled = false;
		// 若按下了“返回”键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 手动结束软件运行
			exitApplication();
		} else // 若按下的不是“返回”键
		{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	/**
	 * Runs on every return to this screen. The title is rebuilt on every resume, so a course
	 * change made elsewhere shows up as soon as the user comes back.
	 */
	@Override
	protected void onResume() {
		// 重新读取内存中的设置信息
		dbInfo = app.getDbInfo();

		boolean needReloadActivity = false;
		// NeedReloadActivity is a one-shot flag. It is cleared and written back to the application
		// so that the next resume does not reload again.
		if (dbInfo.NeedReloadActivity) {
			needReloadActivity = true;
			// 设为false可避免重复加载
			dbInfo.NeedReloadActivity = false;
			app.setDbInfo(dbInfo);
		}
		// 设置改变后重新加载设置
		if (dbInfo.NeedReloadSetting) {
			// A settings change, flagged by ActivitySetting, is applied here before the
			// orientation check.
			this.reloadSetting();
		}

		// 若要求为全屏模式，且实际不为横屏模式
		if (dbInfo.Screen && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			// 设置系统为横屏模式
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else
		// 若要求为非全屏模式，且实际不为竖屏模式
		if (!dbInfo.Screen && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			// 设置系统为竖屏模式
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (needReloadActivity) { // 若需要重新加载，则刷新页面内容
			// The reload happens only when the requested orientation already matches the Screen
			// setting. If the code had to request a new orientation, the reload is skipped on this
			// pass, even when the flag was just cleared.
			this.reloadActivity();
		}

		// 显示标题
		this.titleView.setText(this.getString(R.string.act_name_main)
				+ " - " + dbInfo.CourseName);

		super.onResume();
	}
}
