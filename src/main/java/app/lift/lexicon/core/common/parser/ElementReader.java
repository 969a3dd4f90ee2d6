package app.lift.lexicon.core.common.parser;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/** Runs a SAX parser over a stream with the handler of the subclass */
public abstract class ElementReader {
	protected abstract ElementHandler createHandler();

	public void parse(InputStream stream) throws IOException, SAXException {
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(stream, createHandler());
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
	}
}
