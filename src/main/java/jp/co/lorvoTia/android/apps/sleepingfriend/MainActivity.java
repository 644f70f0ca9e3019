/*
 * Builds the launch screen: for each SoundMode, in declaration order, it asks SoundListTable for
 * that mode's file names and adds one line per mode, such as "talk: [talk_03.mp3, ...]". The lines
 * go into a single TextView, which becomes the activity's whole content.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import jp.co.lorvoTia.android.apps.sleepingfriend.database.SoundListTable;
import jp.co.lorvoTia.android.apps.sleepingfriend.utilities.SoundMode;

/**
 * The app's start: shows, for each mode, the sound files of 'free' and the enabled characters.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		SoundListTable table = new SoundListTable(this);
		StringBuilder text = new StringBuilder();
		for (SoundMode mode : SoundMode.values()) {
			// The list is printed through its toString as "[a, b]", the form that MainActivityTest
			// parses back.
			text.append(mode).append(": ").append(table.getFilenamesByMode(mode)).append('\n');
		}

		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
