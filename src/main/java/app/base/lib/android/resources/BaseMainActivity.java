/*
 * Lists every entry of the app's lexicon as one text row and narrows the list as the user types.
 * The lexicon comes from BaseApplication, so this relies on that class being the app's Application
 * and on its onCreate having filled the lexicon. The rows are built once here and are not rebuilt
 * later.
 */
package app.base.lib.android.resources;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.dictionary.LexicalEntry;
import app.lift.lexicon.core.dictionary.Lexicon;
import app.resources.R;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

/** The entries, a row each (lexical unit and summary gloss), filtered by what is typed in the search box */
public class BaseMainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The cast throws ClassCastException if the app's Application is not a BaseApplication.
		Lexicon lexicon = ((BaseApplication) getApplication()).getLexicon();
		// Null when no registered writing system is vernacular; getText(null) then looks up a null
		// key, and concatenation prints the word null before the dash.
		LexemeEntry primary = lexicon.getPrimaryLexemeEntry();
		List<String> rows = new ArrayList<String>();
		for (LexicalEntry entry : lexicon.getEntries()) {
			// Example: a lexical unit mbe with summary gloss n dog gives the row mbe - n dog.
			rows.add(entry.getLexicalUnit().getText(primary) + " - " + entry.getSummaryGloss());
		}
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
		ListView list = findViewById(ViewIds.lstView);
		list.setAdapter(adapter);

		EditText search = findViewById(ViewIds.edtSearch);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// ArrayAdapter's filter runs asynchronously and matches the typed text against the
				// row strings, so both the word and the gloss can be matched.
				adapter.getFilter().filter(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
}
