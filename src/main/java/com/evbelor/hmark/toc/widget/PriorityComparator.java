/*
 * Orders exception entries by ascending key for updateStatus; any argument that is not a
 * PrinterExceptionItem fails the cast.
 */
package com.evbelor.hmark.toc.widget;

import com.evbelor.hmark.toc.adapter.PrinterExceptionItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** @noinspection rawtypes*/
public final class PriorityComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((PrinterExceptionItem) t).getKey(), ((PrinterExceptionItem) t2).getKey());
    }
}
