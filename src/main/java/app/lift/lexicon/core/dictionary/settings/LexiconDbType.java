/*
 * Format of the lexicon database; fromString maps "lift" to LIFT, "compact" to COMPACT, and
 * anything else to NONE.
 */
package app.lift.lexicon.core.dictionary.settings;

import java.util.Locale;

public enum LexiconDbType {
	NONE,
	LIFT,
	COMPACT;

	public static LexiconDbType fromString(String s) {
		try {
			return valueOf(s.toUpperCase(Locale.ROOT).replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return NONE;
		}
	}
}
