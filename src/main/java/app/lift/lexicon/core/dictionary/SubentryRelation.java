package app.lift.lexicon.core.dictionary;

/** A relation between a main entry and its subentry; mode 1 is read in the main entry, mode 2 in the subentry */
public class SubentryRelation extends Relation {
	private LexicalEntry mainEntry;
	private LexicalEntry subentry;
	private final int mode;

	public SubentryRelation(String ref, LexicalEntry mainEntry, LexicalEntry subentry, int mode) {
		super(ref, null);
		this.mainEntry = mainEntry;
		this.subentry = subentry;
		this.mode = mode;
	}

	public LexicalEntry getMainEntry() {
		return mainEntry;
	}

	public void setMainEntry(LexicalEntry mainEntry) {
		this.mainEntry = mainEntry;
	}

	public LexicalEntry getSubentry() {
		return subentry;
	}

	public void setSubentry(LexicalEntry subentry) {
		this.subentry = subentry;
	}

	public int getMode() {
		return mode;
	}
}
