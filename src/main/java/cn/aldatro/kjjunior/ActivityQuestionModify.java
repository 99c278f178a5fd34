/*
 * Edits one question of the current course: load it by number, change its text, answer and options
 * A to D, save it, or restore the original. onCreate wires the views, sets questionId to -1, reads
 * the course's question count and opens the number prompt. showQuestion fills the form through
 * queryQuestion. The first save copies the unedited row into questionerror before updating the
 * course's question table, and restoreQuestion copies that backup back and deletes it.
 * saveQuestion and restoreQuestion key their SQL on questionId and dbInfo.CourseId, so questionId
 * must be set to the chosen question before either runs.
 */
package cn.aldatro.kjjunior;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import cn.aldatro.common.ZLFDbInfoQuestion;

/**
 * 题目的修改与添加页面。
 */
public class ActivityQuestionModify extends ActivityBase {
	/**
	 * 页面标题文本框。
	 */
	TextView titleView;
	/**
	 * 题目编号文本框。
	 */
	EditText questionIdEdit;
	/**
	 * 题目内容文本框。
	 */
	EditText contentEdit;
	/**
	 * 答案文本框。
	 */
	EditText answerEdit;
	/**
	 * A~D答案布局。
	 */
	TableRow optionARow, optionBRow, optionCRow, optionDRow;
	/**
	 * A~D答案文本框。
	 */
	EditText optionAEdit, optionBEdit, optionCEdit, optionDEdit;
	/**
	 * 确定完成标题栏按钮。
	 */
	private Button okButton;
	/**
	 * 查询按钮。
	 */
	private TextView queryView;
	/**
	 * 恢复按钮。
	 */
	private TextView restoreView;
	/**
	 * 保存按钮。
	 */
	private TextView saveView;
	/**
	 * 取消按钮。
	 */
	private TextView cancelView;
	/**
	 * 当前正在显示的Question对象。
	 */
	ZLFDbInfoQuestion currentQuestion;
	/**
	 * 底部功能按钮事件响应者。
	 */
	private View.OnClickListener queryListener = new QuestionQueryClickListener(
			this);
	private View.OnClickListener discardListener = new QuestionDiscardClickListener(this);
	/**
	 * The save listener is attached to both the title bar OK button and the footer save button, so
	 * both act the same way.
	 */
	private View.OnClickListener saveListener = new QuestionSaveClickListener(this);
	private View.OnClickListener restoreListener = new QuestionRestoreClickListener(
			this);

	/**
	 * 题目总数。
	 */
	int questionCount;
	/**
	 * 当前正在显示的Question的ID。
	 */
	int questionId;

	/**
	 * 转义SQL字符串常量中的单引号。
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal. For example,
		// It's becomes It''s.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 从错题备份中恢复当前题目的默认数据。
	 */
	static void restoreQuestion(ActivityQuestionModify modify) {
		// The backup is looked up by both question and course, because questionerror stores
		// course_id next to question_id. LIMIT 1 means at most one row comes back.
		Cursor cursor = modify.rawQuery(
				"SELECT question_content,question_answer,option_a,option_b,option_c,option_d,option_e,option_f FROM questionerror WHERE question_id=? AND course_id=? LIMIT 1;",
				new String[] { String.valueOf(modify.questionId),
						String.valueOf(modify.dbInfo.CourseId) });
		String content = "";
		String answer = "";
		String optionA = "";
		String optionB = "";
		String optionC = "";
		String optionD = "";
		if (cursor != null && cursor.getCount() != 0) {
			// With more than one row, the last row read would win. The fields stay as empty
			// strings when a column is read only from a missing row.
			while (cursor.moveToNext()) {
				content = cursor.getString(0);
				answer = cursor.getString(1);
				optionA = cursor.getString(2);
				optionB = cursor.getString(3);
				optionC = cursor.getString(4);
				optionD = cursor.getString(5);
			}
			cursor.close();
			// The query's connection is closed before the writes go through runUpdate.
			modify.database.close();
			String errorWhere = " WHERE question_id=" + String.valueOf(modify.questionId)
					+ " AND course_id=" + String.valueOf(modify.dbInfo.CourseId) + ";";
			// TableQuestion is the current course's question table, so its WHERE uses question_id
			// only. The delete from questionerror also filters by course_id.
			String update = "UPDATE " + modify.dbInfo.TableQuestion;
			String setContent = " SET question_content='" + escapeSql(content)
					+ "',question_answer='" + escapeSql(answer) + "'";
			String setOptionAB = ",option_a='" + escapeSql(optionA) + "',option_b='"
					+ escapeSql(optionB) + "'";
			String setOptionCD = ",option_c='" + escapeSql(optionC) + "',option_d='"
					+ escapeSql(optionD) + "'";
			String questionWhere = " WHERE question_id=" + String.valueOf(modify.questionId) + ";";
			// The restore and the backup delete are issued together. After this, the next save
			// finds no backup and takes a fresh copy of the restored row.
			modify.runUpdate(new String[] { update + setContent + setOptionAB + setOptionCD + questionWhere,
					"DELETE FROM questionerror" + errorWhere });
			// The form is refilled with the restored values so the screen matches the database.
			modify.contentEdit.setText(content);
			modify.answerEdit.setText(answer);
			modify.optionAEdit.setText(optionA);
			modify.optionBEdit.setText(optionB);
			modify.optionCEdit.setText(optionC);
			modify.optionDEdit.setText(optionD);
			modify.showMessage("\u5df2\u6062\u590d\u9ed8\u8ba4\u6570\u636e");
			return;
		}
		// 无备份时同样关闭
		cursor.close();
		modify.database.close();
	}

