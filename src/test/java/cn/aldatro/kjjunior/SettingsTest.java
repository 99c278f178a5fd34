/*
 * Drives the settings screen through Robolectric: it opens it from the main grid, changes list and
 * check preferences through their rows and dialogs, and checks both the stored values and what the
 * main screen does with them when it resumes. A second test taps each link row, builds each page
 * from the recorded intent, and follows its back, OK or list buttons. Robolectric only records
 * started activities, so each start is read from the shadow's queue and built by hand. After every
 * click, TestHost.settle runs posted looper work so the assertions see the state after the
 * handlers have run.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings (main grid cell 11): change the settings, see the main screen apply them; open the settings' pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Before
	public void setUp() throws Exception {
		// Each test starts from a freshly emptied SD card, so files the app wrote in an earlier
		// test cannot change what this one sees.
		TestHost.insertEmptySdCard();
	}

	/** The row the preference list shows for a preference (found by key or title; categories left out). */
	private static int position(ActivitySetting settings, String keyOrTitle) {
		ListAdapter adapter = settings.getListView().getAdapter();
		// The index counts every adapter item, category rows included, so it is the position
		// performItemClick expects even though categories are never matched.
		for (int i = 0; i < adapter.getCount(); i++) {
			Preference p = (Preference) adapter.getItem(i);
			if (p instanceof PreferenceCategory) {
				continue;
			}
			// A match on either key or shown title lets list preferences be found by key and the
			// page links by their visible text.
			if (keyOrTitle.equals(p.getKey()) || keyOrTitle.equals(String.valueOf(p.getTitle()))) {
				return i;
			}
		}
		// fail throws, so the return below only satisfies the compiler.
		fail("no preference " + keyOrTitle);
		return -1;
	}

	private static View row(ActivitySetting settings, String keyOrTitle) {
		ListView list = settings.getListView();
		// The row view is built fresh with no recycled view, so its summary and icon show the
		// preference's current state.
		return list.getAdapter().getView(position(settings, keyOrTitle), null, list);
	}

	private static String summary(ActivitySetting settings, String key) {
		return ((TextView) row(settings, key).findViewById(android.R.id.summary)).getText().toString();
	}

	private static void tap(ActivitySetting settings, String keyOrTitle) {
		int i = position(settings, keyOrTitle);
		// The adapter index is passed as both position and id.
		settings.getListView().performItemClick(row(settings, keyOrTitle), i, i);
		TestHost.settle();
	}

	/** Taps a list preference and picks entry n in its dialog. */
	private static void choose(ActivitySetting settings, String key, int n) {
		tap(settings, key);
		// Entry n is zero-based in the most recent alert dialog, which is the list dialog the tap
		// just opened.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(n);
		TestHost.settle();
	}

	private static ActivitySetting openSettings(ActivityMain main) {
		// Cell 11 of the main grid is settings; clickCell hands back the intent it started.
		Intent intent = AppStartTest.clickCell(main, 11);
		assertEquals(ActivitySetting.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ActivitySetting.class, intent).setup().get();
	}

	private static int background(Activity activity) {
		TypedValue value = new TypedValue();
		// With resolveRefs true, value.data holds the resolved window background colour, which the
		// tests compare with bg_Red.
		activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
		return value.data;
	}

	private static String title(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String started(Activity activity) {
		// Each call takes the next intent off the shadow's queue, so repeated calls see successive
		// starts.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void changedSettingsAreStoredAndTheMainScreenAppliesThem() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		ActivitySetting settings = openSettings(main);
		// Defaults on a fresh install: the first course and a needOk of 3.
		assertEquals("设置", title(settings, R.id.titlebar_text_title));
		assertNotNull(((ImageView) row(settings, "courseId").findViewById(R.id.icon)).getDrawable());
		assertEquals("初级经济法", summary(settings, "courseId"));
		assertEquals("答错1题+答对3次=自动移除错题", summary(settings, "needOk"));

		// Entry 1 of the course list is stored as "2", and the main screen maps it to table
		// questionb.
		choose(settings, "courseId", 1);
		// Entry 4 is stored as "5", and the summary text follows it, as the next assertions show.
		choose(settings, "needOk", 4);
		// A tap flips showTip from its default true to false, which is checked in the stored prefs
		// below.
		tap(settings, "showTip");
		assertEquals("初级会计实务", summary(settings, "courseId"));
		assertEquals("答错1题+答对5次=自动移除错题", summary(settings, "needOk"));
		// Choosing a theme finishes the settings activity and starts it again so the new theme
		// takes effect; the test rebuilds it from that restart intent.
		choose(settings, "theme", 4);
		assertTrue(settings.isFinishing());
		Intent restart = shadowOf(settings).getNextStartedActivity();
		assertEquals(ActivitySetting.class.getName(), restart.getComponent().getClassName());
		settings = Robolectric.buildActivity(ActivitySetting.class, restart).setup().get();
		assertEquals(settings.getColor(R.color.bg_Red), background(settings));
		assertEquals("新年喜庆", summary(settings, "theme"));

		settings.findViewById(R.id.titlebar_btn_ok).performClick();
		assertTrue(settings.isFinishing());
		// This is the default preferences file, named after the package plus "_preferences".
		SharedPreferences prefs = main.getSharedPreferences("cn.aldatro.kjjunior_preferences", Context.MODE_PRIVATE);
		assertEquals("2", prefs.getString("courseId", null));
		assertEquals("5", prefs.getString("needOk", null));
		assertEquals("4", prefs.getString("theme", null));
		assertFalse(prefs.getBoolean("showTip", true));

		main.onResume(); // the main screen comes back to the front
		TestHost.settle();
		// On resume the main screen reloads the course from the preferences: the title gains the
		// course name, and the database info picks up the table, needOk and showTip.
		assertEquals(main.getString(R.string.act_name_main) + " - 初级会计实务", main.titleView.getText().toString());
		assertEquals("questionb", main.app.getDbInfo().TableQuestion);
		assertEquals(5, main.app.getDbInfo().NeedOk);
		assertFalse(main.app.getDbInfo().ShowTip);
		// The theme changed, so the main screen also finishes and restarts itself; the rebuilt
		// activity shows the red background and keeps the title.
		assertTrue(main.isFinishing());
		Intent mainAgain = shadowOf(main).getNextStartedActivity();
		ActivityMain restyled = Robolectric.buildActivity(ActivityMain.class, mainAgain).setup().get();
		assertEquals(main.getColor(R.color.bg_Red), background(restyled));
		assertEquals(main.getString(R.string.act_name_main) + " - 初级会计实务", restyled.titleView.getText().toString());
	}

	@Test
	public void theSettingsPagesOpenAndReturn() throws Exception {
		ActivitySetting settings = openSettings(AppStartTest.startApp());
		// Each pair is a row title and the simple class name of the page it must start.
		String[][] pages = { { "试题结构", "ActivitySettingStruct" }, { "数据管理", "ActivitySettingDbAdmin" },
				{ "使用帮助", "ActivitySettingHelp" }, { "关于", "ActivitySettingAbout" },
				{ "其他产品", "ActivitySettingProduct" }, { "分享软件", "ActivitySettingShare" },
				{ "软件更新", "ActivitySettingUpdate" } };
		Intent[] intents = new Intent[pages.length];
		for (int i = 0; i < pages.length; i++) {
			tap(settings, pages[i][0]);
			// The intent is read right after each tap, so intents[i] belongs to pages[i].
			intents[i] = shadowOf(settings).getNextStartedActivity();
			assertEquals("cn.aldatro.kjjunior." + pages[i][1], intents[i].getComponent().getClassName());
		}

		// These two pages are only built, along with any work they post, to show that they set up
		// without failing.
		Robolectric.buildActivity(ActivitySettingStruct.class, intents[0]).setup();
		Robolectric.buildActivity(ActivitySettingDbAdmin.class, intents[1]).setup();
		TestHost.settle();

		ActivitySettingHelp help = Robolectric.buildActivity(ActivitySettingHelp.class, intents[2]).setup().get();
		assertEquals("使用帮助", title(help, R.id.title_text));
		// Each page's back or OK button starts ActivitySetting again rather than just finishing.
		help.findViewById(R.id.title_button).performClick();
		assertEquals(ActivitySetting.class.getName(), started(help));
		ActivitySettingAbout about = Robolectric.buildActivity(ActivitySettingAbout.class, intents[3]).setup().get();
		assertEquals("关于", title(about, R.id.titlebar_text_title));
		about.findViewById(R.id.titlebar_btn_ok).performClick();
		assertEquals(ActivitySetting.class.getName(), started(about));
		ActivitySettingUpdate update = Robolectric.buildActivity(ActivitySettingUpdate.class, intents[6]).setup().get();
		assertEquals("软件更新", title(update, R.id.titleText));
		update.findViewById(R.id.submitButton).performClick();
		assertEquals(ActivitySetting.class.getName(), started(update));

		ActivitySettingProduct product = Robolectric.buildActivity(ActivitySettingProduct.class, intents[4]).setup()
				.get();
		assertEquals("其他产品", title(product, R.id.title_text));
		assertEquals(8, product.settingList.getCount());
		// The first product row opens a VIEW intent on the address held in the set_d_my_driver
		// string.
		product.settingList.performItemClick(null, 0, 0);
		Intent link = shadowOf(product).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(product.getString(R.string.set_d_my_driver), link.getDataString());
		product.backButton.performClick();
		assertEquals(ActivitySetting.class.getName(), started(product));

		ActivitySettingShare share = Robolectric.buildActivity(ActivitySettingShare.class, intents[5]).setup().get();
		assertEquals(10, share.settingList.getCount());
		// Item 0 shares by SMS, with the title, reason and URL strings joined as the body.
		share.settingList.performItemClick(null, 0, 0);
		Intent sms = shadowOf(share).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(share.getString(R.string.share_title_base) + share.getString(R.string.share_reason_base)
				+ share.getString(R.string.share_url_base), sms.getStringExtra("sms_body"));
		// Item 1 opens a share page whose query carries the picture and URL strings.
		share.settingList.performItemClick(null, 1, 1);
		Intent weibo = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, weibo.getAction());
		assertEquals("service.weibo.com", weibo.getData().getHost());
		assertEquals(share.getString(R.string.share_pic_forall), weibo.getData().getQueryParameter("pic"));
		assertEquals(share.getString(R.string.share_url_base), weibo.getData().getQueryParameter("url"));
		share.backButton.performClick();
		assertEquals(ActivitySetting.class.getName(), started(share));
	}
}
