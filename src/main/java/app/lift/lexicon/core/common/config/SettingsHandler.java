/*
 * SAX callbacks that turn a settings header into writing systems and named settings. Each element
 * start clears the shared text buffer. A writing-system start resolves its LexemeEntry, which
 * subclasses may fill until the matching end clears it. A setting keeps its name and field from
 * its start. At its end the collected text goes to the finder that getFinder picks, or else to the
 * target lexicon's settings; the name is then recorded and onSetting is called. setTarget must
 * come first whenever getFinder returns null.
 */
package app.lift.lexicon.core.common.config;

import app.lift.lexicon.core.common.data.GlossText;
import app.lift.lexicon.core.common.data.search.SingleEntryFinder;
import app.lift.lexicon.core.common.language.FormKind;
import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.common.parser.ElementHandler;
import app.lift.lexicon.core.common.text.TextUtils;
import app.lift.lexicon.core.dictionary.Lexicon;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;

/** Reads the writing systems and the named settings of a settings header */
public abstract class SettingsHandler extends ElementHandler {
	/**
	 * The writing system of the open writing-system element; null outside one.
	 */
	protected LexemeEntry lexemeEntry;
	/**
	 * When a subclass points this at a GlossText, the next element end appends that element's text
	 * to it and resets the field to null, so it catches one element only.
	 */
	protected GlossText currentText;
	protected boolean standalone;
	private Lexicon target;
	private final Set<String> settingNames = new HashSet<String>();
	private String settingName;
	private String settingField;

	public void setTarget(Lexicon target) {
		this.target = target;
	}

	public Set<String> getSettingNames() {
		return settingNames;
	}

	@Override
	protected void onStartElement(String name, Attributes attributes) {
		// The buffer is cleared at every start, so the text given to onEndElement is only what
		// came after the most recent start tag. An element with children therefore gets only the
		// part after its last child began.
		clearText();
		if (name.equals("writing-system")) {
			// A missing or unrecognised standalone value counts as false.
			standalone = TextUtils.toBoolean(attributes.getValue("standalone"), false);
			// Any type other than gloss, including a missing one, makes the writing system
			// vernacular.
			FormKind kind = "gloss".equals(attributes.getValue("type")) ? FormKind.GLOSS : FormKind.VERNACULAR;
			lexemeEntry = resolveLexemeEntry(attributes.getValue("lang"), EnumSet.of(kind));
		} else if (name.equals("setting")) {
			settingName = attributes.getValue("name");
			settingField = attributes.getValue("field");
		}
	}

	@Override
	protected void onEndElement(String name, String text) {
		// Runs at every element end, not only at writing-system ends.
		if (currentText != null) {
			currentText.add(text);
			currentText = null;
		}
		if (name.equals("writing-system")) {
			lexemeEntry = null;
		} else if (name.equals("setting") && settingName != null) {
			SingleEntryFinder finder = getFinder(settingField);
			if (finder != null) {
				// Example: a setting with name sort-by-gloss, field gloss and text yes lands here
				// when a subclass maps gloss to a finder; with no field it goes to the project
				// settings.
				finder.set(settingName, text);
			} else {
				target.getSettings().set(settingName, text);
			}
			// A set, so a name met twice is recorded once.
			settingNames.add(settingName);
			onSetting(settingName, text);
		}
	}

	/** Called after each setting is stored */
	protected void onSetting(String name, String value) {
	}

	/**
	 * The kinds are ignored here; a subclass can override this to attach the writing system to a
	 * lexicon.
	 */
	protected LexemeEntry resolveLexemeEntry(String lang, EnumSet<FormKind> kinds) {
		return createLexemeEntry(lang);
	}

	/** A writing system that belongs to no lexicon */
	protected LexemeEntry createLexemeEntry(String lang) {
		return new LexemeEntry(lang);
	}

	/** The finder that a setting with this field attribute goes to; null for the project's settings */
	protected SingleEntryFinder getFinder(String field) {
		return null;
	}
}
