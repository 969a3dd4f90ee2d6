/*
 * Checks, on a Robolectric host, that ClearableEditText shows its right-hand clear icon only while
 * it holds text, and that a touch-up over the icon clears the text.
 */
package org.renvaren.app.android.dictionary.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClearableEditTextTest {
	private ClearableEditText edit;

	@Before
	public void setUp() {
		edit = new ClearableEditText(RuntimeEnvironment.getApplication(), null);
		// A 300 by 50 layout gives touches real coordinates; the icon lies at the right edge.
		edit.layout(0, 0, 300, 50);
	}

	private void touchUpAt(float x) {
		edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 25, 0));
	}

	@Test
	public void clearIconShowsOnlyWithText() {
		// Index 2 of getCompoundDrawables is the right drawable.
		assertNull(edit.getCompoundDrawables()[2]);
		edit.setText("nagge");
		assertNotNull(edit.getCompoundDrawables()[2]);
		edit.setText("");
		assertNull(edit.getCompoundDrawables()[2]);
	}

	@Test
	public void touchOnTheIconClearsTheTextAndElsewhereDoesNot() {
		edit.setText("nagge");
		// x=10 is far from the icon, so the text stays; x=295 falls on the icon.
		touchUpAt(10);
		assertEquals("nagge", edit.getText().toString());
		touchUpAt(295);
		assertEquals("", edit.getText().toString());
		assertNull(edit.getCompoundDrawables()[2]);
	}
}
