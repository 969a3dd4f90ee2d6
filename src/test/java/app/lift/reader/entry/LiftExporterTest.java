/*
 * Checks how LiftExporter fills a Lexicon whose header was read first: read parses the header,
 * hands the same lexicon to the exporter and then parses the entries. The tests cover full LIFT
 * entries, the compact form with writing systems given by number, two-way subentry links and the
 * dropping of deleted entries. fieldNames flattens the field definitions so that their content and
 * order compare in one assertion.
 */
package app.lift.reader.entry;

import static app.lift.reader.header.LexiconHeaderReaderTest.readHeader;
import static app.lift.reader.header.LexiconHeaderReaderTest.stream;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.dictionary.CustomField;
import app.lift.lexicon.core.dictionary.Illustration;
import app.lift.lexicon.core.dictionary.LexicalEntry;
import app.lift.lexicon.core.dictionary.Lexicon;
import app.lift.lexicon.core.dictionary.NoteContent;
import app.lift.lexicon.core.dictionary.Phonetic;
import app.lift.lexicon.core.dictionary.PronunciationSet;
import app.lift.lexicon.core.dictionary.Relation;
import app.lift.lexicon.core.dictionary.Sense;
import app.lift.lexicon.core.dictionary.SubentryRelation;
import app.lift.lexicon.core.dictionary.VariantSense;
import app.lift.lexicon.core.dictionary.settings.FieldDef;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LiftExporterTest {
	/**
	 * fuv comes first, so it is the primary writing system; the header gives no alphabet, so the
	 * alphabet asserted later comes from the entries.
	 */
	private static final String LIFT_HEADER = "<settings><lexicon-db type=\"lift\">x</lexicon-db>"
			+ "<writing-system lang=\"fuv\" type=\"vernacular\"/><writing-system lang=\"en\" type=\"gloss\"/></settings>";

	/**
	 * Wrapping the fragments in a lift root gives SAX a single document; the exporter fills the
	 * same lexicon that already holds the header's writing systems.
	 */
	private static Lexicon read(String header, String entries) throws Exception {
		Lexicon lexicon = readHeader(header);
		LiftExporter exporter = new LiftExporter();
		exporter.setLexicon(lexicon);
		exporter.parse(stream("<lift>" + entries + "</lift>"));
		return lexicon;
	}

	/**
	 * Gives TYPE:name for each field in Spelling's order of first addition; an empty name leaves
	 * just "TYPE:".
	 */
	private static List<String> fieldNames(Lexicon lexicon) {
		List<String> names = new ArrayList<String>();
		for (FieldDef field : lexicon.getSettings().getSpelling().getFields()) {
			names.add(field.getType() + ":" + field.getName());
		}
		return names;
	}

	@Test
	public void readsARawLiftFile() throws Exception {
		Lexicon lexicon = read(LIFT_HEADER, "<entry id=\"nagge_1\" order=\"2\">"
				+ "<lexical-unit><form lang=\"fuv\"><text>nagge</text></form></lexical-unit>"
				+ "<trait name=\"morph-type\" value=\"stem\"/>"
				+ "<citation><form lang=\"fuv\"><text>na<span class=\"b\">gg</span>e</text></form></citation>"
				+ "<pronunciation><form lang=\"fuv\"><text>nag:e</text></form><media href=\"audio\\nagge.mp3\"/></pronunciation>"
				+ "<sense id=\"s1\"><trait name=\"domain\" value=\"animals\"/><grammatical-info value=\"n\"/>"
				+ "<gloss lang=\"en\"><text>cow</text></gloss>"
				+ "<definition><form lang=\"en\"><text>female bovine</text></form></definition>"
				+ "<example><form lang=\"fuv\"><text>nagge am</text></form>"
				+ "<translation><form lang=\"en\"><text>my cow</text></form></translation></example>"
				+ "<note type=\"encyclopedic\"><form lang=\"en\"><text>kept for milk</text></form></note>"
				+ "<field type=\"usage\"><form lang=\"en\"><text>common</text></form></field>"
				+ "<illustration href=\"cow.png\"/><reversal><form lang=\"en\"><text>cow</text></form></reversal></sense>"
				+ "<sense><gloss lang=\"en\"><text>cattle</text></gloss><definition><form><text>herd</text></form></definition></sense>"
				+ "<variant><form lang=\"fuv\"><text>nage</text></form><trait name=\"paradigm\" value=\"plural\"/></variant>"
				+ "<relation type=\"synonym\" ref=\"ngaari_2\"/></entry>"
				+ "<entry id=\"ngaari_2\"><lexical-unit><form lang=\"fuv\"><text>ngaari</text></form></lexical-unit></entry>");

		LexemeEntry fuv = lexicon.getPrimaryLexemeEntry();
		LexemeEntry en = lexicon.findLexemeEntry("en");
		LexicalEntry entry = lexicon.findEntryById("nagge_1");
		assertEquals(2, lexicon.getEntries().size());
		assertEquals("nagge", entry.getLexicalUnit().getText(fuv));
		assertEquals("na<span class=\"b\">gg</span>e", entry.getCitation().getText(fuv));
		assertEquals(2, entry.getOrder());
		assertTrue(entry.isComplete());
		assertEquals("stem", entry.getTraits().get(0).getValue());
		// Trace: sense one gives its grammatical info n and the gloss cow, while sense two has no
		// grammatical info and adds only cattle; the parts are joined by "; ".
		assertEquals("n cow; cattle", entry.getSummaryGloss());

		// Pronunciation goes to head content; variant and relation go to tail content, in document
		// order.
		PronunciationSet pronunciation = (PronunciationSet) entry.getHeadContent().get(0);
		assertEquals("nag:e", pronunciation.getForm().getText(fuv));
		// From the href audio\nagge.mp3, only the file name nagge.mp3 is kept.
		assertEquals("nagge.mp3", pronunciation.getAudio().getFileName());
		VariantSense variant = (VariantSense) entry.getTailContent().get(0);
		assertEquals("nage", variant.getForm().getText(fuv));
		assertEquals("plural", variant.getTraits().get(0).getValue());
		Relation relation = (Relation) entry.getTailContent().get(1);
		assertEquals("ngaari_2", relation.getRef());
		assertEquals("synonym", relation.getType());

		Sense sense = entry.getSense(0);
		assertEquals(asList(sense, entry.getSense(1)), lexicon.getSenses());
		assertEquals("s1", sense.getId());
		// Sense numbers count from 1 by position; the second sense has no id.
		assertEquals("1", sense.getNumber());
		assertEquals("2", entry.getSense(1).getNumber());
		// A form without lang is read back with null.
		assertEquals("herd", entry.getSense(1).getDefinition().getText(null));
		assertEquals("n", sense.getGrammaticalInfo());
		assertEquals("animals", sense.getTraits().get(0).getValue());
		assertEquals("cow", sense.getGloss().getText(en));
		assertEquals("female bovine", sense.getDefinition().getText(en));
		assertEquals("cow", sense.getReversal().getText(en));
		Phonetic example = sense.getExamples().get(0);
		assertEquals("nagge am", example.getText().getText(fuv));
		assertEquals("my cow", example.getTranslation().getText(en));
		// Sense content keeps the note, the custom field and the illustration in document order.
		NoteContent note = (NoteContent) sense.getContent().get(0);
		assertEquals("encyclopedic", note.getType());
		assertEquals("kept for milk", note.getText(en));
		assertEquals("common", ((CustomField) sense.getContent().get(1)).getText().getText(en));
		assertEquals("cow.png", ((Illustration) sense.getContent().get(2)).getHref());

		// Fields appear in order of first appearance: pronunciation with an empty name, the note
		// and field types, a default variant plus one named by the paradigm trait, then the
		// relation type; the other traits add none.
		assertEquals(asList("PRONUNCIATION:", "NOTE:encyclopedic", "CUSTOM_FIELD:usage", "VARIANT:(Default)",
				"VARIANT:plural", "RELATION:synonym"), fieldNames(lexicon));
		// With no header alphabet, each vernacular letter is expected once, in first-seen order: n
		// a g e from nagge, m from nagge am, and r i from ngaari; the colon in nag:e and the span
		// markup add none.
		assertEquals("n a g e m r i", fuv.getAlphabet());
		assertEquals(asList("n", "a", "g", "e", "m", "r", "i"), fuv.getSortOrder());
		// This is the same object, not a copy, as the lexicon's first sorting.
		assertSame(fuv.getSorting(), lexicon.getSortings().get(0));
	}

	@Test
	public void readsTheCompactFormByWritingSystemNumber() throws Exception {
		// The compact form picks writing systems by header position: l="0" is fuv and l="1" is en.
		Lexicon lexicon = read("<settings><lexicon-db type=\"compact\">x</lexicon-db>"
				+ "<writing-system lang=\"fuv\" type=\"vernacular\"><alphabet>a b</alphabet></writing-system>"
				+ "<writing-system lang=\"en\" type=\"gloss\"/></settings>",
				"<e id=\"0\"><l><f l=\"0\"><t>nagge</t></f></l><s><h value=\"n\"/><g l=\"1\"><t>cow</t></g></s>"
				+ "<r type=\"subentry\" ref=\"e1\"/></e>"
				+ "<e id=\"1\"><l><f l=\"0\"><t>nagge ndaneere</t></f></l><m id=\"0\"/></e>");

		LexicalEntry main = lexicon.getEntry(0);
		LexicalEntry subentry = lexicon.getEntry(1);
		assertEquals("nagge", main.getLexicalUnit().getText(lexicon.getPrimaryLexemeEntry()));
		assertEquals("n cow", main.getSummaryGloss());
		// The m element's id 0 makes entry 0 the subentry's main entry.
		assertEquals(0, subentry.getMainEntryId());
		assertEquals(asList(main), subentry.getLinkedEntries());
		// The main entry's subentry relation sits in tail content here and resolves ref to entry
		// 1.
		assertSame(subentry, ((SubentryRelation) main.getTailContent().get(0)).getSubentry());
		// Compact entries add no field definitions.
		assertTrue(lexicon.getSettings().getSpelling().getFields().isEmpty());
	}

	@Test
	public void linksSubentriesBothWays() throws Exception {
		// main names sub1 from its own side; sub2 points back at main through _component-lexeme,
		// with a complex-form type.
		Lexicon lexicon = read(LIFT_HEADER, "<entry id=\"main\"><relation type=\"subentry\" ref=\"sub1\"/></entry>"
				+ "<entry id=\"sub1\"/>"
				+ "<entry id=\"sub2\"><relation type=\"_component-lexeme\" ref=\"main\">"
				+ "<trait name=\"complex-form-type\" value=\"compound\"/></relation></entry>");

		LexicalEntry main = lexicon.findEntryById("main");
		LexicalEntry sub1 = lexicon.findEntryById("sub1");
		LexicalEntry sub2 = lexicon.findEntryById("sub2");
		assertEquals(asList(main), sub1.getLinkedEntries());
		// The forward relation sits in main's head content.
		assertSame(sub1, ((SubentryRelation) main.getHeadContent().get(0)).getSubentry());
		assertEquals(asList(main), sub2.getLinkedEntries());
		assertSame(main, ((SubentryRelation) sub2.getHeadContent().get(0)).getMainEntry());
		// The backward link also gives main a subentry relation in tail content that names sub2
		// and keeps its trait.
		SubentryRelation inverse = (SubentryRelation) main.getTailContent().get(0);
		assertEquals("sub2", inverse.getRef());
		assertEquals("subentry", inverse.getType());
		assertSame(sub2, inverse.getSubentry());
		assertEquals("compound", inverse.getTraits().get(0).getValue());
		// Only the complex-form type becomes a field; plain subentry relations add none.
		assertEquals(asList("COMPLEX:compound"), fieldNames(lexicon));
	}

	@Test
	public void skipsADeletedEntry() throws Exception {
		// The deleted entry carries a pronunciation, a main-entry link, a sense and a variant, and
		// the test checks that neither the entry nor its sense is kept.
		Lexicon lexicon = read(LIFT_HEADER, "<entry id=\"gone\" dateDeleted=\"2020-01-01T00:00:00Z\">"
				+ "<lexical-unit><form lang=\"fuv\"><text>gone</text></form></lexical-unit>"
				+ "<pronunciation><form lang=\"fuv\"><text>gon</text></form></pronunciation><main-entry id=\"1\"/>"
				+ "<sense><gloss lang=\"en\"><text>gone</text></gloss></sense>"
				+ "<variant><form lang=\"fuv\"><text>gon</text></form></variant></entry>"
				+ "<entry id=\"kept\"><lexical-unit><form lang=\"fuv\"><text>kept</text></form></lexical-unit></entry>");

		// Only the kept entry remains, now at index 0, and no sense is collected.
		assertEquals(1, lexicon.getEntries().size());
		assertEquals("kept", lexicon.getEntry(0).getId());
		assertTrue(lexicon.getSenses().isEmpty());
	}
}
