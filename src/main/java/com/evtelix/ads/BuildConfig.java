package com.evtelix.ads;

public final class BuildConfig {
    public static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    public static final String ADMOB_OPEN_AD = "ca-app-pub-0000000000000000/0000000000";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.evtelix.ads";
}
