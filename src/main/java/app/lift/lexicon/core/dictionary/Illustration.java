/*
 * A Recorder that holds one href, fixed at construction.
 */
package app.lift.lexicon.core.dictionary;

public class Illustration implements Recorder {
	private final String href;

	public Illustration(String href) {
		this.href = href;
	}

	public String getHref() {
		return href;
	}
}
