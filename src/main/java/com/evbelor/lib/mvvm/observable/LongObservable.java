/*
 * An observable long field that starts at 0L. Any Number passed to set(Object) is narrowed to
 * long, and get checks for a stored null.
 */
package com.evbelor.lib.mvvm.observable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class LongObservable extends ObservableField {
    public LongObservable() {
        super(Long.valueOf(0L));
    }

    public LongObservable(long value, int mask) {
        // Bit 0 of mask forces 0L: value 5 with mask 3 gives 0L.
        super(Long.valueOf((mask & 1) != 0 ? 0L : value));
    }

    @Override
    public void set(Object value) {
        this.setLong(((Number) value).longValue());
    }

    @Override
    public Long get() {
        Object v = super.get();
        Intrinsics.checkNotNull(v);
        Intrinsics.checkNotNullExpressionValue(v, "super.get()!!");
        return (Long) v;
    }

    public void setLong(long value) {
        super.set(value);
    }
}
