/*
 * Opens the app's SQLite database at version 1. On the first getReadableDatabase or
 * getWritableDatabase call, SQLiteOpenHelper runs onCreate, which creates sound_list and fills it
 * through SoundListTable.insertSounds, so the table exists before any query reaches it.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: created with its sound_list table, filled with every voice line, on
 * first use.
 */
public final class DatabaseHelper extends SQLiteOpenHelper
{
	public DatabaseHelper(Context context)
	{
		super(context, "sleepingfriend.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// The columns follow SoundListTable.columnNames, the order its inserts rely on.
		db.execSQL("create table sound_list (id integer primary key, sequenceid text, character text, "
			+ "mode text, sound_text_jp text, sound_text_en text, filename text);");
		// SQLiteOpenHelper runs onCreate inside a transaction, so if an insert throws, the
		// database stays uncreated and the whole creation is tried again on the next open.
		SoundListTable.insertSounds(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
