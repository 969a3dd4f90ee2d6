/*
 * Describes one writing system: its lang code, the kinds it is used as, its letters, its sorting
 * and reversal file, and a GlossText that collects its text. A Lexicon registers it once, guarded
 * by the registered flag. The lexicon later derives its alphabet from the collected text and its
 * sort order from the sort lines or the alphabet. Equality is Object's identity, so maps keyed by
 * it need the same instance.
 */
package app.lift.lexicon.core.common.language;

import app.lift.lexicon.core.common.data.GlossText;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/** One writing system of a lexicon */
public class LexemeEntry {
	private final String lang;
	/**
	 * A set, so adding a kind twice changes nothing; one entry can be both gloss and vernacular.
	 */
	private final EnumSet<FormKind> kinds = EnumSet.noneOf(FormKind.class);
	/**
	 * Text of this writing system gathered while reading; Lexicon.finishImport takes letters from
	 * it when no alphabet is set.
	 */
	private final GlossText glossText = new GlossText();
	private final Sorting sorting = new Sorting();
	/**
	 * An empty list means no explicit order. setSortOrder replaces the list object itself, not its
	 * contents.
	 */
	private List<String> sortOrder = new ArrayList<String>();
	private boolean analysis;
	/**
	 * Set by Lexicon.registerLexemeEntry, so that the entry is added to a lexicon's list only
	 * once.
	 */
	private boolean registered;
	/**
	 * Letters separated by whitespace, as Lexicon.sortOrderOf splits them; null until set or
	 * derived.
	 */
	private String alphabet;
	private String inputButtons;
	private String ignoreChars;
	/**
	 * When non-empty, BaseApplication opens an asset by this name and loads it into a LiftSink.
	 */
	private String reversalFileName;

	public LexemeEntry(String lang) {
		this.lang = lang;
	}

	public String getLang() {
		return lang;
	}

	public void addKind(FormKind kind) {
		kinds.add(kind);
	}

	public boolean isGloss() {
		return kinds.contains(FormKind.GLOSS);
	}

	public boolean isVernacular() {
		return kinds.contains(FormKind.VERNACULAR);
	}

	public void setAnalysis(boolean analysis) {
		this.analysis = analysis;
	}

	public boolean isRegistered() {
		return registered;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	/** An audio writing system: its lang ends in -audio */
	public boolean hasAudio() {
		// Example: the lang en-audio gives true, en gives false, and a null lang gives false.
		return lang != null && lang.endsWith("-audio");
	}

	public GlossText getGlossText() {
		return glossText;
	}

	public String getAlphabet() {
		return alphabet;
	}

	public void setAlphabet(String alphabet) {
		this.alphabet = alphabet;
	}

	public String getInputButtons() {
		return inputButtons;
	}

	public void setInputButtons(String inputButtons) {
		this.inputButtons = inputButtons;
	}

	public String getIgnoreChars() {
		return ignoreChars;
	}

	public void setIgnoreChars(String ignoreChars) {
		this.ignoreChars = ignoreChars;
	}

	public String getReversalFileName() {
		return reversalFileName;
	}

	public void setReversalFileName(String reversalFileName) {
		this.reversalFileName = reversalFileName;
	}

	public Sorting getSorting() {
		return sorting;
	}

	public boolean hasSortOrder() {
		return !sortOrder.isEmpty();
	}

	public List<String> getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(List<String> sortOrder) {
		this.sortOrder = sortOrder;
	}
}
