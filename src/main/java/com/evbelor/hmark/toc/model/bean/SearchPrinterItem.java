/*
 * Pairs two strings, name and mac, fixed at construction. Kotlin's checkNotNullParameter throws if
 * either is null, so neither getter ever returns null.
 */
package com.evbelor.hmark.toc.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPrinterItem {

    private final String name;
    private final String mac;

    public SearchPrinterItem(String name, String mac) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mac, "mac");
        this.name = name;
        this.mac = mac;
    }

    public final String getMac() {
        return mac;
    }

    public final String getName() {
        return name;
    }
}
