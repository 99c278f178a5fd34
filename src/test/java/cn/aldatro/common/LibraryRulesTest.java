/*
 * Plain JUnit checks on three helpers from the common package, run without a device. AES turns a
 * note into a prefixed hex string and back. ZLFDbInfoCourse splits packed row and column data into
 * a string table, or returns null. ZLFUtilsForget dates each memory step relative to the current
 * time.
 */
package cn.aldatro.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

/** The rules the library packages hold for the jobs: note encryption, packed test structures, memory steps. */
public class LibraryRulesTest {

	@Test
	public void noteEncryptionRoundTrips() {
		String note = "注意：票据的出票日期必须大写 it's 2024";
		String hex = AES.setData(note);
		assertNotEquals(note, hex);
		// Only the text after the first two characters is checked as uppercase hex, so the output
		// carries a two-character lead that is not part of the hex body.
		assertTrue(hex.substring(2).matches("[0-9A-F]+"));
		assertEquals(note, AES.getData(hex));
		assertEquals("", AES.setData(""));
		assertEquals("", AES.getData("A1"));
	}

	@Test
	public void packedStructureParsesRowsAndColumns() {
		String[][] table = ZLFDbInfoCourse.convertDataToDoubleArray("12-2-24=9-3-27=9-1-9", "=", "-");
		assertEquals(3, table.length);
		assertArrayEquals(new String[] { "9", "3", "27" }, table[1]);
		// a later row with fewer columns than the first gets empty ones
		table = ZLFDbInfoCourse.convertDataToDoubleArray("12-2-24=9-3", "=", "-");
		assertArrayEquals(new String[] { "9", "3", "" }, table[1]);
	}

	@Test
	public void malformedStructureGivesNull() {
		assertNull(ZLFDbInfoCourse.convertDataToDoubleArray(null, "=", "-"));
		// Null input, a single row of two or three columns, and rows of a single column each all
		// yield null rather than a table.
		assertNull(ZLFDbInfoCourse.convertDataToDoubleArray("1-2", "=", "-"));
		assertNull(ZLFDbInfoCourse.convertDataToDoubleArray("12-2-24", "=", "-"));
		assertNull(ZLFDbInfoCourse.convertDataToDoubleArray("12=9=9", "=", "-"));
	}

	@Test
	public void memoryStepsFollowTheForgettingCurve() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The expected delay in minutes for steps 1 to 9: 5 and 30 minutes, 12 hours, then 1, 2,
		// 4, 7, 15 and 30 days.
		long[] minutes = { 5, 30, 12 * 60, 24 * 60, 2 * 24 * 60, 4 * 24 * 60, 7 * 24 * 60, 15 * 24 * 60, 30 * 24 * 60 };
		for (int step = 1; step <= 9; step++) {
			// Truncated to whole seconds because the returned time string has no milliseconds; the
			// 1000 ms slack in the lower bound covers the same rounding.
			long before = System.currentTimeMillis() / 1000 * 1000;
			long next = format.parse(ZLFUtilsForget.getForgetNextStepTime(step, "")).getTime();
			long after = System.currentTimeMillis();
			// For step 2, for example, the lower bound is now plus 30 × 60000 = 1,800,000 ms, less
			// one second.
			assertTrue("step " + step, next >= before + minutes[step - 1] * 60000 - 1000);
			assertTrue("step " + step, next <= after + minutes[step - 1] * 60000 + 3600000);
		}
		// Past step 9, the given time comes back unchanged; step 0 gives an empty string.
		assertEquals("2020-01-01 08:00:00", ZLFUtilsForget.getForgetNextStepTime(10, "2020-01-01 08:00:00"));
		assertEquals("", ZLFUtilsForget.getForgetNextStepTime(0, "2020-01-01 08:00:00"));
		// A fixed past time already counts as passed, while a step-1 time five minutes ahead does
		// not.
		assertTrue(ZLFUtilsForget.nowIsAfter("2020-01-01 08:00:00"));
		assertFalse(ZLFUtilsForget.nowIsAfter(ZLFUtilsForget.getForgetNextStepTime(1, "")));
	}
}
