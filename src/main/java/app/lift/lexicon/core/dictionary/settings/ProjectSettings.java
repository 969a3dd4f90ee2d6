package app.lift.lexicon.core.dictionary.settings;

import app.lift.lexicon.core.common.data.search.SingleEntryFinder;

import java.util.ArrayList;
import java.util.List;

/** The named settings of a project (read as a finder's options are), its styles, fields and finder */
public class ProjectSettings extends SingleEntryFinder {
	private final List<String> usedStyles = new ArrayList<String>();
	private final Spelling spelling = new Spelling();
	private final SingleEntryFinder singleEntryFinder = new SingleEntryFinder();

	public List<String> getUsedStyles() {
		return usedStyles;
	}

	public Spelling getSpelling() {
		return spelling;
	}

	public SingleEntryFinder getSingleEntryFinder() {
		return singleEntryFinder;
	}
}
