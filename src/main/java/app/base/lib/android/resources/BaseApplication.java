/*
 * Builds the app's one Lexicon at startup from assets, in a fixed order: the settings header
 * first, then one reversal list for each writing system that names a reversal file, then the entry
 * file. The order matters because the later steps read the writing systems and the entry file name
 * from the lexicon only after the header has been parsed into it. Activities reach the result
 * through getLexicon. Any read or parse failure stops startup.
 */
package app.base.lib.android.resources;

import android.app.Application;
import android.content.res.AssetManager;

import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.common.text.TextUtils;
import app.lift.lexicon.core.dictionary.Lexicon;
import app.lift.lexicon.core.dictionary.LiftSink;
import app.lift.reader.TextImporter;
import app.lift.reader.entry.LiftExporter;
import app.lift.reader.header.LexiconHeaderReader;

import java.io.IOException;

import org.xml.sax.SAXException;

/** Loads the bundled dictionary from the assets: its settings header, reversal lists and entries */
public class BaseApplication extends Application {
	/**
	 * Created with the Application and filled in onCreate; every caller of getLexicon gets this
	 * same instance.
	 */
	private final Lexicon lexicon = new Lexicon();

	@Override
	public void onCreate() {
		super.onCreate();
		AssetManager assets = getAssets();
		try {
			LexiconHeaderReader headerReader = new LexiconHeaderReader();
			headerReader.setLexicon(lexicon);
			headerReader.parse(assets.open("settings.xml"));

			TextImporter importer = new TextImporter(lexicon);
			// Walks the writing systems registered while the header was read; those whose reversal
			// file name is null or empty get no sink.
			for (LexemeEntry lexemeEntry : lexicon.getLexemeEntries()) {
				if (TextUtils.isNotEmpty(lexemeEntry.getReversalFileName())) {
					LiftSink sink = new LiftSink(lexemeEntry);
					// The sink joins the lexicon's list before its lines are read in, so the
					// import fills a sink the lexicon already holds.
					lexicon.getSinks().add(sink);
					importer.importLines(sink, assets.open(lexemeEntry.getReversalFileName()));
				}
			}

			LiftExporter exporter = new LiftExporter();
			exporter.setLexicon(lexicon);
			exporter.parse(assets.open(lexicon.getLexiconDb()));
		} catch (IOException | SAXException e) {
			// IOException and SAXException are wrapped in an unchecked exception so that onCreate
			// keeps its signature, and the app fails at launch instead of running with a partly
			// filled lexicon.
			throw new IllegalStateException("The bundled dictionary cannot be read", e);
		}
	}

	public Lexicon getLexicon() {
		return lexicon;
	}
}
