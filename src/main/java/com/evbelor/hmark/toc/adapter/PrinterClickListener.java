/*
 * Turns a tap on a printer row's action text into a call of the PrinterAdapter callback with the
 * entity that row was bound to. Both references are fixed at construction.
 */
package com.evbelor.hmark.toc.adapter;

import android.widget.TextView;

import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrinterClickListener extends Lambda<Unit> implements Function1<TextView, Unit> {
    final PrinterAdapter adapter;
    final PrinterEntity entity;

    PrinterClickListener(PrinterAdapter adapter, PrinterEntity entity) {
        // Arity 1: the function takes one argument, the tapped view.
        super(1);
        this.adapter = adapter;
        this.entity = entity;
    }

    public Unit invoke(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "it");
        PrinterAdapter.getOpeCallback(adapter).invoke(entity);
        return Unit.INSTANCE;
    }
}
