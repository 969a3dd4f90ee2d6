package app.lift.lexicon.core.common.language;

public enum SortMethod {
	NONE,
	DEFAULT,
	SORT_LINES,
	RULES,
	SAME_AS;

	public static SortMethod fromString(String s) {
		try {
			return valueOf(s.toUpperCase().replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return NONE;
		}
	}
}
