/*
 * Holds one dictionary entry: id, order, forms by writing system, a summary gloss, senses, traits,
 * linked entries and two content lists. Lexicon.completeSense builds the summary gloss sense by
 * sense, and BaseMainActivity shows the lexical unit and summary gloss as a row.
 */
package app.lift.lexicon.core.dictionary;

import java.util.ArrayList;
import java.util.List;

public class LexicalEntry {
	private String id;
	private int order;
	private boolean complete;
	private int mainEntryId;
	/**
	 * Starts empty rather than null, so completeSense can test isEmpty to decide whether a
	 * separator is needed.
	 */
	private String summaryGloss = "";
	private final TextContent citation = new TextContent();
	private final TextContent lexicalUnit = new TextContent();
	private final EntryContent headContent = new EntryContent();
	private final EntryContent tailContent = new EntryContent();
	private final List<Sense> senses = new ArrayList<Sense>();
	private final List<Trait> traits = new ArrayList<Trait>();
	private final List<LexicalEntry> linkedEntries = new ArrayList<LexicalEntry>();

	public LexicalEntry(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	/** Nothing here locks an entry */
	public boolean isLocked() {
		return false;
	}

	public int getMainEntryId() {
		return mainEntryId;
	}

	public void setMainEntryId(int mainEntryId) {
		this.mainEntryId = mainEntryId;
	}

	public String getSummaryGloss() {
		return summaryGloss;
	}

	public void setSummaryGloss(String summaryGloss) {
		this.summaryGloss = summaryGloss;
	}

	public TextContent getCitation() {
		return citation;
	}

	public TextContent getLexicalUnit() {
		return lexicalUnit;
	}

	public EntryContent getHeadContent() {
		return headContent;
	}

	public EntryContent getTailContent() {
		return tailContent;
	}

	public List<Sense> getSenses() {
		return senses;
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside the senses, whereas Lexicon.getEntry
	 * returns null instead.
	 */
	public Sense getSense(int index) {
		return senses.get(index);
	}

	/**
	 * Appends a new empty Sense and returns it, so the senses stay in the order they were created.
	 */
	public Sense addSense() {
		Sense sense = new Sense();
		senses.add(sense);
		return sense;
	}

	public List<Trait> getTraits() {
		return traits;
	}

	public List<LexicalEntry> getLinkedEntries() {
		return linkedEntries;
	}

	/**
	 * Duplicates are not checked, so adding the same entry twice lists it twice.
	 */
	public void addLinkedEntry(LexicalEntry entry) {
		linkedEntries.add(entry);
	}

	public boolean isLinkedTo(LexicalEntry entry) {
		// equals is not overridden, so this matches the same instance only, by a linear scan.
		return linkedEntries.contains(entry);
	}
}
