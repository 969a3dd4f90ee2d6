/*
 * Describes one displayed field: its type and name, whether the field and its label show,
 * free-form features, move actions keyed by origin, and the label's text for each language.
 */
package app.lift.lexicon.core.dictionary.settings;

import app.lift.lexicon.core.common.data.GlossText;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** A field that the dictionary shows, with its label's translations */
public class FieldDef {
	private final FieldType type;
	private final String name;
	/**
	 * A field and its label start out visible until set otherwise.
	 */
	private boolean visible = true;
	private boolean labelVisible = true;
	private final Map<String, String> features = new HashMap<String, String>();
	/**
	 * An EnumMap holds at most one action per origin and iterates in the order the origin enum
	 * declares.
	 */
	private final Map<FieldMoveOrigin, FieldMoveAction> moves = new EnumMap<FieldMoveOrigin, FieldMoveAction>(FieldMoveOrigin.class);
	/**
	 * Keyed by lang string rather than by LexemeEntry, so a label can exist without a registered
	 * writing system.
	 */
	private final Map<String, GlossText> translations = new HashMap<String, GlossText>();

	public FieldDef(FieldType type, String name) {
		this.type = type;
		this.name = name;
	}

	public FieldType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isLabelVisible() {
		return labelVisible;
	}

	public void setLabelVisible(boolean labelVisible) {
		this.labelVisible = labelVisible;
	}

	public Map<String, String> getFeatures() {
		return features;
	}

	public Map<FieldMoveOrigin, FieldMoveAction> getMoves() {
		return moves;
	}

	public Map<String, GlossText> getTranslations() {
		return translations;
	}

	/**
	 * A second call with the same lang replaces the earlier GlossText instead of appending to it.
	 * The returned GlossText can still be extended with add.
	 */
	public GlossText addTranslation(String lang, String text) {
		GlossText translation = new GlossText();
		translation.add(text);
		translations.put(lang, translation);
		return translation;
	}
}
