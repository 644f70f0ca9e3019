/*
 * Holds what the table classes share: the caller's context, and a DatabaseHelper built from it
 * through which query runs raw SQL. Subclasses supply getFilenamesByMode, the per-mode listing
 * that MainActivity shows.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend.database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import jp.co.lorvoTia.android.apps.sleepingfriend.utilities.SoundMode;

/**
 * Base of the app's tables: keeps the context for the subclass and runs its queries on the
 * app's database.
 */
public abstract class SqlTable
{
	protected Context context;

	protected String tableName;

	private final DatabaseHelper helper;

	public SqlTable(Context context)
	{
		this.context = context;
		helper = new DatabaseHelper(context);
	}

	/**
	 * Runs the given select on the app's database, creating and filling it on first use.
	 */
	protected Cursor query(String command)
	{
		// The caller must close the returned cursor; the helper keeps the database itself open for
		// later queries.
		return helper.getReadableDatabase().rawQuery(command, null);
	}

	public abstract ArrayList getFilenamesByMode(SoundMode mode);
}
