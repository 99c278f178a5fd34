/*
 * Shared base for the app's practice and settings screens. onCreate takes the application-wide
 * settings object, loading defaults and saved preferences the first time. It then applies the
 * chosen theme and builds the database helper, so dbInfo and dbHelper are set once super.onCreate
 * returns to a subclass. Reads go through rawQuery, which keeps the open database in a field that
 * the caller closes after the cursor. Writes run either on the calling thread (execSql) or on a
 * background AsyncTask (runUpdate). The class also supplies toasts, full-screen switching and the
 * note-editing dialog.
 */
package cn.aldatro.kjjunior;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.aldatro.common.DBHelper;
import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.common.ZLFDbInfoSetting;
import cn.aldatro.widget.ZLFWidgetExam;
import cn.aldatro.widget.ZLFWidgetQuestion;

/**
 * 所有练习与设置页面的基类：设置、主题、数据库访问与公共对话框。
 */
public class ActivityBase extends Activity {

	/**
	 * 当前正在使用的Application对象。
	 */
	MyApplication app;
	/**
	 * 设置数据对象。
	 */
	ZLFDbInfoSetting dbInfo;
	/**
	 * Created at the end of onCreate; rawQuery and execSql both go through it, so it is null
	 * before onCreate runs.
	 */
	DBHelper dbHelper;
	/**
	 * 最近一次查询打开的数据库，由调用者关闭。
	 */
	SQLiteDatabase database;
	/**
	 * 收藏按钮，写库完成后重新启用。
	 */
	ToggleButton favoriteButton;
	/**
	 * 最近显示的提示，以便取消。
	 */
	Toast toast;
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// app must be assigned before initDbInfo, which reads activity.app; swapping these two
		// lines would throw a NullPointerException.
		this.app = (MyApplication) this.getApplication();
		this.initDbInfo(this);
		this.dbInfo = this.app.getDbInfo();

		// 设置应用程序的主题
		switch (dbInfo.Theme) {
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
		this.dbHelper = new DBHelper(this);
	}

	/**
	 * 若内存中还没有设置，则取默认值并读取保存的设置。
	 */
	void initDbInfo(ActivityBase activity) {
		// Runs only while the application holds no settings object, so once the first screen
		// stores one, later calls leave it as it is.
		if (activity.app.getDbInfo() == null) {
			ZLFDbInfoSetting setting = new ZLFDbInfoSetting();
			// Defaults are filled in first, and the saved preferences are then loaded over them.
			setting.initZlfDbInfoSettingDefault();
			setting.loadZlfDbInfoSetting(activity.getSharedPreferences(
					"cn.aldatro.kjjunior_preferences", MODE_PRIVATE));
			activity.app.setDbInfo(setting);
		}
	}

	void gotoActivity(Activity from, Class<?> target) {
		Intent intent = new Intent(from, target);
		// With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the activities above
		// it are finished, so back navigation does not return to them.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		from.startActivity(intent);
	}

	void exitApplication() {
		new ExitDialogRunnable(this).run();
	}

	void reloadSetting() {
		// Re-reads the saved preferences into the existing settings object, clears its
		// NeedReloadSetting flag and stores it back on the application so other screens see the
		// same values.
		this.dbInfo.loadZlfDbInfoSetting(this.getSharedPreferences(
				"cn.aldatro.kjjunior_preferences", MODE_PRIVATE));
		this.dbInfo.NeedReloadSetting = false;
		this.app.setDbInfo(this.dbInfo);
	}

	void reloadActivity() {
		// The same intent is reused, so the restarted screen gets the same extras; finishing and
		// starting again makes onCreate apply the current theme setting.
		Intent intent = this.getIntent();
		this.finish();
		this.startActivity(intent);
	}

	/**
	 * 打开数据库并查询，调用者关闭游标与database。
	 */
	Cursor rawQuery(String sql, String[] args) {
		// Each call overwrites this field, so queries must be closed one at a time: close the
		// cursor and then this database before the next rawQuery.
		this.database = this.dbHelper.getReadableDatabase();
		return this.database.rawQuery(sql, args);
	}

	void execSql(String sql, String[] bindArgs) {
		// Runs on the calling thread and closes the connection right after the statement; bindArgs
		// fill the ? placeholders in order.
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		db.execSQL(sql, bindArgs);
		db.close();
	}

