/*
 * Maps writing systems to their text in insertion order. Keys match by identity because
 * LexemeEntry keeps Object's equals, so lookups need the registered instance.
 */
package app.lift.lexicon.core.dictionary;

import app.lift.lexicon.core.common.language.LexemeEntry;

import java.util.LinkedHashMap;

/** Text by writing system */
public class TextContent extends LinkedHashMap<LexemeEntry, String> {
	private static final long serialVersionUID = 1L;

	public void setText(LexemeEntry form, String text) {
		put(form, text);
	}

	public String getText(LexemeEntry form) {
		return get(form);
	}
}
