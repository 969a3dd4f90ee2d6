/*
 * Holds one sense of an entry: id, number, grammatical info, gloss, definition and reversal text
 * by writing system, traits, examples and two content lists. Lexicon.completeSense reads its gloss
 * values and grammatical info to extend the entry's summary gloss.
 */
package app.lift.lexicon.core.dictionary;

import app.lift.lexicon.core.common.language.LexemeEntry;

import java.util.ArrayList;
import java.util.List;

public class Sense {
	private String id;
	private String number;
	/**
	 * When it is non-empty and the summary setting is on, this goes before the sense's glosses in
	 * the summary gloss.
	 */
	private String grammaticalInfo;
	/**
	 * Kept in insertion order by writing system, which fixes the order of glosses in the summary
	 * gloss.
	 */
	private final TextContent gloss = new TextContent();
	private final TextContent definition = new TextContent();
	private final TextContent reversal = new TextContent();
	private final List<Trait> traits = new ArrayList<Trait>();
	private final List<Phonetic> examples = new ArrayList<Phonetic>();
	private final EntryContent content = new EntryContent();
	private final EntryContent otherContent = new EntryContent();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getGrammaticalInfo() {
		return grammaticalInfo;
	}

	public void setGrammaticalInfo(String grammaticalInfo) {
		this.grammaticalInfo = grammaticalInfo;
	}

	public TextContent getGloss() {
		return gloss;
	}

	public void setGloss(LexemeEntry form, String text) {
		// A second text for the same writing system replaces the first but keeps its original
		// position in the map.
		gloss.setText(form, text);
	}

	public TextContent getDefinition() {
		return definition;
	}

	public void setDefinition(LexemeEntry form, String text) {
		definition.setText(form, text);
	}

	public TextContent getReversal() {
		return reversal;
	}

	public void setReversal(LexemeEntry form, String text) {
		reversal.setText(form, text);
	}

	public List<Trait> getTraits() {
		return traits;
	}

	public List<Phonetic> getExamples() {
		return examples;
	}

	/**
	 * Appends a new empty example and returns it, so examples keep the order they were created in.
	 */
	public Phonetic addExample() {
		Phonetic example = new Phonetic();
		examples.add(example);
		return example;
	}

	public EntryContent getContent() {
		return content;
	}

	public EntryContent getOtherContent() {
		return otherContent;
	}

	/** Nothing here merges a sense into its entry */
	public boolean isMerged() {
		return false;
	}

	/** Nothing here makes a sense secondary */
	public boolean isPrimary() {
		return true;
	}
}