	/**
	 * 显示指定题号的题目。
	 */
	static void showQuestion(ActivityQuestionModify modify, int number) {
		// Only currentQuestion is replaced here. questionId is not changed by this method.
		modify.currentQuestion = modify.queryQuestion(number);
		modify.questionIdEdit.setText(String.valueOf(modify.currentQuestion.QuestionId));
		modify.contentEdit.setText(modify.currentQuestion.QuestionContent);
		modify.answerEdit.setText(modify.currentQuestion.QuestionAnswer);
		modify.optionAEdit.setText(modify.currentQuestion.OptionA);
		modify.optionBEdit.setText(modify.currentQuestion.OptionB);
		modify.optionCEdit.setText(modify.currentQuestion.OptionC);
		modify.optionDEdit.setText(modify.currentQuestion.OptionD);
		// OptionCount picks which option rows to show. 3 shows A to C, 4 shows A to D, and any
		// other value, such as 2 or 0, hides all four. The hidden edit boxes are still filled.
		switch (modify.currentQuestion.OptionCount) {
		case 3:
			modify.optionARow.setVisibility(View.VISIBLE);
			modify.optionBRow.setVisibility(View.VISIBLE);
			modify.optionCRow.setVisibility(View.VISIBLE);
			modify.optionDRow.setVisibility(View.GONE);
			break;
		case 4:
			modify.optionARow.setVisibility(View.VISIBLE);
			modify.optionBRow.setVisibility(View.VISIBLE);
			modify.optionCRow.setVisibility(View.VISIBLE);
			modify.optionDRow.setVisibility(View.VISIBLE);
			break;
		default:
			modify.optionARow.setVisibility(View.GONE);
			modify.optionBRow.setVisibility(View.GONE);
			modify.optionCRow.setVisibility(View.GONE);
			modify.optionDRow.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * 保存对当前题目的修改，首次修改时先备份原题目。
	 */
	static void saveQuestion(ActivityQuestionModify modify) {
		// Binds the question id for the WHERE of the backup INSERT.
		String[] idArgs = { String.valueOf(modify.questionId) };
		Cursor backup = modify.rawQuery(
				"SELECT question_content,question_answer,option_a,option_b,option_c,option_d,option_e,option_f FROM questionerror WHERE question_id=? AND course_id=?;",
				new String[] { String.valueOf(modify.questionId),
						String.valueOf(modify.dbInfo.CourseId) });
		// Only the number of backup rows matters. Zero means this question has not been saved
		// since its last restore, or has never been saved.
		int count = backup.getCount();
		backup.close();
		modify.database.close();
		StringBuilder builder = new StringBuilder();
		// The backup must be written before the UPDATE below, or it would hold the edited text.
		// INSERT ... SELECT copies the current row with the_id and question_id both set to the
		// question id and course_id taken from dbInfo, and the last two columns fixed at 1. Later
		// saves skip this step, so the first original is kept.
		if (count == 0) {
			modify.execSql(builder.append("INSERT OR REPLACE INTO questionerror (the_id,guid,course_id,question_id,chapter_id,part_id,group_id,question_type,radio,option_count,question_info,question_content,question_image,option_a,option_b,option_c,option_d,option_e,option_f,question_answer,question_score,question_note,question_level,question_ver,question_url,issystem,sync)")
					.append(" SELECT q.question_id,q.guid," + modify.dbInfo.CourseId
							+ ",q.question_id,q.chapter_id,q.part_id,q.group_id,q.question_type,q.radio,q.option_count,q.question_info,q.question_content,q.question_image,q.option_a,q.option_b,q.option_c,q.option_d,q.option_e,q.option_f,q.question_answer,q.question_score,q.question_note,q.question_level,q.question_ver,q.question_url,1,1 ")
					.append(" FROM " + modify.dbInfo.TableQuestion + " q WHERE q.question_id=?;").toString(), idArgs);
		}
		String setContent = "UPDATE " + modify.dbInfo.TableQuestion + " SET question_content=?";
		String setAnswer = ",question_answer=?";
		String setOptionA = ",option_a=?";
		String setOptionB = ",option_b=?";
		String setOptionC = ",option_c=?";
		String setOptionD = ",option_d=?";
		// All six fields are written from the edit boxes through bound parameters, including rows
		// hidden by showQuestion. For example, a three-option question still writes option D's
		// text.
		modify.execSql(setContent + setAnswer + setOptionA + setOptionB + setOptionC + setOptionD
				+ " WHERE question_id=?;", new String[] {
				modify.contentEdit.getText().toString(),
				modify.answerEdit.getText().toString(),
				modify.optionAEdit.getText().toString(),
				modify.optionBEdit.getText().toString(),
				modify.optionCEdit.getText().toString(),
				modify.optionDEdit.getText().toString(),
				String.valueOf(modify.questionId) });
		modify.showMessage("\u4fee\u6539\u5df2\u4fdd\u5b58");
	}

	/**
	 * 加载页面时看需要跳转到第几题。
	 */
	final void showQuestionNumberDialog() {
		// 构造对话框对象
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		// 构造提示信息
		dialogBuilder.setTitle("\u8bf7\u8f93\u5165\u9898\u53f7\uff1a(1~"
				+ String.valueOf(this.questionCount) + ")");
		// 构造一个EditText控件对象
		EditText questionNumberEdit = new EditText(ActivityQuestionModify.this);
		// 控制对话框中的文本框的输入模式
		questionNumberEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		// 将EditText控件对象加入dialog中
		dialogBuilder.setView(questionNumberEdit);
		// 设置对话框取消时的事件响应者
		dialogBuilder.setOnCancelListener(new QuestionDialogCancelListener(this));
		// 设置中立按钮
		dialogBuilder.setNeutralButton("\u53d6\u6d88",
				new QuestionDialogNeutralListener(this));
		// 设置确定按钮
		dialogBuilder.setPositiveButton("\u786e\u5b9a",
				new QuestionNumberConfirmListener(this, questionNumberEdit));
		// 显示dialog
		dialogBuilder.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 请求自定义标题栏，须在添加内容前调用
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		super.onCreate(savedInstanceState);
		// The custom title bar is set right after the content view. That works because the feature
		// was requested before super.onCreate.
		this.setContentView(R.layout.layout_modify);

		// 自定义标题栏并指定布局文件
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.titlebar_button);

		this.titleView = (TextView) this.findViewById(R.id.titlebar_text_title);
		// 设置文本框显示标题
		this.titleView.setText(R.string.question_modify);

		// 得到标题栏上的OK按钮对象
		this.okButton = (Button) this.findViewById(R.id.titlebar_btn_ok);
		this.okButton.setOnClickListener(this.saveListener);

		// 得到底部功能按钮“查询”的对象
		queryView = (TextView) this
				.findViewById(R.id.footerbar_question_modify_query);
		// 得到底部功能按钮“恢复”的对象
		restoreView = (TextView) this
				.findViewById(R.id.footerbar_question_modify_restore);
		// 得到底部功能按钮“保存”的对象
		saveView = (TextView) this
				.findViewById(R.id.footerbar_question_modify_save);
		// 得到底部功能按钮“取消”的对象
		cancelView = (TextView) this
				.findViewById(R.id.footerbar_question_modify_delete);
		// 添加监听事件
		queryView.setOnClickListener(this.queryListener);
		restoreView.setOnClickListener(this.restoreListener);
		cancelView.setOnClickListener(this.discardListener);
		saveView.setOnClickListener(this.saveListener);

		// 得到编辑页各个文本显示框的对象
		this.questionIdEdit = (EditText) this
				.findViewById(R.id.question_modify_edit_question_id);
		this.contentEdit = (EditText) this
				.findViewById(R.id.question_modify_edit_content);
		this.answerEdit = (EditText) this
				.findViewById(R.id.question_modify_edit_answer);
		this.optionARow = (TableRow) this
				.findViewById(R.id.question_modify_tablerow_option_a);
		this.optionBRow = (TableRow) this
				.findViewById(R.id.question_modify_tablerow_option_b);
		this.optionCRow = (TableRow) this
				.findViewById(R.id.question_modify_tablerow_option_c);
		this.optionDRow = (TableRow) this
				.findViewById(R.id.question_modify_tablerow_option_d);
		this.optionAEdit = (EditText) this
				.findViewById(R.id.question_modify_edit_option_a);
		this.optionBEdit = (EditText) this
				.findViewById(R.id.question_modify_edit_option_b);
		this.optionCEdit = (EditText) this
				.findViewById(R.id.question_modify_edit_option_c);
		this.optionDEdit = (EditText) this
				.findViewById(R.id.question_modify_edit_option_d);

		// 设置当前显示的题目编号
		this.questionId = -1;

		// 得到当前科目的题目总数
		Cursor cursor = this
				.rawQuery(
						"SELECT course_question_count FROM course WHERE id=? LIMIT 1;",
						new String[] { String.valueOf(dbInfo.CourseId) });
		// The last row read sets the count. If the course has no row, questionCount stays 0 and
		// the prompt's range reads 1~0.
		while (cursor.moveToNext()) {
			// 得到当前科目的题目总数
			this.questionCount = cursor.getInt(0);
		}
		cursor.close();
		// The cursor and connection are closed before the prompt opens, so each later step opens
		// its own query.
		database.close();

		// 提示用户要跳转到第几题
		this.showQuestionNumberDialog();
	}
}
