/*
 * The two roles a writing system can have in a lexicon.
 */
package app.lift.lexicon.core.common.language;

public enum FormKind {
	VERNACULAR,
	GLOSS,
}