	/**
	 * 依次执行多条更新语句（跳过空语句）。
	 * 常在后台线程执行：另开连接，关闭时不影响界面线程正在读的database。
	 */
	void runUpdate(String[] sqls) {
		SQLiteDatabase db = new DBHelper(this).getWritableDatabase();
		for (String sql : sqls) {
			// Null entries and statements that are blank after trimming are skipped, so an array
			// of an UPDATE, an empty string and a null runs only the UPDATE.
			if (sql != null && sql.trim().length() > 0) {
				db.execSQL(sql);
			}
		}
		db.close();
	}

	public void execUpdateStatic(String... sqls) {
		// The cast to Object[] hands the String[] itself to execute as the params array instead of
		// wrapping it as one element, which lets doInBackground cast params back to String[].
		new TaskUpdateTable(this).execute((Object[]) sqls);
	}

	/**
	 * 读取一道试题（questionId不大于0时随机取一道）。
	 */
	ZLFDbInfoQuestion queryQuestion(int questionId) {
		Cursor cursor;
		// A positive id selects that question with one bound argument; zero or a negative id runs
		// the random query, which takes no arguments.
		if (questionId > 0) {
			cursor = this.rawQuery(ZLFDbInfoQuestion.getSqlQuestionDataById(dbInfo.TableQuestion, dbInfo.TableStatics),
					new String[] { String.valueOf(questionId) });
		} else {
			cursor = this.rawQuery(ZLFDbInfoQuestion.getSqlQuestionDataByRandom(dbInfo.TableQuestion, dbInfo.TableStatics),
					null);
		}
		ZLFDbInfoQuestion question = new ZLFDbInfoQuestion();
		// If the query returns no row, the question is returned with only its default field
		// values.
		if (cursor.moveToFirst()) {
			readQuestion(cursor, question);
		}
		// The cursor is closed first, then the database that rawQuery opened.
		cursor.close();
		this.database.close();
		return question;
	}

	/**
	 * 读取试卷中的一道试题及其答案和标记。
	 */
	ZLFDbInfoQuestion loadPaperQuestion(int questionId, int position, String tablePaper) {
		Cursor cursor = this.rawQuery(
				ZLFDbInfoQuestion.getSqlQuestionExamById(dbInfo.TableQuestion, dbInfo.TableStatics, tablePaper),
				new String[] { String.valueOf(dbInfo.CourseId), String.valueOf(questionId) });
		ZLFDbInfoQuestion question = new ZLFDbInfoQuestion();
		// 该语句分不出同一科目的各份试卷：取当前试卷的那一行（按其行id）
		boolean found = false;
		// The !found test comes first, so the loop stops on the matching row without moving past
		// it; for example, with column 32 values 7, 9 and 12 and position 9, it stops on the
		// second row.
		while (!found && cursor.moveToNext()) {
			found = cursor.getInt(32) == position;
		}
		// If no row matched, the last row is used instead; if the cursor is empty, moveToLast
		// fails and the question keeps its defaults.
		if (found || cursor.moveToLast()) {
			readQuestion(cursor, question);
			question.Pid = cursor.getInt(32);
			// A null saved answer becomes an empty string.
			question.PaperAnswerMy = cursor.isNull(33) ? "" : cursor.getString(33);
			question.PaperFlag = cursor.getInt(34);
		}
		cursor.close();
		this.database.close();
		return question;
	}

