/*
 * Element reader whose handler factory builds an EntryHandler. Each new handler receives the
 * lexicon set beforehand and the media flag, which defaults to false.
 */
package app.lift.reader.entry;

import app.lift.lexicon.core.common.parser.ElementHandler;
import app.lift.lexicon.core.common.parser.ElementReader;
import app.lift.lexicon.core.dictionary.Lexicon;

public class LiftExporter extends ElementReader {
	private Lexicon lexicon;
	private boolean includeMedia = false;
	
	@Override
	protected ElementHandler createHandler() {
		EntryHandler handler = new EntryHandler();
		handler.setLexicon(lexicon);
		handler.setIncludeMedia(includeMedia);
		return handler;
	}
	
	public void setLexicon(Lexicon lexicon) {
		this.lexicon = lexicon;
	}
}
