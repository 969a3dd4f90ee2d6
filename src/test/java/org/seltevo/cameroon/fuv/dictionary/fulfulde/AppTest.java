/*
 * Checks the app end to end under Robolectric: the application loads a four-entry dictionary at
 * start, the intro shows the title and opens the main list, and typing a search filters that list.
 */
package org.seltevo.cameroon.fuv.dictionary.fulfulde;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import app.lift.lexicon.core.dictionary.Lexicon;
import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void startLoadsTheDictionaryAndTheIntroOpensASearchableList() throws Exception {
		Lexicon lexicon = ((AppApplication) RuntimeEnvironment.getApplication()).getLexicon();
		assertEquals(4, lexicon.getEntries().size());
		// The sink holds five words from four entries, since one entry glosses as both road and
		// way.
		assertEquals(asList("bull", "cow", "dog", "road", "way"), lexicon.getSinks().get(0).getWords());

		Activity intro = Robolectric.setupActivity(AppIntroActivity.class);
		assertEquals("Fulfulde Dictionary", ((TextView) intro.findViewById(ViewIds.txtIntroTitle)).getText().toString());
		Activity main = AppLaunch.openMain(intro);
		assertTrue(main instanceof AppMainActivity);
		// openMain taps the intro, which finishes the intro as the main activity starts.
		assertTrue(intro.isFinishing());

		ListView list = main.findViewById(ViewIds.lstView);
		assertEquals(4, list.getCount());
		// Each list item shows the headword, a dash and the summary gloss.
		assertEquals("rawaandu - n dog", list.getItemAtPosition(0));
		// Typing "road" leaves one entry, whose summary gloss joins its two glossed parts with ";
		// ".
		AppLaunch.type(main, "road");
		assertEquals(1, list.getCount());
		assertEquals("laawol - n road; n way", list.getItemAtPosition(0));
	}
}
