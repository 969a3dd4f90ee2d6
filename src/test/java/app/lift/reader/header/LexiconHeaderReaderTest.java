/*
 * Checks that LexiconHeaderReader fills a Lexicon from a settings document: the database name and
 * type, the source, the writing systems with their alphabet, input, sorting and reversal details,
 * named settings, audio files, field definitions and used styles. The other reader tests share
 * stream and readHeader, reading a header this way before they parse entries. The last test runs
 * under a Turkish default locale to show that type names still map to their enum constants.
 */
package app.lift.reader.header;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.lift.lexicon.core.common.data.AudioFile;
import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.common.language.SortMethod;
import app.lift.lexicon.core.dictionary.Lexicon;
import app.lift.lexicon.core.dictionary.settings.FieldDef;
import app.lift.lexicon.core.dictionary.settings.FieldMoveAction;
import app.lift.lexicon.core.dictionary.settings.FieldMoveOrigin;
import app.lift.lexicon.core.dictionary.settings.FieldType;
import app.lift.lexicon.core.dictionary.settings.LexiconDbType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.Test;

public class LexiconHeaderReaderTest {
	/**
	 * The text is encoded as UTF-8, so non-ASCII letters such as ɓ and é survive the trip through
	 * the parser.
	 */
	public static InputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The lexicon is set before parse, so the reader fills this object, which is then returned for
	 * the assertions.
	 */
	public static Lexicon readHeader(String xml) throws Exception {
		Lexicon lexicon = new Lexicon();
		LexiconHeaderReader reader = new LexiconHeaderReader();
		reader.setLexicon(lexicon);
		reader.parse(stream(xml));
		return lexicon;
	}

	@Test
	public void readsTheSettingsHeader() throws Exception {
		Lexicon lexicon = readHeader("<settings><lexicon-db type=\"lift\">fuv.lift</lexicon-db><source>Field notes</source>"
				+ "<writing-system lang=\"fuv\" type=\"vernacular\"><alphabet>a b c</alphabet><input-buttons>ɓ ɗ</input-buttons>"
				+ "<ignore-chars>-</ignore-chars><sort-method type=\"sort-lines\"/>"
				+ "<sort-lines><sort-line>a</sort-line><sort-line>b</sort-line></sort-lines><rules>&amp; a &lt; b</rules>"
				+ "<setting name=\"sort-needed\">false</setting></writing-system>"
				+ "<writing-system lang=\"en\" type=\"gloss\"><reversal-filename>en.txt</reversal-filename><same-as lang=\"fuv\"/></writing-system>"
				+ "<setting name=\"summary-gloss-part-of-speech\">false</setting>"
				+ "<audio><filename src=\"recordings\" obf=\"x/1.bin\">a.mp3</filename></audio>"
				+ "<field type=\"note\" name=\"encyclopedic\" show=\"false\"><translation lang=\"fr\">Encyclopédique</translation>"
				+ "<field-feature name=\"style\" value=\"italic\"/><field-move origin=\"entry\" action=\"move\"/><label show=\"false\"/></field>"
				+ "<used-style>bold</used-style></settings>");

		assertEquals("fuv.lift", lexicon.getLexiconDb());
		assertEquals(LexiconDbType.LIFT, lexicon.getLexiconDbType());
		assertEquals("Field notes", lexicon.getSource());

		LexemeEntry fuv = lexicon.getPrimaryLexemeEntry();
		LexemeEntry en = lexicon.getLexemeEntries().get(1);
		assertEquals(asList(fuv, en), lexicon.getLexemeEntries());
		assertEquals("fuv", fuv.getLang());
		assertEquals("a b c", fuv.getAlphabet());
		assertEquals("ɓ ɗ", fuv.getInputButtons());
		assertEquals("-", fuv.getIgnoreChars());
		assertEquals(SortMethod.SORT_LINES, fuv.getSorting().getMethod());
		assertEquals(asList("a", "b"), fuv.getSorting().getLines());
		// The XML parser decodes &amp; and &lt;, so the rules come back as "& a < b".
		assertEquals("& a < b", fuv.getSorting().getRules());
		assertTrue(en.isGloss());
		assertEquals("en.txt", en.getReversalFileName());
		assertEquals("fuv", en.getSorting().getSameAs());
		assertTrue(lexicon.isSorted());
		// A top-level setting whose text is false turns that name off in the project settings.
		assertFalse(lexicon.getSettings().isEnabled("summary-gloss-part-of-speech"));

		AudioFile audio = lexicon.getAudioFiles().get(0);
		assertEquals(1, lexicon.getAudioFiles().size());
		// The filename element's text and its src attribute give the audio file's name and source.
		assertEquals("a.mp3", audio.getFileName());
		assertEquals("recordings", audio.getSource());
		assertEquals("x/1.bin", audio.getObfuscatedPath());
		assertTrue(audio.isObfuscated());

		FieldDef field = lexicon.getSettings().getSpelling().getFields().get(0);
		assertEquals(FieldType.NOTE, field.getType());
		assertEquals("encyclopedic", field.getName());
		// show="false" on the field hides the field, and show="false" on its label hides the label
		// separately.
		assertFalse(field.isVisible());
		assertFalse(field.isLabelVisible());
		// Translations are keyed by lang and features by name, while moves map the origin to the
		// action, each read from a lower-case attribute.
		assertEquals("Encyclopédique", field.getTranslations().get("fr").toString());
		assertEquals("italic", field.getFeatures().get("style"));
		assertEquals(FieldMoveAction.MOVE, field.getMoves().get(FieldMoveOrigin.ENTRY));
		assertEquals(asList("bold"), lexicon.getSettings().getUsedStyles());
	}

