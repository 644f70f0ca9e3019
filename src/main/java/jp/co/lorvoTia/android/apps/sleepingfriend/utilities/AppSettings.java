/*
 * Keeps one settings object per application context. Its getters look up each character's enabled
 * flag in the default shared preferences on every call, so a value saved elsewhere is seen at the
 * next call, and a missing key reads as false.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend.utilities;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's settings, read from its default shared preferences at each call.
 */
public final class AppSettings
{
	private static AppSettings instance;

	private final Context context;

	private AppSettings(Context context)
	{
		this.context = context;
	}

	public static synchronized AppSettings getInstance(Context context)
	{
		Context application = context.getApplicationContext();
		// A new instance replaces the old one whenever a different application context comes in,
		// so it never keeps reading through a stale one.
		if (instance == null || instance.context != application) {
			instance = new AppSettings(application);
		}
		return instance;
	}

	public boolean isJin1Enabled()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("jin1_enabled", false);
	}

	public boolean isJin2Enabled()
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("jin2_enabled", false);
	}
}
