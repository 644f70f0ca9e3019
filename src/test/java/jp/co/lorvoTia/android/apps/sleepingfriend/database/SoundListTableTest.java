/*
 * Tests the sound_list table on a new Robolectric application per test: how it is created and laid
 * out, that a second fill is rejected, and how each mode's listing grows with the characters
 * enabled in shared preferences. Each test's first DatabaseHelper open creates and fills the
 * table.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import jp.co.lorvoTia.android.apps.sleepingfriend.utilities.SoundMode;

@RunWith(RobolectricTestRunner.class)
public class SoundListTableTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	private SQLiteDatabase database()
	{
		// Opening writably triggers onCreate on first use, so the returned database already holds
		// all the rows.
		return new DatabaseHelper(context).getWritableDatabase();
	}

	private static void assertRows(SQLiteDatabase db)
	{
		// One query checks the count and the id range together: since id is a unique primary key,
		// 60 rows with ids 1 to 60 means no id was skipped.
		Cursor cursor = db.rawQuery("select count(*), min(id), max(id) from sound_list", null);
		cursor.moveToFirst();
		assertEquals("rows", 60, cursor.getInt(0));
		assertEquals("first id", 1, cursor.getInt(1));
		assertEquals("last id", 60, cursor.getInt(2));
		cursor.close();
	}

	@Test
	public void firstUseCreatesTheTableWithAllVoiceLinesInColumnOrder()
	{
		SQLiteDatabase db = database();
		assertRows(db);

		Cursor cursor = db.rawQuery("select * from sound_list where id = 1", null);
		cursor.moveToFirst();
		assertEquals(7, cursor.getColumnCount());
		// Each index constant must match the column's position in the create statement, because
		// cursors from select * are read by these indexes; reordering the columns in
		// DatabaseHelper breaks this.
		assertEquals(SoundListTable.indexId, cursor.getColumnIndex("id"));
		assertEquals(SoundListTable.indexSequenceId, cursor.getColumnIndex("sequenceid"));
		assertEquals(SoundListTable.indexCharacter, cursor.getColumnIndex("character"));
		assertEquals(SoundListTable.indexMode, cursor.getColumnIndex("mode"));
		assertEquals(SoundListTable.indexSoundTextJp, cursor.getColumnIndex("sound_text_jp"));
		assertEquals(SoundListTable.indexSoundTextEn, cursor.getColumnIndex("sound_text_en"));
		assertEquals(SoundListTable.indexFilename, cursor.getColumnIndex("filename"));
		assertEquals("free", cursor.getString(SoundListTable.indexCharacter));
		assertEquals("talk", cursor.getString(SoundListTable.indexMode));
		assertEquals("talk_03.mp3", cursor.getString(SoundListTable.indexFilename));
		cursor.close();
	}

	@Test
	public void insertingTheVoiceLinesAgainThrowsAndKeepsTheRows()
	{
		SQLiteDatabase db = database();
		try {
			// The fill hits an id that is already stored and throws; assertRows afterwards
			// confirms the table still holds exactly the original 60 rows.
			SoundListTable.insertSounds(db);
			fail("a repeated id must throw");
		}
		catch (SQLException expected) {
		}
		assertRows(db);
	}

	@Test
	public void listsTheFreeFilesAndThoseOfEachEnabledCharacterAtTheTimeOfTheCall()
	{
		SoundListTable table = new SoundListTable(context);

		// With neither flag set, only rows of character free are listed: five per mode.
		ArrayList talk = table.getFilenamesByMode(SoundMode.TALK);
		assertEquals(5, talk.size());
		assertTrue(talk.contains("talk_03.mp3"));
		ArrayList sleep = table.getFilenamesByMode(SoundMode.SLEEP);
		assertEquals(5, sleep.size());
		assertTrue(sleep.contains("sleep_06.mp3"));

		setEnabled("jin1_enabled", true);
		// Enabling jin1 adds 12 files per mode (17 minus 5), jin2 adds 13 (18 minus 5), and both
		// add 25, giving 30. The same table object is reused throughout, so the flags must be read
		// at each listing, not when the table is built.
		assertEquals(17, table.getFilenamesByMode(SoundMode.TALK).size());
		assertEquals(17, table.getFilenamesByMode(SoundMode.SLEEP).size());

		setEnabled("jin1_enabled", false);
		setEnabled("jin2_enabled", true);
		assertEquals(18, table.getFilenamesByMode(SoundMode.TALK).size());
		assertEquals(18, table.getFilenamesByMode(SoundMode.SLEEP).size());

		setEnabled("jin1_enabled", true);
		assertEquals(30, table.getFilenamesByMode(SoundMode.TALK).size());
		assertEquals(30, table.getFilenamesByMode(SoundMode.SLEEP).size());

		// Every cursor that a listing opens is closed again.
		for (Throwable open : ShadowCloseGuard.getErrors()) {
			// An error message naming AbstractCursor.close marks a cursor that was dropped without
			// being closed.
			assertFalse(open.getMessage(), open.getMessage().contains("AbstractCursor.close"));
		}
	}

	private void setEnabled(String key, boolean enabled)
	{
		// commit writes the value synchronously, so the next listing already sees it.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, enabled).commit();
	}
}
