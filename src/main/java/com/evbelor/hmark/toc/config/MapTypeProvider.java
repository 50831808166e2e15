/*
 * Supplies the Gson Type for a map from String to PrinterDefaultSettingValue as a zero-argument
 * Kotlin function, so a Kotlin lazy can build that type only when it is first needed.
 */
package com.evbelor.hmark.toc.config;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class MapTypeProvider extends Lambda implements Function0 {
    public static final MapTypeProvider INSTANCE = new MapTypeProvider();

    MapTypeProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new PrinterSettingTypeToken().getType();
    }
}
