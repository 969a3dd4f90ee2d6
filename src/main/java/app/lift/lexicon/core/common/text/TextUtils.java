/*
 * Static helpers for string tests and conversions that accept null.
 */
package app.lift.lexicon.core.common.text;

public final class TextUtils {
	private TextUtils() {
	}

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	public static boolean isNotEmpty(String text) {
		return !isEmpty(text);
	}

	/**
	 * Null, empty, padded or out-of-int-range text gives false, because Integer.parseInt throws
	 * NumberFormatException for each.
	 */
	public static boolean isInteger(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Any text that isInteger rejects becomes 0, so a result of 0 does not tell a real zero from
	 * bad input.
	 */
	public static int toInt(String text) {
		return isInteger(text) ? Integer.parseInt(text) : 0;
	}

	/** The digits in a text as a number (e12 gives 12), -1 when there are none */
	public static int extractNumber(String text) {
		// Every non-digit is dropped, so a2b3 gives 23 and -5 gives 5. A run of digits beyond the
		// int range gives -1.
		String digits = text == null ? "" : text.replaceAll("\\D", "");
		return isInteger(digits) ? Integer.parseInt(digits) : -1;
	}

	public static boolean toBoolean(String text, boolean defaultValue) {
		if (text != null) {
			// The text is trimmed and lowercased first, so " YES " reads as true; any other text
			// falls through to the default.
			switch (text.trim().toLowerCase()) {
				case "true": case "yes": case "1":
					return true;
				case "false": case "no": case "0":
					return false;
				default:
					break;
			}
		}
		return defaultValue;
	}

	public static String left(String text, int length) {
		// substring throws StringIndexOutOfBoundsException when the length is negative or longer
		// than the text.
		return text.substring(0, length);
	}

	public static String right(String text, int length) {
		return text.substring(text.length() - length);
	}

	public static String getFileName(String path) {
		// Cuts after the last slash or backslash; with neither, the max is -1 and the whole path
		// comes back. Example: a/b\c.mp3 gives c.mp3.
		return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
	}
}
