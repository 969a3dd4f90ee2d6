package app.lift.lexicon.core.dictionary.settings;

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
			return valueOf(s.toUpperCase().replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return NONE;
		}
	}
}
