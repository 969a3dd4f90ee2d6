/*
 * Holds one example of a sense: its text and its translations, each keyed by writing system, plus
 * an audio reference. Sense.addExample creates these.
 */
package app.lift.lexicon.core.dictionary;

import app.lift.lexicon.core.common.language.LexemeEntry;

/** An example of a sense, with its translations */
public class Phonetic {
	private final TextContent text = new TextContent();
	private final TextContent translation = new TextContent();
	private final AudioRef audio = new AudioRef();

	public TextContent getText() {
		return text;
	}

	public TextContent getTranslation() {
		return translation;
	}

	/**
	 * Replaces any earlier translation for the same writing system instance.
	 */
	public void setTranslation(LexemeEntry form, String text) {
		translation.setText(form, text);
	}

	public AudioRef getAudio() {
		return audio;
	}
}
