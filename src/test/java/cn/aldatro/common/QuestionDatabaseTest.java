/*
 * Robolectric tests of DBHelper against the shipped question database: backup, restore and reset,
 * the SQL that ZLFDbInfoQuestion and ZLFDbInfoCourse build, an upgrade whose backup fails, and a
 * consistency check over the five courses. Before each test, setUp inserts TestHost's empty SD
 * card and builds a new helper on the Robolectric application. The scalar helper closes the
 * DBHelper after every query, so each later call reopens the database file.
 */
package cn.aldatro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.aldatro.kjjunior.TestHost;

@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {
	private DBHelper helper;

	@Before
	public void setUp() throws Exception {
		TestHost.insertEmptySdCard();
		helper = new DBHelper(RuntimeEnvironment.getApplication());
	}

	/**
	 * Reads the first column of the first row, then closes both the cursor and the helper, so the
	 * next check opens the database afresh.
	 */
	private String scalar(String sql, String... args) {
		Cursor c = helper.getReadableDatabase().rawQuery(sql, args);
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		helper.close();
		return value;
	}

	@Test
	public void shippedDatabaseIsExtractedBackedUpRestoredAndReset() {
		// A restore made before any backup exists reports the no-backup message instead of
		// failing.
		assertEquals("找不到备份文件!", helper.restoreDB());
		assertEquals("初级经济法", scalar("SELECT course_name FROM course WHERE course_id=?", "1"));
		// Opening the helper has placed the database file in the host's database folder.
		assertTrue(new File(TestHost.databaseFolder(), "myzcacc.so").exists());

		assertEquals("数据库备份成功!", helper.backupDB());
		// A row is changed after the backup, so the restore must bring back its backed-up value of
		// 0.
		helper.getWritableDatabase().execSQL("UPDATE staticsa SET favorite=1 WHERE question_id=1");
		helper.close();
		assertEquals("1", scalar("SELECT favorite FROM staticsa WHERE question_id=1"));
		assertEquals("数据库恢复成功!", helper.restoreDB());
		assertEquals("0", scalar("SELECT favorite FROM staticsa WHERE question_id=1"));

		// The chapter table is emptied and then reset, which must bring back the three shipped
		// chapters of course 1.
		helper.getWritableDatabase().execSQL("DELETE FROM chapter");
		helper.close();
		assertEquals("数据库重置成功!", helper.resetDB());
		assertEquals("3", scalar("SELECT count(*) FROM chapter WHERE course_id=1"));
	}

	@Test
	public void theAppsStatementsRunOnTheShippedData() {
		SQLiteDatabase db = helper.getReadableDatabase();
		// The by-id query takes the question id as its only argument; it returns 32 columns, with
		// the id in the first.
		Cursor q = db.rawQuery(ZLFDbInfoQuestion.getSqlQuestionDataById("questiona", "staticsa"), new String[] { "2" });
		assertTrue(q.moveToFirst());
		assertEquals(2, q.getInt(0));
		assertEquals(32, q.getColumnCount());
		q.close();
		// A random draw from course 2's tables yields exactly one row.
		q = db.rawQuery(ZLFDbInfoQuestion.getSqlQuestionDataByRandom("questionb", "staticsb"), null);
		assertEquals(1, q.getCount());
		q.close();
		// The exam query takes two arguments; with both set to 1 it finds one row.
		q = db.rawQuery(ZLFDbInfoQuestion.getSqlQuestionExamById("questiona", "staticsa", "papersystem"),
				new String[] { "1", "1" });
		assertEquals(1, q.getCount());
		q.close();
		// The chapter list for course 1 has three rows, which matches the reset check above.
		q = db.rawQuery(ZLFDbInfoQuestion.getSqlChapterQueryList(), new String[] { "1" });
		assertEquals(3, q.getCount());
		q.close();
		q = db.rawQuery(ZLFDbInfoCourse.getSqlStructCourse(1), null);
		assertTrue(q.moveToFirst());
		// The stored datatype string must parse, with = between rows and - between columns.
		String[][] types = ZLFDbInfoCourse.convertDataToDoubleArray(q.getString(q.getColumnIndex("datatype")), "=", "-");
		assertNotNull(types);
		q.close();
		// getSqlStructType takes a comma-separated id list; three ids give three rows.
		q = db.rawQuery(ZLFDbInfoCourse.getSqlStructType("1,2,3"), null);
		assertEquals(3, q.getCount());
		q.close();
		// The update builder takes a table, a question id and a raw SET clause.
		db.execSQL(ZLFDbInfoQuestion.getSqlStaticsUpdate("staticsa", 3, "question_notemy='x'"));
		db.execSQL(ZLFDbInfoCourse.getSqlStructCourseReset(1, 0));
		// Three packed strings are written to course 2; the final check joins the columns with
		// spaces and expects them back unchanged.
		ZLFDbInfoCourse saved = new ZLFDbInfoCourse();
		saved.DataTest = "100-60-3600-30";
		saved.DataType = "10-1-10=10-2-20";
		saved.DataChapter = "5-5=5-5";
		db.execSQL(saved.getSqlStructCourseUpdate(2));
		helper.close();
		assertEquals("x", scalar("SELECT question_notemy FROM staticsa WHERE question_id=3"));
		assertEquals("100-60-3600-30 10-1-10=10-2-20 5-5=5-5",
				scalar("SELECT datatest||' '||datatype||' '||datachapter FROM course WHERE course_id=2"));
	}

	/** An upgrade whose backup cannot be written fails and leaves the user's database as it was. */
	@Test
	public void anUpgradeWithoutItsBackupKeepsTheUsersData() {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("UPDATE staticsa SET favorite=1 WHERE question_id=1");
		// Marking the file as an older version makes the helper's next open run an upgrade.
		db.setVersion(20206);
		helper.close();
		// A directory with a child is created where the upgrade's backup archive would go, so the
		// backup write fails.
		assertTrue(new File(TestHost.databaseFolder(), "myzcacc20206.zip/taken").mkdirs());
		// The failure surfaces as an Error carrying the upgrade-failed message, not as an
		// exception.
		Error failed = assertThrows(Error.class, helper::getWritableDatabase);
		assertEquals("数据库升级失败", failed.getMessage());
		// The file is opened read-only and directly, bypassing the helper, to see it as the failed
		// upgrade left it: same version, same favorite.
		db = SQLiteDatabase.openDatabase(new File(TestHost.databaseFolder(), "myzcacc.so").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		assertEquals(20206, db.getVersion());
		Cursor c = db.rawQuery("SELECT favorite FROM staticsa WHERE question_id=1", null);
		assertTrue(c.moveToFirst());
		assertEquals(1, c.getInt(0));
		c.close();
		db.close();
	}

	/**
	 * Each of the five courses can be practised and can draw a self-test paper: its chapters count the questions they
	 * hold, and the bank holds every chapter's draws, which add up to the paper's question count.
	 */
	@Test
	public void everyCourseHoldsTheQuestionsItsChaptersAndTestStructureName() {
		SQLiteDatabase db = helper.getReadableDatabase();
		for (int course = 1; course <= 5; course++) {
			// Course n uses the question table named 'question' plus the letter 'a' + n - 1;
			// course 3, for example, gives questionc.
			String table = "question" + (char) ('a' + course - 1);
			Cursor chapters = db.rawQuery(ZLFDbInfoQuestion.getSqlChapterQueryList(), new String[] { "" + course });
			while (chapters.moveToNext()) {
				// Each chapter's stored question_count must be positive and equal the number of
				// rows in its table that have its chapter_id and an id between chapter_begin and
				// chapter_end.
				int count = chapters.getInt(chapters.getColumnIndex("question_count"));
				assertTrue(table, count > 0);
				assertEquals(table, "" + count, TestHost.scalar("SELECT COUNT(*) FROM " + table
						+ " WHERE chapter_id=? AND question_id BETWEEN ? AND ?",
						chapters.getString(chapters.getColumnIndex("chapter_id")),
						chapters.getString(chapters.getColumnIndex("chapter_begin")),
						chapters.getString(chapters.getColumnIndex("chapter_end"))));
			}
			chapters.close();
			Cursor c = db.rawQuery(ZLFDbInfoCourse.getSqlStructCourse(course), null);
			assertTrue(c.moveToFirst());
			// The course row lists chapter ids and type ids, packs the draw count for each chapter
			// and type in datachapter, and keeps the paper's question count in the fourth dash
			// field of datatest (30 in the sample above).
			String[] chapterIds = c.getString(c.getColumnIndex("course_chapter_list")).split(",");
			String[] typeIds = c.getString(c.getColumnIndex("course_type_list")).split(",");
			String[][] draws = ZLFDbInfoCourse.convertDataToDoubleArray(c.getString(c.getColumnIndex("datachapter")), "=", "-");
			int questions = Integer.parseInt(c.getString(c.getColumnIndex("datatest")).split("-")[3]);
			c.close();
			int drawn = 0;
			for (int chapter = 0; chapter < chapterIds.length; chapter++) {
				for (int type = 0; type < typeIds.length; type++) {
					// The draws table is indexed by chapter position and then type position, so
					// its rows and columns follow the order of the two id lists.
					int draw = Integer.parseInt(draws[chapter][type]);
					// A chapter must hold at least as many questions of a type as the paper draws
					// from it.
					assertTrue(table, Integer.parseInt(TestHost.scalar("SELECT COUNT(*) FROM " + table
							+ " WHERE chapter_id=? AND question_type=?", chapterIds[chapter], typeIds[type])) >= draw);
					drawn += draw;
				}
			}
			assertTrue(table, questions > 0);
			// The draws, summed over every chapter and type, must equal the paper's question
			// count.
			assertEquals(table, questions, drawn);
		}
	}
}
