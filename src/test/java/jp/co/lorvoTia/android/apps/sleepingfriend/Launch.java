/*
 * Drives the app under Robolectric the way a launcher would. It asks the package manager for the
 * launch intent, loads the activity class that the intent names, runs that activity through setup,
 * and reads the text of the screen's only view. MainActivityTest reuses start, and run only prints
 * the text.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, which Robolectric plays here: starts the app's launcher activity, as the
 * manifest names it, and prints what its screen shows. Run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	/**
	 * Starts the app as a launcher does and returns the text on its screen.
	 */
	static String start() throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loading the class by name ties this to the manifest's launcher entry rather than to
		// MainActivity; asSubclass throws ClassCastException if that class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// This expects the first child of the content view to be a TextView, as MainActivity sets;
		// any other layout makes the cast throw.
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void run() throws ClassNotFoundException
	{
		System.out.print(start());
	}
}
