/*
 * Builds a ProjectSettingsHandler bound to the lexicon given here; setLexicon must be called
 * before the handler is created.
 */
package app.lift.reader.header;

import app.lift.lexicon.core.common.parser.ElementHandler;
import app.lift.lexicon.core.common.parser.ElementReader;
import app.lift.lexicon.core.dictionary.Lexicon;

public class LexiconHeaderReader extends ElementReader {
	private Lexicon lexicon;

	@Override
	protected ElementHandler createHandler() {
		ProjectSettingsHandler handler = new ProjectSettingsHandler();
		handler.setLexicon(lexicon);
		return handler;
	}
	
	public void setLexicon(Lexicon lexicon) {
		this.lexicon = lexicon;
	}
}
