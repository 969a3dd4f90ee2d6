/*
 * Keeps named option values for one search field and reads them as flags.
 */
package app.lift.lexicon.core.common.data.search;

import app.lift.lexicon.core.common.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/** The search options of one search field */
public class SingleEntryFinder {
	private final Map<String, String> values = new HashMap<String, String>();

	public void set(String name, String value) {
		values.put(name, value);
	}

	public boolean isEnabled(String name) {
		// A missing name or an unrecognised value reads as false; yes, true and 1 read as true.
		return TextUtils.toBoolean(values.get(name), false);
	}
}
