/*
 * App-specific intro screen; all behaviour comes unchanged from BaseIntroActivity.
 */
package org.seltevo.cameroon.fuv.dictionary.fulfulde;

import app.base.lib.android.resources.BaseIntroActivity;

public class AppIntroActivity extends BaseIntroActivity {
}
