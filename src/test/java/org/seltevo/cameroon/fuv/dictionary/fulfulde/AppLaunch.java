package org.seltevo.cameroon.fuv.dictionary.fulfulde;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, with Robolectric as its Android host: mvn -q test -Dtest=AppLaunch [-Dsearch=TEXT].
 * Starts the intro, taps it, starts the activity its intent resolves to and prints the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {
	@Test
	public void launch() throws Exception {
		Activity intro = Robolectric.setupActivity(AppIntroActivity.class);
		System.out.println(((TextView) intro.findViewById(ViewIds.txtIntroTitle)).getText());
		Activity main = openMain(intro);
		String search = System.getProperty("search");
		// Without -Dsearch, the full list is printed.
		if (search != null) {
			type(main, search);
		}
		ListView list = main.findViewById(ViewIds.lstView);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(list.getItemAtPosition(i));
		}
	}

	/** Taps the intro and starts the activity that its intent resolves to */
	static Activity openMain(Activity intro) throws ClassNotFoundException {
		// The intro is tapped through its content view.
		intro.findViewById(android.R.id.content).performClick();
		Intent intent = shadowOf(intro).getNextStartedActivity();
		// The intent is resolved through the package manager, so the test follows whichever
		// activity the manifest maps it to.
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		// setup creates, starts and resumes the activity with the intro's intent.
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	/** Types the text into the search box and lets the list's filter answer */
	static void type(Activity main, String text) {
		((EditText) main.findViewById(ViewIds.edtSearch)).setText(text);
		// Every looper is idled first so the filter finishes and posts its result; the main looper
		// then runs that post.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			shadowOf(looper).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
