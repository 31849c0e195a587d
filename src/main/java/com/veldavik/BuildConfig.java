package com.veldavik;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
