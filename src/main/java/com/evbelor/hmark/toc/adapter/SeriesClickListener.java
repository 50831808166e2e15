/*
 * Turns a tap on a series row into a call of SeriesSelectAdapter's callback with that row's series
 * string. It reaches the adapter's private field through the static getCallback accessor.
 */
package com.evbelor.hmark.toc.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SeriesClickListener extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    final SeriesSelectAdapter adapter;
    final String series;

    SeriesClickListener(SeriesSelectAdapter adapter, String series) {
        // Arity 1: the function takes the tapped layout.
        super(1);
        this.adapter = adapter;
        this.series = series;
    }

    public Unit invoke(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "it");
        SeriesSelectAdapter.getCallback(adapter).invoke(series);
        return Unit.INSTANCE;
    }
}
