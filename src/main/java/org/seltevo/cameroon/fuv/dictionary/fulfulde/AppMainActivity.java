/*
 * App-specific main screen; all behaviour comes unchanged from BaseMainActivity.
 */
package org.seltevo.cameroon.fuv.dictionary.fulfulde;

import app.base.lib.android.resources.BaseMainActivity;

public class AppMainActivity extends BaseMainActivity {
}
