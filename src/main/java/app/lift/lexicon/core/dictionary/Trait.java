package app.lift.lexicon.core.dictionary;

public class Trait {
	private final String name;
	private final String value;

	public Trait(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/** Hidden when the value is empty or starts with _ */
	public boolean isVisible() {
		return !value.isEmpty() && !value.startsWith("_");
	}
}
