/*
 * Lazy initialiser that builds the Gson Type for a string list; BluetoothFilterWhiteList hands
 * this shared instance to kotlin.lazy so the Type is built only once.
 */
package com.evbelor.hmark.toc.config;

import kotlin.jvm.internal.Lambda;

final class WhiteListTypeProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final WhiteListTypeProvider INSTANCE = new WhiteListTypeProvider();

    @Override
    public Object invoke() {
        return new StringListTypeToken().getType();
    }

    WhiteListTypeProvider() {
        super(0);
    }
}
