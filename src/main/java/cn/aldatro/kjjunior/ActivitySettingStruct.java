/*
 * Shows and edits the exam structure of the course whose id is kept in default shared preferences:
 * full score, pass score, duration and question count, a per-type table of count, score per
 * question and total, and a chapter-by-type table of question allocations. onCreate reads the
 * course row and parses its current, system-default and user-saved strings into grids. It then
 * builds both tables from tagged number cells. The restore methods push system or user grids into
 * those cells and the current fields. checkInput validates every cell and builds the summary
 * strings that saveData then writes to the database.
 */
package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.aldatro.common.ZLFDbInfoCourse;
import cn.aldatro.widget.ZLFWidgetEditText;

public class ActivitySettingStruct extends ActivityBase {
	private Button backButton;
	private TextView systemRestoreButton;
	private TextView saveButton;
	private TextView userRestoreButton;
	private TextView titleView;

	EditText questionCountInput;
	EditText passScoreInput;
	EditText fullScoreInput;
	EditText durationInput;
	TableLayout typeTable;
	TableLayout chapterTable;
	int courseId;
	String courseName;
	/**
	 * Column headers for the type table: index 0 is the empty corner above the type names, and
	 * indexes 1 to 3 label the three columns (count, score per question, total score).
	 */
	String[] typeHeaders = { "", "题量", "分/题", "分值" };
	String[] chapterHeaders;
	String[] chapterNames;
	String[] typeNames;
	String typeSummary;
	String chapterSummary;
	/**
	 * Each data set is kept in three versions: current (on screen), system defaults and
	 * user-saved. Each is a grid of cell strings with one row per type or per chapter.
	 */
	String[][] currentTypeData;
	String[][] systemTypeData;
	String[][] userTypeData;
	String[][] currentChapterData;
	String[][] systemChapterData;
	String[][] userChapterData;
	/**
	 * Per-cell upper bounds, indexed like the data grids, that feed each cell's error message and
	 * MaxValue.
	 */
	String[][] chapterMaxScore;
	String[][] typeMaxScore;

	String testSummary;
	/**
	 * Test strings split on "-": [0] full score, [1] pass score, [2] duration in seconds, [3]
	 * question count.
	 */
	String[] currentTestParts;
	String[] systemTestParts;
	String[] userTestParts;

