/*
 * Parses setting text into a move action, ignoring case.
 */
package app.lift.lexicon.core.dictionary.settings;

public enum FieldMoveAction {
	NONE,
	MOVE,
	COPY;

	public static FieldMoveAction fromString(String s) {
		try {
			return valueOf(s.toUpperCase().replace('-', '_'));
		} catch (IllegalArgumentException e) {
			// Unmatched text, such as "cut", yields NONE.
			return NONE;
		}
	}
}
