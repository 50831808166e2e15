/*
 * A raw Predicate over exception items that keeps those with key 1. Its one shared instance is
 * reached through INSTANCE, since the private constructor allows no other.
 */
package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.adapter.PrinterExceptionItem;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton predicate that matches PrinterExceptionItem entries with key 1. A null or
 * another type throws.
 */
public final class ExceptionTypeOnePredicate implements Predicate {
    public static final ExceptionTypeOnePredicate INSTANCE = new ExceptionTypeOnePredicate();

    private ExceptionTypeOnePredicate() {
    }

    @Override
    public final boolean test(Object o) {
        // A null passes this cast and is stopped by the not-null check below instead, before
        // getKey is reached.
        PrinterExceptionItem printerExceptionItem = (PrinterExceptionItem) o;
        Intrinsics.checkNotNullParameter(printerExceptionItem, "it");
        return printerExceptionItem.getKey() == 1;
    }
}
