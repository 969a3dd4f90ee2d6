/*
 * Reads the lexicon's header settings into the lexicon. The superclass handles general settings
 * and keeps the inherited lexemeEntry and currentText. This class adds audio files, field
 * definitions with their features, moves, labels and translations, the database type and source,
 * and the sorting of the current lexeme entry. currentAudio and currentField are set when their
 * elements start and cleared when they end, so child elements such as filename or field-feature
 * take effect only inside an open parent. When the document ends, the default summary gloss is
 * used if that setting was never read.
 */
package app.lift.reader.header;

import app.lift.lexicon.core.common.config.SettingsHandler;
import app.lift.lexicon.core.common.data.AudioFile;
import app.lift.lexicon.core.common.data.search.SingleEntryFinder;
import app.lift.lexicon.core.common.language.FormKind;
import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.common.language.SortMethod;
import app.lift.lexicon.core.common.text.TextUtils;
import app.lift.lexicon.core.dictionary.Lexicon;
import app.lift.lexicon.core.dictionary.settings.FieldDef;
import app.lift.lexicon.core.dictionary.settings.FieldMoveAction;
import app.lift.lexicon.core.dictionary.settings.FieldMoveOrigin;
import app.lift.lexicon.core.dictionary.settings.FieldType;
import app.lift.lexicon.core.dictionary.settings.LexiconDbType;

import java.util.EnumSet;

import org.xml.sax.Attributes;

/** Parses the settings header of the lexicon */
public class ProjectSettingsHandler extends SettingsHandler
{
	private Lexicon lexicon;
	private FieldDef currentField;
	private AudioFile currentAudio = null;

	public Lexicon getLexicon() {
		return lexicon;
	}

	public void setLexicon(Lexicon lexicon) {
		this.lexicon = lexicon;
		setTarget(lexicon);
	}
	
	@Override
	public void endDocument() {
		super.endDocument();
		// The default summary gloss is applied only when no summary-gloss-part-of-speech setting
		// appears among the names read.
		if (!getSettingNames().contains("summary-gloss-part-of-speech")) {
			lexicon.useDefaultSummaryGloss();
		}
	}
	
	@Override
	protected void onEndElement(String name, String text) {
		super.onEndElement(name, text);
		if (name.equals("audio")) {
			currentAudio = null;
		} else if (name.equals("lexicon-db")) {
			lexicon.setLexiconDb(text);
		} else if (name.equals("source")) {
                        lexicon.setSource(text);
                } else if (name.equals("filename")) {
			if (currentAudio != null) {
				currentAudio.setFileName(text);
			}
		} else if (name.equals("field")) {
			currentField = null;
		} else if (name.equals("alphabet")) {
			// These elements apply to the lexeme entry that the superclass has currently selected,
			// and are ignored when there is none.
			if (lexemeEntry != null) {
				lexemeEntry.setAlphabet(text);
			}
		} else if (name.equals("input-buttons")) {
			if (lexemeEntry != null) {
				lexemeEntry.setInputButtons(text);
			}
		} else if (name.equals("ignore-chars")) {
			if (lexemeEntry != null) {
				lexemeEntry.setIgnoreChars(text);
			}
		} else if (name.equals("reversal-filename")) {
			if (lexemeEntry != null) {
				lexemeEntry.setReversalFileName(text);
			}
		} else if (name.equals("sort-line")) {
			if (lexemeEntry != null) {
				// Each sort-line adds one line; the sort-lines start tag clears the old ones
				// first.
				lexemeEntry.getSorting().getLines().add(text);
			}
		} else if (name.equals("rules")) {
			if (lexemeEntry != null) {
				lexemeEntry.getSorting().setRules(text);
			}
		} else if (name.equals("used-style")) {
			lexicon.getSettings().getUsedStyles().add(text);
		}
	}
	
