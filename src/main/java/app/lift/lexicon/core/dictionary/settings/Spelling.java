package app.lift.lexicon.core.dictionary.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The fields of a dictionary */
public class Spelling {
	private final List<FieldDef> fields = new ArrayList<FieldDef>();

	public List<FieldDef> getFields() {
		return fields;
	}

	/** The field of this type and name, made the first time it is asked for */
	public FieldDef addField(FieldType type, String name) {
		for (FieldDef field : fields) {
			if (field.getType() == type && Objects.equals(field.getName(), name)) {
				return field;
			}
		}
		FieldDef field = new FieldDef(type, name);
		fields.add(field);
		return field;
	}
}
