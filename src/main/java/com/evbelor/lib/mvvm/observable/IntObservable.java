/*
 * An observable int field that starts at 0 by default. set(Object) accepts any Number and stores
 * its int value, and get checks that the stored value is not null.
 */
package com.evbelor.lib.mvvm.observable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class IntObservable extends ObservableField {
    public IntObservable() {
        super(Integer.valueOf(0));
    }

    public IntObservable(int value, int mask) {
        // Bit 0 of mask forces 0: value 7 with mask 1 gives 0, and with mask 2 gives 7.
        super(Integer.valueOf((mask & 1) != 0 ? 0 : value));
    }

    public IntObservable(int value) {
        super(Integer.valueOf(value));
    }

    @Override
    public void set(Object value) {
        this.setInt(((Number) value).intValue());
    }

    @Override
    public Integer get() {
        Object v = super.get();
        Intrinsics.checkNotNull(v);
        Intrinsics.checkNotNullExpressionValue(v, "super.get()!!");
        return (Integer) v;
    }

    public void setInt(int value) {
        super.set(value);
    }
}
