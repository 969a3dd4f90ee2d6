/*
 * Reads lines of the form word, tab, gloss from a stream and passes each pair to the sink, then
 * marks the sink as loaded once the stream is used up.
 */
package app.lift.reader;

import app.lift.lexicon.core.common.text.TextUtils;
import app.lift.lexicon.core.dictionary.LiftSink;
import app.lift.lexicon.core.dictionary.Lexicon;

import java.io.InputStream;
import java.util.Scanner;

/** Reads a simple text file in word<tab>gloss format */
public class TextImporter {
    public TextImporter(Lexicon lexicon) {
    }

    public void importLines(LiftSink sink, InputStream stream) {
        Scanner scanner = new Scanner(stream);

        while(scanner.hasNextLine()) {
            String line = scanner.nextLine();
            // Lines starting with # are comments, and lines without a tab cannot be split, so both
            // are skipped.
            if (line.startsWith("#")) {
                continue;
            }

            int splitPoint = line.indexOf("\t");
            if (splitPoint < 0) {
                continue;
            }

            String word = TextUtils.left(line, splitPoint);
            // The count taken from the right is the number of characters after the tab: for
            // "cat\tanimal" it is 10 - 3 - 1 = 6.
            String gloss = TextUtils.right(line, line.length() - splitPoint - 1);
            sink.add(word, gloss);
        }

        scanner.close();
        sink.setLoaded(true);
    }
}
