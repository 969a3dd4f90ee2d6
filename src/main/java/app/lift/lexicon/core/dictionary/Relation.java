/*
 * A Recorder that points to another item through a fixed ref, with a type that can change and a
 * list of traits. setTraits swaps in the list object itself, so a list taken earlier from
 * getTraits no longer belongs to the relation.
 */
package app.lift.lexicon.core.dictionary;

import java.util.ArrayList;
import java.util.List;

public class Relation implements Recorder {
	private final String ref;
	private String type;
	private List<Trait> traits = new ArrayList<Trait>();

	public Relation(String ref, String type) {
		this.ref = ref;
		this.type = type;
	}

	public String getRef() {
		return ref;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<Trait> getTraits() {
		return traits;
	}

	public void setTraits(List<Trait> traits) {
		this.traits = traits;
	}
}
