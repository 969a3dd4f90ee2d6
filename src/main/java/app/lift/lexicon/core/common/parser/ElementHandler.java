package app.lift.lexicon.core.common.parser;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** SAX handler that collects the text of elements and hands on their starts and ends */
public abstract class ElementHandler extends DefaultHandler {
	private final StringBuilder text = new StringBuilder();

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		onStartElement(qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		onEndElement(qName, getText());
	}

	/** Declared without the checked exception, so that subclasses can call it */
	@Override
	public void endDocument() {
	}

	protected abstract void onStartElement(String name, Attributes attributes);

	protected abstract void onEndElement(String name, String text);

	public String getText() {
		return text.toString();
	}

	public void clearText() {
		text.setLength(0);
	}

	public String startTag(String name, Attributes attributes) {
		StringBuilder tag = new StringBuilder("<").append(name);
		for (int i = 0; i < attributes.getLength(); i++) {
			tag.append(' ').append(attributes.getQName(i)).append("=\"").append(attributes.getValue(i)).append('"');
		}
		return tag.append('>').toString();
	}
}
