/*
 * Names how a writing system sorts; fromString maps a hyphenated name such as "sort-lines" to
 * SORT_LINES, and unknown names to NONE.
 */
package app.lift.lexicon.core.common.language;

import java.util.Locale;

public enum SortMethod {
	NONE,
	DEFAULT,
	SORT_LINES,
	RULES,
	SAME_AS;

	public static SortMethod fromString(String s) {
		try {
			return valueOf(s.toUpperCase(Locale.ROOT).replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return NONE;
		}
	}
}
