package app.lift.lexicon.core.common.data;

/** What the lexicon takes from the machine it runs on */
public class Environment {
	public DateStamp createDateStamp() {
		return new DateStamp();
	}
}