	@Override
	protected void onStartElement(String name, Attributes attributes) {
		super.onStartElement(name, attributes);
		if (name.equals("audio")) {
			// The audio file is added with an empty name. Its name is filled from the text of the
			// filename element when that element ends, and its source from the src attribute when
			// it starts.
			currentAudio = lexicon.addAudioFile("");
		} else if (name.equals("filename")) {
			if (currentAudio != null) {
				String source = attributes.getValue("src");
				if (TextUtils.isNotEmpty(source)) {
					currentAudio.setSource(source);
				}
				String path = attributes.getValue("obf");
				currentAudio.setObfuscated(path, true);
			}
		} else if (name.equals("field")) {
                        String fieldType = attributes.getValue("type");
                        String fieldName = attributes.getValue("name");
                        String show = attributes.getValue("show");
                        if (fieldType != null) {
                                // The field type string is converted by FieldType.fromString, and
                                // the field is added to the spelling settings. A missing name
                                // attribute passes null.
                                currentField = lexicon.getSettings().getSpelling().addField(FieldType.fromString(fieldType), fieldName);
				if (TextUtils.isNotEmpty(show)) {
					// Visibility changes only when show is non-empty; Boolean.parseBoolean gives
					// false for anything except "true", case ignored.
					currentField.setVisible(Boolean.parseBoolean(show));
				}
			}
		} else if (name.equals("field-feature")) {
			if (currentField != null) {
				String key = attributes.getValue("name");
				String value = attributes.getValue("value");
				if (key != null && value != null) {
					currentField.getFeatures().put(key, value);
				}
			}
		} else if (name.equals("field-move")) {
			if (currentField != null) {
				String origin = attributes.getValue("origin");
				String action = attributes.getValue("action");
				if (origin != null && action != null) {
					// Each origin maps to one action, so a repeated origin replaces the earlier
					// action.
					currentField.getMoves().put(FieldMoveOrigin.fromString(origin), FieldMoveAction.fromString(action));
				}
			}
		} else if (name.equals("label")) {
			if (currentField != null) {
				String show = attributes.getValue("show");
				if (TextUtils.isNotEmpty(show)) {
					currentField.setLabelVisible(Boolean.parseBoolean(show));
				}
			}
		} else if (name.equals("lexicon-db")) {
			String dbType = attributes.getValue("type");
			if (TextUtils.isNotEmpty(dbType)) {
                                lexicon.setLexiconDbType(LexiconDbType.fromString(dbType));
			}
		} else if (name.equals("translation")) {
			if (currentField != null) {
				String lang = attributes.getValue("lang");
				if (lang != null) {
					// currentText, a field of the superclass, is pointed at a new translation with
					// empty text under the open field.
					currentText = currentField.addTranslation(lang, "");
				}
			}
		} else if (name.equals("sort-method")) {
			String method = attributes.getValue("type");
			if (method != null) {
				if (lexemeEntry != null) {
					lexemeEntry.getSorting().setMethod(SortMethod.fromString(method));
				}
			}
		} else if (name.equals("sort-lines")) {
			if (lexemeEntry != null) {
				// Existing lines are cleared so that the sort-line elements that follow replace
				// the sort lines instead of adding to them.
				lexemeEntry.getSorting().getLines().clear();
			}
		} else if (name.equals("same-as")) {
			if (lexemeEntry != null) {
				String lang = attributes.getValue("lang");
				if (lang != null) {
					lexemeEntry.getSorting().setSameAs(lang);
				}
			}
		}
	}
	
	@Override
	protected LexemeEntry resolveLexemeEntry(String lang, EnumSet<FormKind> kinds) {
		// In standalone mode a fresh lexeme entry is created for the language; otherwise the
		// language is looked up in the lexicon with the requested kinds.
		if (standalone) {
			return createLexemeEntry(lang);
		} else {
			return lexicon.lookupLexemeEntry(lang, kinds);
		}
	}
	
	@Override
	protected SingleEntryFinder getFinder(String field) {
		// The superclass finder is used for every field except "single-entry", which uses the
		// finder held in the lexicon's settings.
		SingleEntryFinder finder = super.getFinder(field);
		if (field != null && field.equals("single-entry")) {
			return getLexicon().getSettings().getSingleEntryFinder();
		}
		return finder;
	}
	
	@Override
	protected void onSetting(String name, String value) {
		super.onSetting(name, value);
		// sort-needed affects only the primary lexeme entry. The value is trimmed and parsed with
		// false as the default, and the sorted flag is its inverse: "true" marks the lexicon as
		// not sorted.
		if (name.equalsIgnoreCase("sort-needed")) {
			if (lexemeEntry == lexicon.getPrimaryLexemeEntry()) {
				boolean sortNeeded = TextUtils.toBoolean(value.trim(), false);
				lexicon.setSorted(!sortNeeded);
			}
		}
	}
}