	/**
	 * Column indexes 0 to 31 must match the select lists built by ZLFDbInfoQuestion's SQL getters;
	 * loadPaperQuestion reads columns 32 to 34 after these.
	 */
	private static void readQuestion(Cursor c, ZLFDbInfoQuestion q) {
		q.QuestionId = c.getInt(0);
		q.Guid = c.getInt(1);
		q.ChapterId = c.getInt(2);
		q.QuestionType = c.getInt(3);
		// Column 4 is read twice: SingleChoice is true only for the value 1, while QuestionSelect
		// keeps the raw number.
		q.SingleChoice = c.getInt(4) == 1;
		q.QuestionSelect = c.getInt(4);
		q.OptionCount = c.getInt(5);
		q.QuestionInfo = c.getString(6);
		q.QuestionContent = c.getString(7);
		q.QuestionPicture = c.getInt(8);
		q.OptionA = c.getString(9);
		q.OptionB = c.getString(10);
		q.OptionC = c.getString(11);
		q.OptionD = c.getString(12);
		q.OptionE = c.getString(13);
		q.OptionF = c.getString(14);
		q.QuestionAnswer = c.getString(15);
		q.QuestionNote = c.getString(16);
		q.QuestionLevel = c.getInt(17);
		q.QuestionScore = c.getDouble(18);
		q.QuestionUrl = c.getInt(19);
		q.StaticFirstAnswer = c.getString(20);
		q.StaticFirstRightOrWrong = c.getInt(21);
		q.StaticFavorite = c.getInt(22);
		q.StaticNeedOk = c.getInt(23);
		q.StaticForgetStep = c.getInt(24);
		q.StaticForgetNextTime = c.getString(25);
		q.StaticForgetStop = c.getInt(26);
		q.StaticTotal = c.getInt(27);
		q.StaticRight = c.getInt(28);
		q.StaticWrong = c.getInt(29);
		q.StaticPercent = c.getDouble(30);
		q.StaticNoteMy = c.getString(31);
	}

	void showToast(String message) {
		// Cancelling the previous toast makes rapid messages replace each other instead of
		// queueing one after another.
		if (this.toast != null) {
			this.toast.cancel();
		}
		this.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		this.toast.show();
	}

	void showMessage(String message) {
		this.showToast(message);
	}

	/**
	 * 页面创建的最后一步：按设置切换全屏。
	 */
	void finishSetup() {
		// Both branches are needed: clearing the flag undoes full screen after the setting has
		// been switched off.
		if (dbInfo.Screen) {
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * 没有可练习的内容时关闭页面。
	 */
	void closeScreen() {
		this.finish();
	}

	/**
	 * 编辑试题的个人笔记。
	 */
	void saveStaticNote(ZLFWidgetQuestion widget, String table, int questionId, String note) {
		// The editor starts with the current note; the same EditText instance is given to the save
		// listener together with the table and question id.
		EditText editText = new EditText(this);
		editText.setText(note);
		showNoteEditor(editText, new BaseQuestionNoteSaveListener(this, widget, editText, table, questionId));
	}

	void saveStaticNote(ZLFWidgetExam widget, String table, int questionId, String note) {
		EditText editText = new EditText(this);
		editText.setText(note);
		showNoteEditor(editText, new BaseExamNoteSaveListener(this, widget, editText, table, questionId));
	}

	/**
	 * Used by both saveStaticNote overloads, which differ only in the save listener they pass in.
	 */
	private void showNoteEditor(EditText editText, android.content.DialogInterface.OnClickListener saveListener) {
		new AlertDialog.Builder(this).setTitle("\u6211\u7684\u7b14\u8bb0").setView(editText)
				.setPositiveButton("\u786e\u5b9a", saveListener)
				.setNegativeButton("\u53d6\u6d88", new BaseDialogNoopListener(this)).show();
	}

	/**
	 * Has no effect in this class unless a subclass overrides it.
	 */
	void onDialogConfirmed() {
	}

	/**
	 * 异步更新收藏，完成后重新启用收藏按钮。
	 */
	public static class TaskUpdateFavorite extends AsyncTask {

		final ActivityBase activity;

		protected TaskUpdateFavorite(ActivityBase base) {
			activity = base;
		}

		@Override
		protected Object doInBackground(Object... params) {
			// Callers must pass a String[] as the params array, or this cast fails with a
			// ClassCastException.
			String[] sqls = (String[]) params;
			activity.runUpdate(sqls);
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			activity.favoriteButton.setEnabled(true);
		}

	}

	/**
	 * 异步执行更新语句。
	 */
	public static class TaskUpdateTable extends AsyncTask {

		final ActivityBase activity;

		public TaskUpdateTable(ActivityBase base) {
			activity = base;
		}

		@Override
		protected Object doInBackground(Object... params) {
			// execUpdateStatic passes its varargs array as the params, so this cast succeeds for
			// tasks started there.
			String[] sqls = (String[]) params;
			activity.runUpdate(sqls);
			return null;
		}

	}
}
