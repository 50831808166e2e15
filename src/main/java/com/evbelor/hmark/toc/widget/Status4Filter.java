/*
 * Singleton predicate that accepts a PrinterExceptionItem only when its key equals 4, for
 * filtering a stream or collection.
 */
package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.adapter.PrinterExceptionItem;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class Status4Filter implements Predicate {
    public static final Status4Filter instance = new Status4Filter();

    private Status4Filter() {
    }

    @Override
    public final boolean test(Object o) {
        PrinterExceptionItem printerExceptionItem = (PrinterExceptionItem) o;
        // A null item throws here instead of reaching getKey.
        Intrinsics.checkNotNullParameter(printerExceptionItem, "it");
        return printerExceptionItem.getKey() == 4;
    }
}
