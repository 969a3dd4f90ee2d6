/*
 * A Recorder holding a variant form keyed by writing system, together with its traits.
 */
package app.lift.lexicon.core.dictionary;

import app.lift.lexicon.core.common.language.LexemeEntry;

import java.util.ArrayList;
import java.util.List;

public class VariantSense implements Recorder {
	private final TextContent form = new TextContent();
	private final List<Trait> traits = new ArrayList<Trait>();

	public TextContent getForm() {
		return form;
	}

	public void setForm(LexemeEntry lexemeEntry, String text) {
		// A second form for the same writing system replaces the first.
		form.setText(lexemeEntry, text);
	}

	public List<Trait> getTraits() {
		return traits;
	}
}
