package org.renvaren.app.lib.common.jni;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Plain JUnit: the stand-in libfntmangr.so loads into one class loader only, never Robolectric's */
public class NativeLoaderTest {
	@Test
	public void initializeTakesRulesOfTheExpectedSizeOnly() {
		// The size must equal the array length: 3 of 3 passes, and 4 throws.
		NativeLoader.initialize(new byte[] {1, 2, 3}, 3);
		assertThrows(IllegalArgumentException.class, () -> NativeLoader.initialize(new byte[] {1, 2, 3}, 4));
	}
}
