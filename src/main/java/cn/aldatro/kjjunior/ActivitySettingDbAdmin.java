package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.aldatro.common.SettingAdapter;
import cn.aldatro.common.SettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to display the application setting screen.
 * 
 */
public class ActivitySettingDbAdmin extends ActivityBase {
	protected ListView settingList;
	protected TextView headerText;
	protected Button actionButton;
	
	View.OnClickListener buttonClickListener = new DbAdminButtonListener(this);
	AdapterView.OnItemClickListener itemClickListener = new DbAdminItemClickListener(
			this);

	// Asks whether to clear the self-test records of the current course or of all courses
	static void showClearSelfTestDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230769)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminToggle2400OffListener(admin));
		builder.setNeutralButton(2131230767, new SelfTestNeutralListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminCancelListener(admin));
		builder.show();
	}

	static void showConfirmDialog(ActivitySettingDbAdmin admin, int position,
			int messageId, int mode) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(messageId);
		builder.setPositiveButton(2131230762, new DbAdminTaskClickListener(admin, mode, position));
		builder.setNegativeButton(2131230760, new DbAdminCancelListener2(admin));
		builder.show();
	}

	static void clearSelfTest(ActivitySettingDbAdmin admin, boolean allCourses) {
		String condition = "";
		String message = "\u6b63\u5728\u6e05\u7a7a\u4e60\u9898\u81ea\u6d4b\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....";
		if (!allCourses) {
			condition = " WHERE course_id=" + admin.dbInfo.CourseId;
			message = "\u6b63\u5728\u6e05\u7a7a\u4e60\u9898\u81ea\u6d4b\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....";
		}
		String[] statements = {
				"DELETE FROM " + admin.dbInfo.TableTestUser + condition + ";",
				"DELETE FROM " + admin.dbInfo.TablePaperUser + condition + ";" };
		new ExecuteSqlTask(admin, message).execute(statements);
	}

	static void showClearMockTestDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230794)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminDisableFlagListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminEnableFlagAltListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminCloseListener(admin));
		builder.show();
	}

	static void clearMockTestAnswers(ActivitySettingDbAdmin admin, boolean allCourses) {
		String condition = "";
		String message = "\u6b63\u5728\u6e05\u7a7a\u6a21\u62df\u8bd5\u9898\u7b54\u9898\u8bb0\u5f55(\u6240\u6709\u79d1\u76ee)....";
		if (!allCourses) {
			condition = " WHERE course_id=" + admin.dbInfo.CourseId;
			message = "\u6b63\u5728\u6e05\u7a7a\u6a21\u62df\u8bd5\u9898\u7b54\u9898\u8bb0\u5f55(\u5f53\u524d\u79d1\u76ee)....";
		}
		String[] statements = {
				"UPDATE " + admin.dbInfo.TableTestSystem + " SET leave=leave+used,used=0,score=0,submit=0,datesubmit=null" + condition + ";",
				"UPDATE " + admin.dbInfo.TablePaperSystem + " SET question_myanswer=null" + condition + ";" };
		new ExecuteSqlTask(admin, message).execute(statements);
	}

	static void showClearFirstAnswerDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230771)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new FirstAnswerPositiveListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminEnableFlagListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminDismissListener(admin));
		builder.show();
	}

	static void clearFirstAnswers(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7406\u9996\u6b21\u7b54\u9898\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.list_sqls_clear_first));
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET first_ok=-1,first_answer=null;";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7406\u9996\u6b21\u7b54\u9898\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	static void showClearStatisticsDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230796)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminClearFlagListener(admin));
		builder.setNeutralButton(2131230767, new StatisticsNeutralListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminDismissListener2(admin));
		builder.show();
	}

	static void clearStatistics(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7b54\u9898\u7edf\u8ba1\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.list_sqls_clear_static));
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET total=0,right=0,wrong=0,percent=100,needok=0;";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7b54\u9898\u7edf\u8ba1\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	static void showClearForgetCurveDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230773)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminToggle3200OffListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminToggle3200OnListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminIgnoreListener(admin));
		builder.show();
	}

	static void clearForgetCurve(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9057\u5fd8\u66f2\u7ebf\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.list_sqls_clear_forget));
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET forget_step=0,forget_next=null,forget_stop=0;";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9057\u5fd8\u66f2\u7ebf\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	static void showClearWrongBookDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230774)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminToggle3400OffListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminToggle3400OnListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminNeutralListener(admin));
		builder.show();
	}

	static void clearWrongBook(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9519\u9898\u672c(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.list_sqls_clear_error));
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET needok=0;";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9519\u9898\u672c(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	static void showClearFavoritesDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230775)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminToggle3600OffListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminToggle3600OnListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminNoopListener(admin));
		builder.show();
	}

	static void clearFavorites(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7406\u9898\u76ee\u6536\u85cf\u5217\u8868(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.list_sqls_clear_favorite));
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET favorite=0;";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7406\u9898\u76ee\u6536\u85cf\u5217\u8868(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	static void showClearChapterProgressDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230777)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminToggle3800OffListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminToggle3800OnListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminNoopListener2(admin));
		builder.show();
	}

	static void clearChapterProgress(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			String sql = "UPDATE " + admin.dbInfo.TableChapter + " SET train_over=0,question_flag=chapter_begin;";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u7ec3\u4e60\u8fdb\u5ea6(\u6240\u6709\u79d1\u76ee)....")
					.execute(new String[] { sql });
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableChapter
					+ " SET train_over=0,question_flag=chapter_begin WHERE course_id=" + admin.dbInfo.CourseId + ";";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u7ec3\u4e60\u8fdb\u5ea6(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	static void showClearChapterFinishDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230778)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminToggle4000OffListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminToggle4000OnListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminCancelListener(admin));
		builder.show();
	}

	static void clearChapterFinish(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			String sql = "UPDATE " + admin.dbInfo.TableChapter + " SET train_over=0;";
			new ExecuteSqlTask(admin,
					"\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u5b8c\u6210\u72b6\u6001\u6807\u8bb0(\u6240\u6709\u79d1\u76ee)....")
					.execute(new String[] { sql });
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableChapter + " SET train_over=0 WHERE course_id="
					+ admin.dbInfo.CourseId + ";";
			new ExecuteSqlTask(admin,
					"\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u5b8c\u6210\u72b6\u6001\u6807\u8bb0(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	static void showClearDocProgressDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(2131230765);
		builder.setMessage(admin.getString(2131230779)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(2131230766, new DbAdminToggle4200OffListener(admin));
		builder.setNeutralButton(2131230767, new DbAdminToggle4200OnListener(admin));
		builder.setNegativeButton(2131230760, new DbAdminCancelListener2(admin));
		builder.show();
	}

	static void clearDocProgress(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			String sql = "UPDATE " + admin.dbInfo.TableDocs + " SET scale=0,scrolly=0,percent=0;";
			new ExecuteSqlTask(admin,
					"\u6b63\u5728\u6e05\u9664\u5927\u7eb2\u8bb2\u4e49\u6587\u6863\u9605\u8bfb\u8fdb\u5ea6(\u6240\u6709\u79d1\u76ee)....")
					.execute(new String[] { sql });
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableDocs + " SET scale=0,scrolly=0,percent=0 WHERE course_id="
					+ admin.dbInfo.CourseId + ";";
			new ExecuteSqlTask(admin,
					"\u6b63\u5728\u6e05\u9664\u5927\u7eb2\u8bb2\u4e49\u6587\u6863\u9605\u8bfb\u8fdb\u5ea6(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				2130903076);
		headerText = (TextView) findViewById(R.id.title_text);
		actionButton = (Button) findViewById(R.id.title_button);
		actionButton.setOnClickListener(buttonClickListener);
		headerText.setText(2131230745);
		settingList = (ListView) findViewById(R.id.list);

		List<SettingItem> itemList = new ArrayList<SettingItem>();
		itemList.add(new SettingItem(this, 2131230768, 2131230792, 0, 0));
		itemList.add(new SettingItem(this, 2131230769, 2131230793, 0, 0));
		itemList.add(new SettingItem(this, 2131230770, 2131230794, 0, 0));
		itemList.add(new SettingItem(this, 2131230771, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230772, 2131230796, 0, 0));
		itemList.add(new SettingItem(this, 2131230773, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230774, 2131230795, 0, 0));
		itemList.add(new SettingItem(this, 2131230775, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230777, 2131230797, 0, 0));
		itemList.add(new SettingItem(this, 2131230778, 2131230798, 0, 0));
		itemList.add(new SettingItem(this, 2131230779, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230780, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230781, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230783, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230784, 0, 0, 0));
		itemList.add(new SettingItem(this, 2131230785, 0, 0, 0));

		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(itemList);
		settingList.setAdapter(adapter);
		settingList.setOnItemClickListener(itemClickListener);
	}

}
