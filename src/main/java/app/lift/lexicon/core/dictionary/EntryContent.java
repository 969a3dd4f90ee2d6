/*
 * An ordered list of Recorder items held by an entry or a sense.
 */
package app.lift.lexicon.core.dictionary;

import java.util.ArrayList;

public class EntryContent extends ArrayList<Recorder> {
	private static final long serialVersionUID = 1L;
}