	@Test
	public void fieldSettingStandaloneWritingSystemAndDefaultSummaryGloss() throws Exception {
		// A setting with field="single-entry" goes to the single entry finder only, not to the
		// project settings. A standalone writing system is never added to the lexeme entries.
		// summary-gloss-part-of-speech, absent here, is expected to be on by default.
		Lexicon lexicon = readHeader("<settings><setting name=\"match-whole-words\" field=\"single-entry\">true</setting>"
				+ "<writing-system lang=\"fuv\" type=\"vernacular\" standalone=\"true\"><alphabet>a</alphabet>"
				+ "<setting name=\"sort-needed\">false</setting></writing-system></settings>");

		assertTrue(lexicon.getSettings().getSingleEntryFinder().isEnabled("match-whole-words"));
		assertFalse(lexicon.getSettings().isEnabled("match-whole-words"));
		assertNull(lexicon.findLexemeEntry("fuv"));
		assertTrue(lexicon.getLexemeEntries().isEmpty());
		assertFalse(lexicon.isSorted());
		assertTrue(lexicon.getSettings().isEnabled("summary-gloss-part-of-speech"));
	}

	@Test
	public void readsTypeNamesUnderATurkishLocale() throws Exception {
		Locale locale = Locale.getDefault();
		// Under a Turkish default locale, upper-casing i gives a dotted capital İ, so "sort-lines"
		// and "pronunciation" would miss their constants. fromString upper-cases with Locale.ROOT
		// to avoid this, and the finally block restores the old default so that later tests are
		// unaffected.
		Locale.setDefault(new Locale("tr", "TR"));
		try {
			Lexicon lexicon = readHeader("<settings><lexicon-db type=\"lift\">fuv.lift</lexicon-db>"
					+ "<writing-system lang=\"fuv\" type=\"vernacular\"><sort-method type=\"sort-lines\"/></writing-system>"
					+ "<field type=\"pronunciation\" name=\"\"/></settings>");

			assertTrue(lexicon.isImportMode());
			assertEquals(SortMethod.SORT_LINES, lexicon.getPrimaryLexemeEntry().getSorting().getMethod());
			assertEquals(FieldType.PRONUNCIATION, lexicon.getSettings().getSpelling().getFields().get(0).getType());
		} finally {
			Locale.setDefault(locale);
		}
	}
}
