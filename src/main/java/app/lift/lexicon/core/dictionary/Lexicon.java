/*
 * Holds the whole dictionary in memory: project settings, registered writing systems, entries,
 * senses, audio files, sortings and reversal sinks. Writing systems come in through
 * lookupLexemeEntry or addLexemeEntry, which register each one at most once. The first vernacular
 * one is the primary writing system, used for display and default sorting. While entries are read,
 * completeSense builds each entry's summary gloss; finishImport afterwards fills in missing
 * alphabets, which sortOrderOf falls back on. The getters return the live lists, so callers change
 * the lexicon's own state through them.
 */
package app.lift.lexicon.core.dictionary;

import app.lift.lexicon.core.common.data.AudioFile;
import app.lift.lexicon.core.common.data.Environment;
import app.lift.lexicon.core.common.language.FormKind;
import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.common.language.Sorting;
import app.lift.lexicon.core.common.text.TextUtils;
import app.lift.lexicon.core.dictionary.settings.LexiconDbType;
import app.lift.lexicon.core.dictionary.settings.ProjectSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A dictionary: its settings, writing systems, entries and reversal lists */
public class Lexicon {
	/**
	 * A setting name that, when enabled, puts a sense's grammatical info in front of its glosses
	 * in the summary gloss.
	 */
	private static final String SUMMARY_GLOSS_PART_OF_SPEECH = "summary-gloss-part-of-speech";

	private final ProjectSettings settings = new ProjectSettings();
	private final Environment environment = new Environment();
	private String lexiconDb;
	/**
	 * NONE until set; only LIFT makes isImportMode true.
	 */
	private LexiconDbType lexiconDbType = LexiconDbType.NONE;
	private String source;
	private boolean sorted;
	private final List<AudioFile> audioFiles = new ArrayList<AudioFile>();
	private final List<LexemeEntry> lexemeEntries = new ArrayList<LexemeEntry>();
	private final List<LexicalEntry> entries = new ArrayList<LexicalEntry>();
	private final List<Sense> senses = new ArrayList<Sense>();
	private final List<Sorting> sortings = new ArrayList<Sorting>();
	private final List<LiftSink> sinks = new ArrayList<LiftSink>();

