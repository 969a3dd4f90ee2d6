/*
 * Maps LIFT XML element names and their short codes to enum constants. Each constant holds an XML
 * name and a short code, and the lookup gives NONE for anything it does not know. A static table,
 * built once when the enum loads, is keyed by both forms of every constant.
 */
package app.lift.reader.entry;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LiftElement {
	NONE("0"),
	CITATION("citation", "c"),
	DEFINITION("definition", "d"),
	ENTRY("entry", "e"),
	EXAMPLE("example", "x"),
	ETYMOLOGY("etymology", "y"),
	FIELD("field", "z"), 
	FORM("form", "f"), 
	GLOSS("gloss", "g"), 
	GRAMMATICAL_INFO("grammatical-info", "h"), 
	ILLUSTRATION("illustration", "i"), 
	LEXICAL_UNIT("lexical-unit", "l"), 
	LABEL("label"), 
	LIFT("lift"), 
	MAIN_ENTRY("main-entry", "m"), 
	MEDIA("media", "md"), 
	NOTE("note", "n"), 
	PRONUNCIATION("pronunciation", "p"), 
	RELATION("relation", "r"), 
	REVERSAL("reversal", "q"), 
	SENSE("sense", "s"), 
	SPAN("span"), 
	TEXT("text", "t"), 
	TRAIT("trait", "tr"), 
	TRANSLATION("translation", "a"), 
	VARIANT("variant", "v");
	
	public static String langAttribute = "lang";
	public static String langCode = "l";
	
	private static final Map<String, LiftElement> elementsByName = new HashMap<String, LiftElement>();
    static {
       for (LiftElement e : EnumSet.allOf(LiftElement.class)) {
          elementsByName.put(e.getXmlName(), e);
          // One-argument constants (LABEL, LIFT, SPAN, NONE) have a short code equal to their
          // name, so a second put would be redundant.
          if (!e.getXmlName().equals(e.getShortCode())) {
        	  elementsByName.put(e.getShortCode(), e);
          }
       }
    }
    
	/**
	 * Accepts either form: "sense" and "s" both give SENSE. A null or unknown string gives NONE,
	 * never null.
	 */
	public static LiftElement fromString(String s) {
		LiftElement ret = null;
		if (s != null) {
			ret = elementsByName.get(s);
		}
		return (ret == null) ? NONE : ret;
	}

	private String xmlName;
	private String shortCode;
	
	/**
	 * The XML name doubles as the short code.
	 */
	private LiftElement(String xmlName) {
		this.xmlName = xmlName;
		this.shortCode = xmlName;
	}
	
	private LiftElement(String xmlName, String shortCode) {
		this.xmlName = xmlName;
		this.shortCode = shortCode;
	}
	
	public String getShortCode() {
		return shortCode;
	}
	
	public String getXmlName() {
		return xmlName;
	}
}
