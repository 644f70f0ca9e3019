/*
 * Checks the launch screen end to end. With no character enabled, the screen must show exactly two
 * lines, talk and then sleep, each listing the five free files of its mode.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void launchedAppShowsTheFreeFilesOfBothModes() throws ClassNotFoundException
	{
		String[] lines = Launch.start().split("\n");

		assertEquals(2, lines.length);
		assertEquals(Arrays.asList("talk_03.mp3", "talk_04.mp3", "talk_05.mp3", "talk_10.mp3", "talk_37.mp3"),
			files(lines[0], "talk"));
		assertEquals(Arrays.asList("sleep_06.mp3", "sleep_07.mp3", "sleep_13.mp3", "sleep_46.mp3", "sleep_68.mp3"),
			files(lines[1], "sleep"));
	}

	/**
	 * The sorted file names of a line "mode: [a, b, ...]".
	 */
	private static List<String> files(String line, String mode)
	{
		assertTrue(line, line.startsWith(mode + ": [") && line.endsWith("]"));
		// The slice skips the mode, the colon, the space and the bracket (mode length plus 3) and
		// drops the closing bracket, so "talk: [a, b]" gives "a, b". An empty list would give a
		// single empty string.
		List<String> files = Arrays.asList(line.substring(mode.length() + 3, line.length() - 1).split(", "));
		// Sorting makes the comparison independent of the order in which the query returns rows.
		Collections.sort(files);
		return files;
	}
}
