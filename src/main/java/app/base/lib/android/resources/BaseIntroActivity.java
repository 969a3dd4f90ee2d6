package app.base.lib.android.resources;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.resources.R;

/** Shows the app's name; a tap opens the main activity that the manifest names for a search */
public class BaseIntroActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);
		findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(Intent.ACTION_SEARCH).setPackage(getPackageName()));
				finish();
			}
		});
	}
}
