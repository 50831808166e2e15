package com.evbelor.hmark.toc.intl;

/** Build constants, written once by hand: the "intl" flavour that the code's inlined comparisons show. */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "intl";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
}
