// Stand-in for the phone's GL binding, on the test class path ahead of android-all: the real
// class binds native code when it loads. EGL10's constants only need it to exist.
package com.google.android.gles_jni;

/**
 * This class is empty here, while the real one implements the GL interfaces through native
 * methods.
 */
public class GLImpl {
}