	int chapterCount;
	int typeCount;
	private String typeList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title feature has to be requested before any content is set, so it comes
		// ahead of setContentView.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_setting_struct);

		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.window_titlebar);
		backButton = (Button) findViewById(R.id.submitButton);
		backButton.setOnClickListener(backClickListener);
		saveButton = (TextView) findViewById(R.id.systemRestoreView);
		saveButton.setOnClickListener(saveClickListener);
		systemRestoreButton = (TextView) findViewById(R.id.configTextView);
		systemRestoreButton.setOnClickListener(systemRestoreClickListener);
		userRestoreButton = (TextView) findViewById(R.id.userRestoreView);
		userRestoreButton.setOnClickListener(userRestoreClickListener);
		titleView = (TextView) findViewById(R.id.titleText);
		typeTable = (TableLayout) findViewById(R.id.typeTableLayout);
		chapterTable = (TableLayout) findViewById(R.id.chapterTableLayout);
		questionCountInput = (EditText) findViewById(R.id.questionCountInput);
		durationInput = (EditText) findViewById(R.id.durationInput);
		fullScoreInput = (EditText) findViewById(R.id.fullScoreInput);
		passScoreInput = (EditText) findViewById(R.id.passScoreInput);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The preference holds the id as a string; without one, course 1 is loaded, and
		// non-numeric text makes parseInt throw.
		this.courseId = Integer.parseInt(sp.getString("courseId", "1"));
		ZLFDbInfoCourse courseInfo = new ZLFDbInfoCourse();
		Cursor courseCursor = this.rawQuery(ZLFDbInfoCourse.getSqlStructCourse(courseId), null);
		// Each row overwrites courseInfo, so if several rows come back the last one wins; the
		// column indexes must match the select order of getSqlStructCourse.
		while (courseCursor.moveToNext()) {
			courseInfo.TheId = courseCursor.getInt(0);
			courseInfo.Guid = courseCursor.getInt(1);
			courseInfo.CourseId = courseCursor.getInt(2);
			courseInfo.CourseName = courseCursor.getString(3);
			courseInfo.CourseQuestionCount = courseCursor.getInt(4);
			courseInfo.CourseTypeCount = courseCursor.getInt(5);
			courseInfo.CourseTypeList = courseCursor.getString(6);
			courseInfo.CourseChapterCount = courseCursor.getInt(7);
			courseInfo.CourseChapterList = courseCursor.getString(8);
			courseInfo.SpecialChapter = courseCursor.getInt(9);
			courseInfo.QuestionFlag = courseCursor.getInt(10);
			courseInfo.ChapterFlag = courseCursor.getInt(11);
			courseInfo.DataMaxChapter = courseCursor.getString(12);
			courseInfo.DataMaxType = courseCursor.getString(13);
			courseInfo.DataTest = courseCursor.getString(14);
			courseInfo.DataType = courseCursor.getString(15);
			courseInfo.DataChapter = courseCursor.getString(16);
			courseInfo.DataTestSys = courseCursor.getString(17);
			courseInfo.DataTypeSys = courseCursor.getString(18);
			courseInfo.DataChapterSys = courseCursor.getString(19);
			courseInfo.DataTestUser = courseCursor.getString(20);
			courseInfo.DataTypeUser = courseCursor.getString(21);
			courseInfo.DataChapterUser = courseCursor.getString(22);
		}
		courseCursor.close();
		database.close();
		
		this.courseName = courseInfo.CourseName;
		this.typeCount = courseInfo.CourseTypeCount;
		this.chapterCount = courseInfo.CourseChapterCount;
		this.typeList = courseInfo.CourseTypeList;
		
		// The grid strings use "=" between rows and "-" between cells, the same layout checkInput
		// builds when saving.
		this.currentTestParts = courseInfo.DataTest.split("-");
		this.systemTestParts = courseInfo.DataTestSys.split("-");
		this.userTestParts = courseInfo.DataTestUser.split("-");
		this.chapterNames = courseInfo.CourseChapterList.split(",");
		this.chapterMaxScore = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataMaxChapter, "=", "-");
		this.typeMaxScore = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataMaxType, "=", "-");
		this.currentTypeData = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataType, "=", "-");
		this.systemTypeData = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataTypeSys, "=", "-");
		this.userTypeData = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataTypeUser, "=", "-");
		this.currentChapterData = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataChapter, "=", "-");
		this.systemChapterData = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataChapterSys, "=", "-");
		this.userChapterData = ZLFDbInfoCourse.convertDataToDoubleArray(
				courseInfo.DataChapterUser, "=", "-");
		StringBuilder sb = new StringBuilder();
		
		// Type names come from column 2 of each row in query order; they are joined with a marker
		// and split back, and split drops the trailing empty piece, so
		// "A__SplitChar__B__SplitChar__" yields {"A","B"}.
		Cursor typeCursor = this.rawQuery(ZLFDbInfoCourse.getSqlStructType(typeList), null);
		while (typeCursor.moveToNext()) {
			sb.append(typeCursor.getString(2));
			sb.append("__SplitChar__");
		}
		typeCursor.close();
		database.close();
	
		this.typeNames = sb.toString().split("__SplitChar__");
	
		// A corner label goes first so the type names sit at indexes 1..typeCount, matching
		// fillTable's use of columnHeaders[j + 1].
		this.chapterHeaders = ("章节" + "__SplitChar__" + sb.toString()).split("__SplitChar__");
		
		
		this.fullScoreInput.setText(this.currentTestParts[0]);
		this.passScoreInput.setText(this.currentTestParts[1]);
		// Duration is stored in seconds and shown in whole minutes; integer division drops the
		// remainder, so 5430 shows as 90.
		this.durationInput.setText(String.valueOf(Integer
				.parseInt(this.currentTestParts[2]) / 60));
		this.questionCountInput.setText(this.currentTestParts[3]);

		// The type table always has three value columns, while the chapter table has one column
		// per type.
		this.fillTable(this.typeTable, this.typeCount, 3, "type", this.typeNames, this.typeHeaders,
				this.currentTypeData, this.typeMaxScore);
		this.fillTable(this.chapterTable, this.chapterCount, this.typeCount,
				"chapter", this.chapterNames, this.chapterHeaders, this.currentChapterData,
				this.chapterMaxScore);
		titleView.setText("试题结构" + " - " + this.courseName);
	}

	/**
	 * Adds a header row of columnCount + 1 labels, then one row per entry: a row label followed by
	 * columnCount number cells. columnHeaders needs columnCount + 1 entries, and rowHeaders, data
	 * and maxValue need at least rowCount rows of columnCount cells.
	 */
	private void fillTable(TableLayout table, int rowCount, int columnCount,
			String tableType, String[] rowHeaders, String[] columnHeaders,
			String[][] data, String[][] maxValue) {
		// The placeholders r%, c% and m% are replaced by the row label, column label and max
		// value; a type row "A", column "题量" and max "40" give "A的'题量'数据不合法\n范围：0 ~ 40".
		String inputErrorMsg = "第r%章的'c%'数据不合法\n范围：0 ~ m%";
		if (tableType.equalsIgnoreCase("type")) {
			inputErrorMsg = "r%的'c%'数据不合法\n范围：0 ~ m%";
		}

		TableRow headerRow = new TableRow(this);
		for (int j = 0; j < columnCount + 1; j++) {
			TextView headerView = new TextView(this);
			headerView.setText(columnHeaders[j]);
			headerView.setGravity(Gravity.CENTER);
			headerRow.addView(headerView, TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT);
		}
		table.addView(headerRow);

		String msgTemplate;
		for (int i = 0; i < rowCount; i++) {
			TableRow tableRow = new TableRow(this);
			TextView rowHeaderView = new TextView(this);
			rowHeaderView.setText(rowHeaders[i]);
			rowHeaderView.setGravity(Gravity.CENTER);
			tableRow.addView(rowHeaderView, TableRow.LayoutParams.WRAP_CONTENT,
					TableRow.LayoutParams.WRAP_CONTENT);

			msgTemplate = inputErrorMsg.replace("r%", rowHeaders[i]);
			for (int j = 0; j < columnCount; j++) {
				ZLFWidgetEditText et = new ZLFWidgetEditText(this);
				et.setGravity(Gravity.CENTER);
				et.setInputType(InputType.TYPE_CLASS_NUMBER);
				et.setText(data[i][j]);
				et.Msg = msgTemplate.replace("c%", columnHeaders[j + 1]).replace("m%", maxValue[i][j]);
				et.MaxValue = Double.parseDouble(maxValue[i][j]);
				// One-based tags such as "___type_2_3" (row 2, column 3) are how refreshTable and
				// checkInput find cells again, so this format must stay in step across all three
				// methods.
				et.setTag("___" + tableType + "_" + String.valueOf(i + 1) + "_" + String.valueOf(j + 1));
				// The type table's third column is the total score, which checkInput recomputes as
				// count times score per question, so the user cannot edit it.
				if (j == 2 && tableType.equalsIgnoreCase("type")) {
					et.setEnabled(false);
					et.setClickable(false);
				}
				tableRow.addView(et, TableRow.LayoutParams.WRAP_CONTENT,
						TableRow.LayoutParams.WRAP_CONTENT);
			}
			table.addView(tableRow);
		}
	}
	
	
	/**
	 * Updates the cells that fillTable created, without adding views; it finds them by the same
	 * tags, so the dimensions passed must match those used to build the table.
	 */
	static void refreshTable(TableLayout table, int rowCount, int columnCount,
			String tableType, String[] rowHeaders, String[] columnHeaders,
			String[][] data, String[][] maxValue) {
		String inputErrorMsg = "第r%章的'c%'数据不合法\n范围：0 ~ m%";
		if (tableType.equalsIgnoreCase("type")) {
			inputErrorMsg = "r%的'c%'数据不合法\n范围：0 ~ m%";
		}

		String msgTemplate;
		for (int i = 0; i < rowCount; i++) {
			msgTemplate = inputErrorMsg.replace("r%", rowHeaders[i]);
			for (int j = 0; j < columnCount; j++) {
				ZLFWidgetEditText et = (ZLFWidgetEditText) table.findViewWithTag("___" + tableType + "_" + String.valueOf(i + 1) + "_" + String.valueOf(j + 1));
				et.setText(data[i][j]);
				et.Msg = msgTemplate.replace("c%", columnHeaders[j + 1]).replace("m%", maxValue[i][j]);
				et.MaxValue = Double.parseDouble(maxValue[i][j]);	
			}
		}
	}

	/**
	 * Builds a three-button confirmation that names the current course, and each button gets its
	 * own listener holding this activity. show() returns at once, so nothing changes here until a
	 * button's listener runs.
	 */
	static void confirmSystemRestore(ActivitySettingStruct activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage("恢复试题结构设置为系统默认值\n当前科目：" + activity.courseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new ResetCurrentStructListener(activity));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new ResetAllStructListener(activity));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new StructSystemRestoreCancelListener(activity));
		builder.show();
	}

	// true loads the system defaults, false the user's saved settings
	static void restoreData(ActivitySettingStruct activity, boolean useSystem) {
		if (useSystem) {
			activity.fullScoreInput.setText(activity.systemTestParts[0]);
			activity.passScoreInput.setText(activity.systemTestParts[1]);
			activity.durationInput.setText(String.valueOf(Integer.parseInt(activity.systemTestParts[2]) / 60));
			activity.questionCountInput.setText(activity.systemTestParts[3]);
			refreshTable(activity.typeTable, activity.typeCount, 3, "type", activity.typeNames,
					activity.typeHeaders, activity.systemTypeData, activity.typeMaxScore);
			refreshTable(activity.chapterTable, activity.chapterCount, activity.typeCount, "chapter",
					activity.chapterNames, activity.chapterHeaders, activity.systemChapterData,
					activity.chapterMaxScore);
			// clone copies only the outer array, so these rows stay shared with the system grids
			// until checkInput swaps in row copies.
			activity.currentTestParts = activity.systemTestParts.clone();
			activity.currentTypeData = activity.systemTypeData.clone();
			activity.currentChapterData = activity.systemChapterData.clone();
		} else {
			activity.fullScoreInput.setText(activity.userTestParts[0]);
			activity.passScoreInput.setText(activity.userTestParts[1]);
			activity.durationInput.setText(String.valueOf(Integer.parseInt(activity.userTestParts[2]) / 60));
			activity.questionCountInput.setText(activity.userTestParts[3]);
			refreshTable(activity.typeTable, activity.typeCount, 3, "type", activity.typeNames,
					activity.typeHeaders, activity.userTypeData, activity.typeMaxScore);
			refreshTable(activity.chapterTable, activity.chapterCount, activity.typeCount, "chapter",
					activity.chapterNames, activity.chapterHeaders, activity.userChapterData,
					activity.chapterMaxScore);
			activity.currentTestParts = activity.userTestParts.clone();
			activity.currentTypeData = activity.userTypeData.clone();
			activity.currentChapterData = activity.userChapterData.clone();
		}
	}

	/**
	 * Same dialog shape as confirmSystemRestore, with a different message and different listeners.
	 */
	static void confirmUserRestore(ActivitySettingStruct activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.txt_dialog_alert);
		builder.setMessage("恢复试题结构设置为用户设置\n当前科目：" + activity.courseName);
		builder.setPositiveButton(R.string.txt_dialog_courseId, new RestoreCurrentStructListener(activity));
		builder.setNeutralButton(R.string.txt_dialog_courseAll, new RestoreAllStructListener(activity));
		builder.setNegativeButton(R.string.txt_dialog_cancel, new StructUserRestoreCancelListener(activity));
		builder.show();
	}

	/**
	 * Validates in order and returns false at the first failure: the four test fields, each type
	 * cell, each chapter cell, and finally each type's count against the sum of its chapter
	 * allocations. The summaries are built only when all checks pass, and then it returns true.
	 * Cells read before a failure have already been copied into the current grids.
	 */
	static boolean checkInput(ActivitySettingStruct activity) {
		// 写入副本：restoreData克隆出的数组与系统值、用户值共用各行
		activity.currentTypeData = copyRows(activity.currentTypeData);
		activity.currentChapterData = copyRows(activity.currentChapterData);
		int[] testValues = new int[4];
		double[][] typeValues = new double[activity.typeCount][3];
		int[][] chapterValues = new int[activity.chapterCount][activity.typeCount];
		try {
			// Blank or non-numeric text throws NumberFormatException, which is caught below.
			testValues[0] = Integer.parseInt(activity.fullScoreInput.getText().toString());
			testValues[1] = Integer.parseInt(activity.passScoreInput.getText().toString());
			// Duration is entered in minutes and kept in seconds.
			testValues[2] = Integer.parseInt(activity.durationInput.getText().toString()) * 60;
			testValues[3] = Integer.parseInt(activity.questionCountInput.getText().toString());
		} catch (NumberFormatException e) {
			activity.showMessage("满分、及格分、时长和题量须填写数字");
			return false;
		}
		// The full score must exceed the pass score and be at least 50, and the pass score must be
		// at most 250; 100/60 passes, 100/100 fails.
		if (!(testValues[0] > testValues[1] && testValues[0] >= 50 && testValues[1] <= 250)) {
			activity.showMessage("满分、及格分不合理");
			activity.passScoreInput.setSelected(true);
			return false;
		}
		// 1200 to 14400 seconds is 20 to 240 minutes; 90 minutes gives 5400 and passes.
		if (testValues[2] < 1200 || testValues[2] > 14400) {
			activity.showMessage("考试时长不合理");
			activity.durationInput.setSelected(true);
			return false;
		}
		if (testValues[3] < 30 || testValues[3] > 400) {
			activity.showMessage("题量貌似不合理");
			activity.questionCountInput.setSelected(true);
			return false;
		}
		for (int i = 0; i < activity.typeCount; i++) {
			for (int j = 0; j < 3; j++) {
				ZLFWidgetEditText et = (ZLFWidgetEditText) activity.typeTable.findViewWithTag("___type_"
						+ String.valueOf(i + 1) + "_" + String.valueOf(j + 1));
				// A cell that fails checkValue ends validation before any summary is built.
				if (!et.checkValue()) {
					return false;
				}
				typeValues[i][j] = et.getValueDouble();
				activity.currentTypeData[i][j] = et.getText().toString();
				// the score column is always count * score per question
				if (j == 2) {
					// Uses columns 0 and 1, which were read earlier in this row; 20 questions at 2
					// points gives 40.0, written back to the disabled cell as "40.0".
					typeValues[i][2] = typeValues[i][1] * typeValues[i][0];
					activity.currentTypeData[i][2] = String.valueOf(typeValues[i][2]);
					et.setText(activity.currentTypeData[i][2]);
				}
			}
		}
		for (int i = 0; i < activity.chapterCount; i++) {
			for (int j = 0; j < activity.typeCount; j++) {
				ZLFWidgetEditText et = (ZLFWidgetEditText) activity.chapterTable.findViewWithTag("___chapter_"
						+ String.valueOf(i + 1) + "_" + String.valueOf(j + 1));
				if (!et.checkValue()) {
					return false;
				}
				// Chapter allocations are read as integers, while the type values are read as
				// doubles.
				chapterValues[i][j] = et.getValueInteger();
				activity.currentChapterData[i][j] = et.getText().toString();
			}
		}
		// Sums each type's column over all chapters; for a type count of 20, chapters of 5 and 15
		// match, while 5 and 10 fail.
		int[] typeTotals = new int[activity.typeCount];
		for (int i = 0; i < activity.typeCount; i++) {
			for (int j = 0; j < activity.chapterCount; j++) {
				typeTotals[i] += chapterValues[j][i];
			}
			if (typeValues[i][0] != Double.parseDouble(String.valueOf(typeTotals[i]))) {
				activity.showMessage(String.valueOf(activity.typeNames[i]) + " 题量与章节分配之和不符");
				return false;
			}
		}
		// Built from the field text, except the duration, which is stored in seconds.
		activity.testSummary = activity.fullScoreInput.getText().toString() + "-"
				+ activity.passScoreInput.getText().toString() + "-" + testValues[2] + "-"
				+ activity.questionCountInput.getText().toString();
		// saveData同时把这些值保存为用户设置
		activity.currentTestParts = activity.testSummary.split("-");
		// Rows are joined by "=" and cells by "-", so two types give "20-2-40.0=10-1-10.0", the
		// same layout onCreate parses.
		StringBuilder typeBuilder = new StringBuilder();
		for (int i = 0; i < activity.typeCount; i++) {
			for (int j = 0; j < 3; j++) {
				typeBuilder.append(activity.currentTypeData[i][j]);
				if (j < 2) {
					typeBuilder.append("-");
				}
			}
			if (i < activity.typeCount - 1) {
				typeBuilder.append("=");
			}
		}
		activity.typeSummary = typeBuilder.toString();
		StringBuilder chapterBuilder = new StringBuilder();
		// Same layout with typeCount cells per chapter, so two chapters and two types give
		// "5-3=15-7".
		for (int i = 0; i < activity.chapterCount; i++) {
			for (int j = 0; j < activity.typeCount; j++) {
				chapterBuilder.append(activity.currentChapterData[i][j]);
				if (j < activity.typeCount - 1) {
					chapterBuilder.append("-");
				}
			}
			if (i < activity.chapterCount - 1) {
				chapterBuilder.append("=");
			}
		}
		activity.chapterSummary = chapterBuilder.toString();
		return true;
	}

	/**
	 * Clones each row, so writes to the copy leave the source rows untouched; the strings stay
	 * shared, and since they are immutable they cannot change through either grid.
	 */
	private static String[][] copyRows(String[][] data) {
		String[][] copy = new String[data.length][];
		for (int i = 0; i < data.length; i++) {
			copy[i] = data[i].clone();
		}
		return copy;
	}

	/**
	 * Uses the summaries set by checkInput, so it must run only after checkInput has returned
	 * true. It writes one UPDATE that sets sync to 1 and stores the same three strings in both the
	 * current and the _user columns of this course's row.
	 */
	static void saveData(ActivitySettingStruct activity) {
		// The user grids now share the current arrays; the next checkInput replaces the current
		// grids with row copies before writing, so the saved user values stay as they are.
		activity.userTestParts = activity.currentTestParts;
		activity.userTypeData = activity.currentTypeData;
		activity.userChapterData = activity.currentChapterData;
		String dataPart = ",datatest='" + activity.testSummary + "',datatype='" + activity.typeSummary
				+ "',datachapter='" + activity.chapterSummary + "'";
		String userPart = ",datatest_user='" + activity.testSummary + "',datatype_user='" + activity.typeSummary
				+ "',datachapter_user='" + activity.chapterSummary + "' WHERE course_id=" + activity.courseId;
		activity.runUpdate(new String[] { "UPDATE course SET sync=1" + dataPart + userPart });
	}

	/**
	 * Field initializers run when the activity object is built, before onCreate, so these
	 * listeners already exist when onCreate attaches them; each one is given this activity.
	 */
	View.OnClickListener saveClickListener = new StructSaveClickListener(this);
	
	View.OnClickListener systemRestoreClickListener = new StructSystemRestoreClickListener(this);

	View.OnClickListener backClickListener = new StructBackClickListener(this);
	
	View.OnClickListener userRestoreClickListener = new StructUserRestoreClickListener(this);
}
