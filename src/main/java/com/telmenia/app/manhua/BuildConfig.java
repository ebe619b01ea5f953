package com.telmenia.app.manhua;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
