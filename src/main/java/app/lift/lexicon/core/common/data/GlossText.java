/*
 * Appends pieces in call order; toString returns them joined with no separator.
 */
package app.lift.lexicon.core.common.data;

/** Text that grows */
public class GlossText {
	private final StringBuilder text = new StringBuilder();

	public void add(String more) {
		text.append(more);
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
