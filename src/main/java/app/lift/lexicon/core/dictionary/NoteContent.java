/*
 * A note's text together with its type, which is set once and never changed.
 */
package app.lift.lexicon.core.dictionary;

public class NoteContent extends TextContent implements Recorder {
	private static final long serialVersionUID = 1L;
	private final String type;

	public NoteContent(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
