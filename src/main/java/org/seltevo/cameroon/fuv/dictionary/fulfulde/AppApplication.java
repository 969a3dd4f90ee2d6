/*
 * App-specific Application class; all behaviour comes unchanged from BaseApplication.
 */
package org.seltevo.cameroon.fuv.dictionary.fulfulde;

import app.base.lib.android.resources.BaseApplication;

public class AppApplication extends BaseApplication {
}
