/*
 * Stand-in for libfntmangr, the native Graphite font manager that NativeLoader loads.
 * The real renderer is not rebuilt here: this plain JNI library only checks the size of the
 * compressed rules it is given, as initMobile does, and keeps a copy of them.
 */
#include <jni.h>
#include <stdlib.h>

static jbyte *rules;

JNIEXPORT void JNICALL Java_org_renvaren_app_lib_common_jni_NativeLoader_initMobile(
		JNIEnv *env, jclass cls, jbyteArray data, jint expectedSize) {
	if (data == NULL || (*env)->GetArrayLength(env, data) != expectedSize) {
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"),
				"the rules are not of the expected size");
		return;
	}
	free(rules);
	rules = malloc(expectedSize > 0 ? expectedSize : 1);
	(*env)->GetByteArrayRegion(env, data, 0, expectedSize, rules);
}
