package com.evbelor.hmark.toc.config;

import g.t.c.Lambda;
import g.t.b.Function0;

/**
 * Supplies the Type for PrinterDefaultSettings' lazy mapType.
 */
final class MapTypeProvider extends Lambda implements Function0 {
    public static final MapTypeProvider INSTANCE = new MapTypeProvider();

    MapTypeProvider() {
        super(0);
    }

    @Override
    public Object p() {
        return new PrinterSettingTypeToken().d();
    }
}
