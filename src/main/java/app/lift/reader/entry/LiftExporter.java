package app.lift.reader.entry;

import app.base.lib.core.common.xml.XmlHandler;
import app.base.lib.core.common.xml.XmlParser;
import app.base.lib.core.dictionary.Lexicon;

public class LiftExporter extends XmlParser {
	private Lexicon lexicon;
	private boolean includeMedia = false;
	
	@Override
	protected XmlHandler createHandler() {
		EntryHandler handler = new EntryHandler();
		handler.setLexicon(lexicon);
		handler.setCollectSpans(includeMedia);
		return handler;
	}
	
	public void setLexicon(Lexicon lexicon) {
		this.lexicon = lexicon;
	}
}
