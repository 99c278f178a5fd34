/*
 * Builds the data-management settings list and, for each reset action, a dialog that offers the
 * current course, all courses or cancel. Each show...Dialog method is static and takes the
 * activity, so every button listener is built around that same instance. Each clear... method
 * takes an allCourses flag matching the dialog's two scope buttons. From the table names and
 * CourseId in dbInfo, or from a statement array in resources, it assembles SQL and passes it with
 * a progress message to ExecuteSqlTask. showConfirmDialog is the two-button form, which hands an
 * operation code and a progress-message id to DbAdminTaskClickListener.
 */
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
 * Activity to display the data management setting screen.
 * 
 */
public class ActivitySettingDbAdmin extends ActivityBase {
	/**
	 * Views are looked up in onCreate and are null until it has run.
	 */
	protected ListView settingList;
	protected TextView headerText;
	protected Button backButton;
	
	/**
	 * Both listeners are created when the activity is constructed and hold a reference to it;
	 * onCreate attaches them to the back button and the list.
	 */
	View.OnClickListener backClickListener = new DbAdminBackClickListener(this);
	AdapterView.OnItemClickListener itemClickListener = new DbAdminItemClickListener(
			this);

	// Asks whether to clear the self-test records of the current course or of all courses
	static void showClearSelfTestDialog(ActivitySettingDbAdmin admin) {
		// The message is the resource text, a newline, a fixed label and dbInfo.CourseName, so the
		// dialog names the course the current-course button would act on.
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_testuser)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		// Positive is the current-course choice, neutral the all-courses choice and negative
		// cancels; every clear dialog in this class keeps that button layout.
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearSelfTestCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearSelfTestAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminCancelListener(admin));
		builder.show();
	}

	/**
	 * Takes no course scope: messageId is shown as is, and operation and progressMessageId are not
	 * used here but are passed to the listener on the confirm button.
	 */
	static void showConfirmDialog(ActivitySettingDbAdmin admin, int operation,
			int messageId, int progressMessageId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(messageId);
		builder.setPositiveButton(R.string.txt_dialog_confirm, new DbAdminTaskClickListener(admin, progressMessageId, operation));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminOperationCancelListener(admin));
		builder.show();
	}

	/**
	 * Deletes from both the user test table and the user paper table with one shared condition, so
	 * both tables are cleared to the same scope. Example: allCourses false and CourseId 3 gives
	 * "DELETE FROM <TableTestUser> WHERE course_id=3;" and the same for TablePaperUser.
	 */
	static void clearSelfTest(ActivitySettingDbAdmin admin, boolean allCourses) {
		// An empty condition adds no WHERE clause, so every row is deleted; the all-courses
		// message is the default and is replaced when the scope narrows.
		String condition = "";
		String message = "\u6b63\u5728\u6e05\u7a7a\u4e60\u9898\u81ea\u6d4b\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....";
		if (!allCourses) {
			// The leading space keeps the clause apart from the table name, and CourseId is joined
			// into the statement text directly.
			condition = " WHERE course_id=" + admin.dbInfo.CourseId;
			message = "\u6b63\u5728\u6e05\u7a7a\u4e60\u9898\u81ea\u6d4b\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....";
		}
		String[] statements = {
				"DELETE FROM " + admin.dbInfo.TableTestUser + condition + ";",
				"DELETE FROM " + admin.dbInfo.TablePaperUser + condition + ";" };
		// Both statements go to a single ExecuteSqlTask in array order.
		new ExecuteSqlTask(admin, message).execute(statements);
	}

	/**
	 * Same three-button layout as the self-test dialog, with the set_d_clear_testsystem text and
	 * its own set of listeners.
	 */
	static void showClearMockTestDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_d_clear_testsystem)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearMockTestCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearMockTestAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminMockTestCancelListener(admin));
		builder.show();
	}

	/**
	 * Resets the system test rows instead of deleting them. SQL evaluates every SET expression
	 * against the row's values before the update, so leave=leave+used adds the old used count.
	 * Example: leave 5 and used 3 become leave 8 and used 0, with score, submit and datesubmit
	 * cleared as well.
	 */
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
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_first)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearFirstAnswersCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearFirstAnswersAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminFirstAnswersCancelListener(admin));
		builder.show();
	}

	/**
	 * The all-courses branch runs the statements from the list_sqls_clear_first resource array,
	 * whose contents are defined outside this class. The other branch builds one UPDATE that sets
	 * first_ok to -1 and first_answer to null on every row of TableStatics.
	 */
	static void clearFirstAnswers(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7406\u9996\u6b21\u7b54\u9898\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.list_sqls_clear_first));
		} else {
			// The statement is wrapped in a one-element array because every ExecuteSqlTask call in
			// this class passes an array of statements.
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET first_ok=-1,first_answer=null;";
			new ExecuteSqlTask(admin, "\u6b63\u5728\u6e05\u7406\u9996\u6b21\u7b54\u9898\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[] { sql });
		}
	}

	/**
	 * Same three-button dialog pattern, showing the set_d_clear_static text followed by the
	 * current course name.
	 */
	static void showClearStatisticsDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_d_clear_static)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearStatisticsCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearStatisticsAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminStatisticsCancelListener(admin));
		builder.show();
	}

	/**
	 * The non-resource branch zeroes total, right, wrong and needok and sets percent back to 100.
	 * Because needok is also the single column clearWrongBook resets, clearing statistics this way
	 * also clears that field.
	 */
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
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_forget)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearForgetCurveCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearForgetCurveAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminForgetCurveCancelListener(admin));
		builder.show();
	}

	/**
	 * The non-resource branch sets forget_step and forget_stop to 0 and forget_next to null in
	 * TableStatics; the all-courses branch uses the list_sqls_clear_forget array.
	 */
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
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_error)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearWrongBookCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearWrongBookAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminWrongBookCancelListener(admin));
		builder.show();
	}

	/**
	 * The non-resource branch only sets needok to 0. The all-courses branch runs
	 * list_sqls_clear_error from resources.
	 */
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
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_favorite)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearFavoritesCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearFavoritesAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminFavoritesCancelListener(admin));
		builder.show();
	}

	/**
	 * The non-resource branch sets favorite to 0 in TableStatics; the all-courses branch runs
	 * list_sqls_clear_favorite.
	 */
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
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_memory_chapter)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearChapterProgressCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearChapterProgressAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminChapterProgressCancelListener(admin));
		builder.show();
	}

	/**
	 * Unlike the TableStatics resets, both branches build their SQL here, and only the
	 * current-course one adds a course_id condition. question_flag is copied from the same row's
	 * chapter_begin column, so each chapter row gets its own value rather than a shared constant.
	 */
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

	/**
	 * The negative button reuses DbAdminCancelListener, the same class used by the self-test and
	 * document dialogs.
	 */
	static void showClearChapterFinishDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_memory_chapter_finish)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearChapterFinishCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearChapterFinishAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminCancelListener(admin));
		builder.show();
	}

	/**
	 * Resets only train_over and leaves question_flag untouched, so it clears less than
	 * clearChapterProgress. Example: CourseId 2 gives "UPDATE <TableChapter> SET train_over=0
	 * WHERE course_id=2;".
	 */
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
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage(admin.getString(R.string.set_t_clear_memory_doc)
				+ "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new DbAdminClearDocProgressCurrentCourseListener(admin));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new DbAdminClearDocProgressAllCoursesListener(admin));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new DbAdminCancelListener(admin));
		builder.show();
	}

	/**
	 * Sets scale, scrolly and percent to 0 in TableDocs, for all rows or only those whose
	 * course_id matches dbInfo.CourseId.
	 */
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
		// The custom title must be requested before any content is set, or the platform throws;
		// the title layout itself is installed by setFeatureInt after setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.mm_titlebar_back);
		// title_text and title_button are looked up only after mm_titlebar_back has been installed
		// above.
		headerText = (TextView) findViewById(R.id.title_text);
		backButton = (Button) findViewById(R.id.title_button);
		backButton.setOnClickListener(backClickListener);
		headerText.setText(R.string.act_name_setting_dbadmin);
		settingList = (ListView) findViewById(R.id.list);

		// Sixteen entries, whose order sets the list positions; items with no set_d_ string pass 0
		// in that argument.
		List<SettingItem> itemList = new ArrayList<SettingItem>();
		itemList.add(new SettingItem(this, R.string.set_t_modify, R.string.set_d_modify, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_testuser, R.string.set_d_clear_testuser, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_testsystem, R.string.set_d_clear_testsystem, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_first, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_static, R.string.set_d_clear_static, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_forget, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_error, R.string.set_d_clear_error, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_favorite, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_memory_chapter, R.string.set_d_clear_memory_chapte, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_memory_chapter_finish, R.string.set_d_clear_memory_chapter_finish, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_clear_memory_doc, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_resetdb, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_backupdb, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_restoredb, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_encryptdb, 0, 0, 0));
		itemList.add(new SettingItem(this, R.string.set_t_decryptdb, 0, 0, 0));

		// The item list is set on the adapter before the adapter is attached, and the click
		// listener is attached last.
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(itemList);
		settingList.setAdapter(adapter);
		settingList.setOnItemClickListener(itemClickListener);
	}

}
