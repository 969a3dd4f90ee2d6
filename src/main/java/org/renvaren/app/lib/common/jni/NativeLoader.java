/*
 * Loads the native font library at most once, from libraryPath when that is set or by library name
 * otherwise. It then passes the compressed Graphite rules and their expected size to native
 * initialization.
 */
package org.renvaren.app.lib.common.jni;

import app.lift.lexicon.core.common.text.TextUtils;

public class NativeLoader {
	
	private static boolean loaded = false;
	private static String libraryPath;
	
	public static void initialize(byte[] graphiteRulesCompressed, int expectedCompressedSize) {
		loadLibrary();
		initMobile(graphiteRulesCompressed, expectedCompressedSize);
	}
	
	private static void loadLibrary() {
		if (!loaded) {
			if (TextUtils.isNotEmpty(libraryPath)) {
				System.load(libraryPath);				
			} else {
				System.loadLibrary("fntmangr");
			}
			// Set only after a load succeeds. Later initialize calls skip loading but still call
			// initMobile.
			loaded = true;
		}
	}
	
	public static native void initMobile(byte[] graphiteRulesCompressed, int expectedCompressedSize);
}
