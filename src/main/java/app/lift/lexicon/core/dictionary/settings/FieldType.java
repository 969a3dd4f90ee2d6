/*
 * Kinds of dictionary field; fromString maps a lower-case hyphenated name such as "custom-field"
 * to CUSTOM_FIELD, and unknown names to NONE.
 */
package app.lift.lexicon.core.dictionary.settings;

import java.util.Locale;

public enum FieldType {
	NONE,
	PRONUNCIATION,
	NOTE,
	COMPLEX,
	VARIANT,
	CUSTOM_FIELD,
	RELATION;

	public static FieldType fromString(String s) {
		try {
			return valueOf(s.toUpperCase(Locale.ROOT).replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return NONE;
		}
	}
}
