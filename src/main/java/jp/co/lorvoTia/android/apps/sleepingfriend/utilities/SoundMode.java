/*
 * Lists the two voice-line modes; toString returns the lowercase text, such as "talk", that
 * sound_list rows hold in their mode column.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend.utilities;

/**
 * The modes of the voice lines; toString gives the value of sound_list's mode column.
 */
public enum SoundMode
{
	TALK("talk"),
	SLEEP("sleep");

	private final String value;

	SoundMode(String value)
	{
		this.value = value;
	}

	@Override
	public String toString()
	{
		return value;
	}
}
