package com.evbelor.hmark.toc.config;

import g.t.c.l_2;

/**
 * Supplies the Type for List<String> that is used to parse the remote white list.
 */
final class WhiteListTypeProvider extends l_2 implements g.t.b.a {
    public static final WhiteListTypeProvider INSTANCE = new WhiteListTypeProvider();

    @Override
    public Object p() {
        return new StringListTypeToken().d();
    }

    WhiteListTypeProvider() {
        super(0);
    }
}
