/*
 * Covers favourites from both ends. A question is starred in chapter practice (cell 1), then
 * practised and unstarred in ActivityTrainFavorite (cell 7). A second test runs the background
 * favourite update while a cursor from the chapter screen is still unread. ErrorBookTest.row and
 * tapOption are reused, and results are read through TestHost.scalar.
 */
package cn.aldatro.kjjunior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favourites, main grid cell 7. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
	}

	@Test
	public void aQuestionMarkedInChapterPracticeIsPractisedHereAndUnfavoured() throws Exception {
		ActivityMain main = AppStartTest.startApp();
		ActivityTrainChapter chapter = Robolectric.buildActivity(ActivityTrainChapter.class, AppStartTest.clickCell(main, 1))
				.setup().get();
		((ListView) chapter.findViewById(R.id.list_view_content_chapter)).performItemClick(null, 1, 1);
		chapter.favoriteButton.performClick();
		TestHost.settle();
		assertEquals("1", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=13"));

		ActivityTrainFavorite favorite = Robolectric.buildActivity(ActivityTrainFavorite.class, AppStartTest.clickCell(main, 7))
				.setup().get();
		ListView list = (ListView) favorite.findViewById(R.id.train_listview);
		assertEquals("我的收藏 - 章节分布", favorite.titleText.getText().toString());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("2. 会计法律制度 1", ErrorBookTest.row(list, 0));

		list.performItemClick(null, 0, 0);
		assertEquals("收藏练习 - 第2章, 1/1", favorite.titleText.getText().toString());
		assertEquals("会计凭证的最低保管期限为（ ）。",
				((TextView) favorite.questionView.findViewById(R.id.question_content)).getText().toString());
		// The answer is counted in the statistics (total 1), yet the title stays at 1/1: answering
		// does not take a question out of favourites.
		ErrorBookTest.tapOption(favorite.questionView, R.id.question_radio_c);
		assertEquals("1", TestHost.scalar("SELECT total FROM staticsa WHERE question_id=13"));
		assertEquals("收藏练习 - 第2章, 1/1", favorite.titleText.getText().toString());

		// Unstarring the only favourite empties the list, so the screen shows its empty toast and
		// finishes.
		favorite.findViewById(R.id.tab_btn_favorite).performClick();
		TestHost.settle();
		assertEquals("0", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=13"));
		assertEquals("无收藏记录", ShadowToast.getTextOfLatestToast());
		assertTrue(favorite.isFinishing());
	}

	/** A favourite written in the background while the screen reads a question leaves the screen's read open. */
	@Test
	public void aFavouriteWrittenDuringAReadLeavesTheReadOpen() throws Exception {
		ActivityTrainChapter chapter = Robolectric
				.buildActivity(ActivityTrainChapter.class, AppStartTest.clickCell(AppStartTest.startApp(), 1)).setup().get();
		// The cursor is opened but not yet moved, so its read is still pending when the update
		// task runs.
		Cursor reading = chapter.rawQuery("SELECT question_content FROM questiona WHERE question_id=?", new String[] { "13" });
		// The cast makes the String array the varargs array itself, so the task receives one
		// statement rather than an array wrapped in an array.
		new ActivityBase.TaskUpdateFavorite(chapter).execute((Object[]) new String[] { "UPDATE staticsa SET favorite=1 WHERE question_id=13" });
		assertTrue(reading.moveToFirst());
		assertEquals("会计凭证的最低保管期限为（ ）。", reading.getString(0));
		reading.close();
		// The screen's database is closed before the check, and the favourite must still read 1
		// from TestHost, which shows that the background write was kept.
		chapter.database.close();
		assertEquals("1", TestHost.scalar("SELECT favorite FROM staticsa WHERE question_id=13"));
	}
}
