/*
 * When the note dialog's button is clicked, copies the EditText's text into the exam widget as the
 * user's note, then builds an SQL update that stores the same text in the question_notemy column
 * of the row for questionId in the given table and hands it to TaskUpdateTable. The whichButton
 * argument is not checked, so any button routed to this listener saves.
 */
package cn.aldatro.kjjunior;

import android.content.DialogInterface;
import android.widget.EditText;

import cn.aldatro.common.ZLFDbInfoQuestion;
import cn.aldatro.widget.ZLFWidgetExam;

final class BaseExamNoteSaveListener implements DialogInterface.OnClickListener {
	final ActivityBase activity;
	private final ZLFWidgetExam widget;
	private final EditText editText;
	private final String tableName;
	private final int questionId;

	BaseExamNoteSaveListener(ActivityBase activity,
			ZLFWidgetExam widget, EditText editText,
			String tableName, int questionId) {
		this.activity = activity;
		this.widget = widget;
		this.editText = editText;
		this.tableName = tableName;
		this.questionId = questionId;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		// The widget gets the note before the database write is handed off, so the screen shows
		// the new text straight away.
		this.widget.setStaticNoteMy(this.editText.getText().toString());
		// single quotes are doubled so the note stays inside the SQL string literal
		new ActivityBase.TaskUpdateTable(activity)
				.execute(new String[] {
						ZLFDbInfoQuestion.getSqlStaticsUpdate(
								this.tableName,
								this.questionId,
								"question_notemy='"
										+ this.editText.getText().toString().replace("'", "''")
										+ "'")});
	}
}
