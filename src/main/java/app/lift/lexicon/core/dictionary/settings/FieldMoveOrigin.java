/*
 * Parses setting text into a field's move origin, ignoring case.
 */
package app.lift.lexicon.core.dictionary.settings;

public enum FieldMoveOrigin {
	NONE,
	ENTRY,
	SENSE;

	public static FieldMoveOrigin fromString(String s) {
		try {
			// For example, "sense" upper-cases to SENSE.
			return valueOf(s.toUpperCase().replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return NONE;
		}
	}
}