	public ProjectSettings getSettings() {
		return settings;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public String getLexiconDb() {
		return lexiconDb;
	}

	public void setLexiconDb(String lexiconDb) {
		this.lexiconDb = lexiconDb;
	}

	public LexiconDbType getLexiconDbType() {
		return lexiconDbType;
	}

	public void setLexiconDbType(LexiconDbType lexiconDbType) {
		this.lexiconDbType = lexiconDbType;
	}

	/** A raw LIFT file is read by lang; otherwise the entry file is the app's compact form */
	public boolean isImportMode() {
		return lexiconDbType == LexiconDbType.LIFT;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public boolean isSorted() {
		return sorted;
	}

	public void setSorted(boolean sorted) {
		this.sorted = sorted;
	}

	public List<AudioFile> getAudioFiles() {
		return audioFiles;
	}

	/**
	 * Names are not checked for duplicates; call hasAudioFile first to avoid them.
	 */
	public AudioFile addAudioFile(String name) {
		AudioFile audio = new AudioFile();
		audio.setFileName(name);
		audioFiles.add(audio);
		return audio;
	}

	public boolean hasAudioFile(String name) {
		for (AudioFile audio : audioFiles) {
			// name.equals throws NullPointerException for a null name. An audio file with a null
			// file name never matches.
			if (name.equals(audio.getFileName())) {
				return true;
			}
		}
		return false;
	}

	public LexemeEntry findLexemeEntry(String lang) {
		for (LexemeEntry lexemeEntry : lexemeEntries) {
			// Only registered writing systems are searched; the first whose lang equals the
			// argument is returned.
			if (lexemeEntry.getLang().equals(lang)) {
				return lexemeEntry;
			}
		}
		return null;
	}

	/** Finds or makes the writing system, adds the kinds and registers it */
	public LexemeEntry lookupLexemeEntry(String lang, EnumSet<FormKind> kinds) {
		LexemeEntry lexemeEntry = findLexemeEntry(lang);
		// A new writing system is made only when no registered one has this lang. An unregistered
		// entry made elsewhere is not found here.
		if (lexemeEntry == null) {
			lexemeEntry = new LexemeEntry(lang);
		}
		// Kinds are added to an existing entry too, so this can turn a gloss writing system into
		// one that is also vernacular.
		for (FormKind kind : kinds) {
			lexemeEntry.addKind(kind);
		}
		registerLexemeEntry(lexemeEntry);
		return lexemeEntry;
	}

	/** Finds or makes the writing system, with the kind only when new */
	public LexemeEntry addLexemeEntry(String lang, FormKind kind) {
		LexemeEntry lexemeEntry = findLexemeEntry(lang);
		// Unlike lookupLexemeEntry, an existing entry comes back without the kind added. Example:
		// addLexemeEntry(en, GLOSS) on a registered vernacular en leaves it vernacular only.
		return lexemeEntry != null ? lexemeEntry : lookupLexemeEntry(lang, EnumSet.of(kind));
	}

	public void registerLexemeEntry(LexemeEntry lexemeEntry) {
		// The flag lives on the LexemeEntry, so an entry already registered in one Lexicon is
		// skipped by any other.
		if (!lexemeEntry.isRegistered()) {
			lexemeEntry.setRegistered(true);
			lexemeEntries.add(lexemeEntry);
		}
	}

	/** The registered writing systems; a form's number l is an index into them */
	public List<LexemeEntry> getLexemeEntries() {
		return lexemeEntries;
	}

	/**
	 * Registration order decides which vernacular writing system is primary; null when none is
	 * vernacular.
	 */
	public LexemeEntry getPrimaryLexemeEntry() {
		for (LexemeEntry lexemeEntry : lexemeEntries) {
			if (lexemeEntry.isVernacular()) {
				return lexemeEntry;
			}
		}
		return null;
	}

	public List<LexicalEntry> getEntries() {
		return entries;
	}

	public LexicalEntry addEntry(String id) {
		LexicalEntry entry = new LexicalEntry(id);
		entries.add(entry);
		return entry;
	}

	public LexicalEntry getEntry(int index) {
		// Out-of-range indexes, negatives included, give null instead of throwing.
		return index >= 0 && index < entries.size() ? entries.get(index) : null;
	}

	public LexicalEntry findEntryById(String id) {
		for (LexicalEntry entry : entries) {
			// A linear scan that returns the first entry with this id; a null id throws
			// NullPointerException.
			if (id.equals(entry.getId())) {
				return entry;
			}
		}
		return null;
	}

	public List<Sense> getSenses() {
		return senses;
	}

	/** Adds the sense to the entry's summary gloss */
	public void completeSense(LexicalEntry entry, Sense sense) {
		// Glosses are joined in the order their writing systems first entered the sense's gloss
		// map, because TextContent is a LinkedHashMap.
		String gloss = String.join(", ", sense.getGloss().values());
		// Example: glosses dog and chien with grammatical info n and the setting enabled give n
		// dog, chien. A null or empty grammatical info adds nothing.
		if (settings.isEnabled(SUMMARY_GLOSS_PART_OF_SPEECH) && TextUtils.isNotEmpty(sense.getGrammaticalInfo())) {
			gloss = sense.getGrammaticalInfo() + " " + gloss;
		}
		String summary = entry.getSummaryGloss();
		// Each later sense is added after a semicolon. Example: a first sense n dog, then v hunt,
		// give n dog; v hunt.
		entry.setSummaryGloss(summary.isEmpty() ? gloss : summary + "; " + gloss);
	}

	public void useDefaultSummaryGloss() {
		// Turns the part-of-speech prefix on by storing true under that setting name.
		settings.set(SUMMARY_GLOSS_PART_OF_SPEECH, "true");
	}

	/** Gives each writing system without an alphabet the letters of its text, in order of first use */
	public void finishImport() {
		for (LexemeEntry lexemeEntry : lexemeEntries) {
			// Only null or empty alphabets are filled; an alphabet taken from the header is kept.
			if (TextUtils.isEmpty(lexemeEntry.getAlphabet())) {
				// A LinkedHashSet keeps first-use order and drops repeats. Example: the text baba
				// gives the alphabet b a.
				Set<String> letters = new LinkedHashSet<String>();
				for (char c : lexemeEntry.getGlossText().toString().toCharArray()) {
					// Only single chars that are letters count, so digits, spaces and punctuation
					// are skipped. A letter outside the Basic Multilingual Plane arrives as two
					// surrogate chars, and Character.isLetter rejects both.
					if (Character.isLetter(c)) {
						letters.add(String.valueOf(c));
					}
				}
				lexemeEntry.setAlphabet(String.join(" ", letters));
			}
		}
	}

	/** A writing system's sort lines, or else its alphabet's letters */
	static List<String> sortOrderOf(LexemeEntry lexemeEntry) {
		List<String> lines = lexemeEntry.getSorting().getLines();
		// Sort lines win over the alphabet even when both exist. With no lines and no alphabet the
		// result is an empty list, and both paths return a copy.
		if (!lines.isEmpty() || TextUtils.isEmpty(lexemeEntry.getAlphabet())) {
			return new ArrayList<String>(lines);
		}
		// The alphabet is trimmed before splitting, so leading whitespace yields no empty first
		// item. Example: " a b  ch " gives a, b, ch.
		return new ArrayList<String>(Arrays.asList(lexemeEntry.getAlphabet().trim().split("\\s+")));
	}

	public List<String> getDefaultSortOrder() {
		// Needs a vernacular writing system: with none, getPrimaryLexemeEntry returns null and
		// sortOrderOf throws NullPointerException.
		return sortOrderOf(getPrimaryLexemeEntry());
	}

	public List<Sorting> getSortings() {
		return sortings;
	}

	public void addDefaultSortings() {
		// The primary writing system's sorting goes first, then one for each sink in sink order.
		// The list is appended to, so each call adds another full set.
		sortings.add(getPrimaryLexemeEntry().getSorting());
		for (LiftSink sink : sinks) {
			sortings.add(sink.getLexemeEntry().getSorting());
		}
	}

	public List<LiftSink> getSinks() {
		return sinks;
	}
}
