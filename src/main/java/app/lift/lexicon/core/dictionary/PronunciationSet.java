/*
 * A Recorder holding a form keyed by writing system and one audio reference.
 */
package app.lift.lexicon.core.dictionary;

public class PronunciationSet implements Recorder {
	private final TextContent form = new TextContent();
	private final AudioRef audio = new AudioRef();

	public TextContent getForm() {
		return form;
	}

	public AudioRef getAudio() {
		return audio;
	}
}
