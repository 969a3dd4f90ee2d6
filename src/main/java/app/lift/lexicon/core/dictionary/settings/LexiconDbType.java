package app.lift.lexicon.core.dictionary.settings;

public enum LexiconDbType {
	NONE,
	LIFT,
	COMPACT;

	public static LexiconDbType fromString(String s) {
		try {
			return valueOf(s.toUpperCase().replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return NONE;
		}
	}
}
