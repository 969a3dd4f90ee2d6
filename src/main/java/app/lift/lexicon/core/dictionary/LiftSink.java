/*
 * Collects one reversal list as two parallel lists, word i paired with gloss i, for the writing
 * system given at construction. Its sort order comes from that writing system through
 * Lexicon.sortOrderOf.
 */
package app.lift.lexicon.core.dictionary;

import app.lift.lexicon.core.common.language.LexemeEntry;

import java.util.ArrayList;
import java.util.List;

/** A reversal list: words of one writing system with their glosses */
public class LiftSink {
	private final LexemeEntry lexemeEntry;
	private final List<String> words = new ArrayList<String>();
	private final List<String> glosses = new ArrayList<String>();
	private boolean loaded;

	public LiftSink(LexemeEntry lexemeEntry) {
		this.lexemeEntry = lexemeEntry;
	}

	public LexemeEntry getLexemeEntry() {
		return lexemeEntry;
	}

	/**
	 * Both lists grow together, which keeps word and gloss indexes aligned; adding to either list
	 * directly would break the pairing.
	 */
	public void add(String word, String gloss) {
		words.add(word);
		glosses.add(gloss);
	}

	public List<String> getWords() {
		return words;
	}

	public List<String> getGlosses() {
		return glosses;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public List<String> getSortOrder() {
		return Lexicon.sortOrderOf(lexemeEntry);
	}
}
