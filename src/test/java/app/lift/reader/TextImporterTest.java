/*
 * Checks that importing tab-separated word and gloss lines fills a sink in line order and marks it
 * loaded.
 */
package app.lift.reader;

import static app.lift.reader.header.LexiconHeaderReaderTest.stream;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.dictionary.Lexicon;
import app.lift.lexicon.core.dictionary.LiftSink;

import org.junit.Test;

public class TextImporterTest {
	@Test
	public void importsWordGlossLinesAndSkipsCommentsAndLinesWithoutTab() {
		LiftSink sink = new LiftSink(new LexemeEntry("en"));
		// Of the four lines, the # line and the line without a tab are skipped, so only dog and
		// cow reach the sink.
		new TextImporter(new Lexicon()).importLines(sink, stream("# word\tgloss\ndog\trawaandu\nno tab\ncow\tnagge\n"));

		assertEquals(asList("dog", "cow"), sink.getWords());
		assertEquals(asList("rawaandu", "nagge"), sink.getGlosses());
		assertTrue(sink.isLoaded());
	}
}
