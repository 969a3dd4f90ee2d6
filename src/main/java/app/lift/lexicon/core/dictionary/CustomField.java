/*
 * A Recorder that carries a fixed type and its text by writing system, for entry or sense content
 * lists.
 */
package app.lift.lexicon.core.dictionary;

public class CustomField implements Recorder {
	private final String type;
	private final TextContent text = new TextContent();

	public CustomField(String type) {
		this.type = type;
	}

	public TextContent getText() {
		return text;
	}
}
