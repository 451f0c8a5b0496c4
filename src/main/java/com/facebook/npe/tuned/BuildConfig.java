package com.facebook.npe.tuned;

/**
 * The build constants the Android build generates; this Maven build makes the debug variant.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.facebook.npe.tuned";
    public static final String BUILD_TYPE = "debug";
}
