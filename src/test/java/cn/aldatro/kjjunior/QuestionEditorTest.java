/*
 * Robolectric tests that run the question editor screen from start to finish. openEditor reaches
 * the editor through row 0 of the data admin screen. enterNumber answers the number prompt the
 * editor raises. Each test then checks the editor's fields and the questiona and questionerror
 * tables, read back through TestHost.scalar.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings -> 数据管理 -> 试题修改: load a question by its number, edit, save, restore. */
@RunWith(RobolectricTestRunner.class)
public class QuestionEditorTest {
	private static final String CONTENT = "SELECT question_content FROM questiona WHERE question_id=3";

	@Before
	public void setUp() throws Exception {
		// Runs before each test, so every test begins from TestHost's empty SD card set-up.
		TestHost.insertEmptySdCard();
	}

	/**
	 * Builds the editor from the Intent the admin screen fires on its row 0 click, so the route
	 * matches a user's taps; static and package visible so other test classes in the package can
	 * call it.
	 */
	static ActivityQuestionModify openEditor() throws Exception {
		ActivitySettingDbAdmin admin = DataAdminTest.openAdmin();
		DataAdminTest.clickRow(admin, 0);
		Intent intent = shadowOf(admin).getNextStartedActivity();
		return Robolectric.buildActivity(ActivityQuestionModify.class, intent).setup().get();
	}

	/** Answers the open question-number dialog. */
	static void enterNumber(String number) {
		// The caller must have just opened the number prompt, because the latest dialog's view is
		// cast to EditText.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(number);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Settling runs the looper work queued by the click before any assertion reads the fields.
		TestHost.settle();
	}

	@Test
	public void loadEditSaveReloadAndRestore() throws Exception {
		ActivityQuestionModify editor = openEditor();
		// The prompt is up as soon as setup() returns, before any click, and its title gives the
		// range 1 to 36.
		assertEquals("请输入题号：(1~36)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		String original = TestHost.scalar(CONTENT);
		enterNumber("3");
		assertEquals("3", editor.questionIdEdit.getText().toString());
		assertEquals(original, editor.contentEdit.getText().toString());
		// Question 3 has an option C but no option D, so the editor shows row C and hides row D.
		assertEquals(View.VISIBLE, editor.optionCRow.getVisibility());
		assertEquals(View.GONE, editor.optionDRow.getVisibility());

		editor.contentEdit.setText("改过的题目");
		editor.optionAEdit.setText("改过的选项");
		editor.findViewById(R.id.titlebar_btn_ok).performClick();
		assertEquals("修改已保存", ShadowToast.getTextOfLatestToast());
		assertEquals("改过的题目", TestHost.scalar(CONTENT));
		// Saving also copies the pre-edit text into questionerror under the same id, which is what
		// restore reads back later.
		assertEquals(original, TestHost.scalar("SELECT question_content FROM questionerror WHERE question_id=3"));

		// Reloading through the query button shows the saved option A came back from the database
		// and not from the field left filled.
		editor.findViewById(R.id.footerbar_question_modify_query).performClick();
		enterNumber("3");
		assertEquals("改过的选项", editor.optionAEdit.getText().toString());

		// Restore puts the old text back on screen and in questiona, and it empties questionerror,
		// whose count drops to 0.
		editor.findViewById(R.id.footerbar_question_modify_restore).performClick();
		assertEquals("已恢复默认数据", ShadowToast.getTextOfLatestToast());
		assertEquals(original, editor.contentEdit.getText().toString());
		assertEquals(original, TestHost.scalar(CONTENT));
		assertEquals("0", TestHost.scalar("SELECT COUNT(*) FROM questionerror"));
	}

	/** The option fields are the loaded question's own, also when its rows are hidden, so saving keeps its options. */
	@Test
	public void savingATrueFalseQuestionAfterAFourOptionOneKeepsItsOwnOptions() throws Exception {
		ActivityQuestionModify editor = openEditor();
		// Question 5 has four options, so option A's field is filled before question 10 replaces
		// it.
		enterNumber("5");
		assertEquals("A. 罚金", editor.optionAEdit.getText().toString());
		editor.findViewById(R.id.footerbar_question_modify_query).performClick();
		enterNumber("10");
		assertEquals(View.GONE, editor.optionARow.getVisibility());
		editor.findViewById(R.id.titlebar_btn_ok).performClick();
		// Question 10's option A row is hidden, yet saving must store its own "正确|错误" with empty C
		// and D, not the "A. 罚金" from question 5.
		assertEquals("正确|错误||", TestHost.scalar(
				"SELECT option_a||'|'||option_b||'|'||option_c||'|'||option_d FROM questiona WHERE question_id=10"));
	}

	@Test
	public void numberOutOfRangeIsRefusedAndCancelDropsTheEdits() throws Exception {
		ActivityQuestionModify editor = openEditor();
		// 37 is one past the top of the range: a toast refuses it and the id field stays empty, so
		// nothing is loaded.
		enterNumber("37");
		assertEquals("输入有误.", ShadowToast.getTextOfLatestToast());
		assertEquals("", editor.questionIdEdit.getText().toString());

		editor.findViewById(R.id.footerbar_question_modify_query).performClick();
		enterNumber("36");
		String original = editor.contentEdit.getText().toString();
		editor.contentEdit.setText("不要了");
		// The delete footer button acts as cancel here: the field returns to the loaded text and
		// questiona keeps it.
		editor.findViewById(R.id.footerbar_question_modify_delete).performClick();
		assertEquals(original, editor.contentEdit.getText().toString());
		assertEquals(original, TestHost.scalar("SELECT question_content FROM questiona WHERE question_id=36"));
	}
}
