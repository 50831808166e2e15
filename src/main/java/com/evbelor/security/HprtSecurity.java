/*
 * Single instance whose four methods run in the native library HprtSecurity, which the static
 * block loads when the class is first used; two of them take and return string maps.
 */
package com.evbelor.security;

import android.content.Context;

import java.util.Map;

public final class HprtSecurity {
    static {
        System.loadLibrary("HprtSecurity");
    }

    private HprtSecurity() {
    }

    public static final HprtSecurity INSTANCE = new HprtSecurity();

    public final native void init(Context context);

    public final native Map<String, String> businessApiSign(Map<String, String> requestBody);

    public final native Map<String, String> atlasSign(Map<String, String> requestBody);

    public final native String cryptKey();
}
