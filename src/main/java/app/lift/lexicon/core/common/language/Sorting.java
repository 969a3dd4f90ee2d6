package app.lift.lexicon.core.common.language;

import java.util.ArrayList;
import java.util.List;

/** How a writing system sorts: its method, sort lines, rules or the writing system it sorts like */
public class Sorting {
	private final List<String> lines = new ArrayList<String>();
	private SortMethod method = SortMethod.NONE;
	private String rules;
	private String sameAs;

	public List<String> getLines() {
		return lines;
	}

	public SortMethod getMethod() {
		return method;
	}

	public void setMethod(SortMethod method) {
		this.method = method;
	}

	public String getRules() {
		return rules;
	}

	public void setRules(String rules) {
		this.rules = rules;
	}

	public String getSameAs() {
		return sameAs;
	}

	public void setSameAs(String sameAs) {
		this.sameAs = sameAs;
	}
}
