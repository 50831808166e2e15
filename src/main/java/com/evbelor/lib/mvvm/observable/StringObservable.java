/*
 * An observable string field where both get and set reject null, and setString simply calls set.
 */
package com.evbelor.lib.mvvm.observable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public class StringObservable extends ObservableField<String> {
    @Override
    public String get() {
        Object v = super.get();
        Intrinsics.checkNotNull(v);
        Intrinsics.checkNotNullExpressionValue(v, "super.get()!!");
        return (String) v;
    }

    @Override
    public void set(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        super.set(value);
    }

    public StringObservable(String value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    public StringObservable(String value, int mask) {
        this((mask & 1) != 0 ? "" : null);
    }

    /**
     * Mask 1 has bit 0 set, so the field starts as the empty string.
     */
    public StringObservable() {
        this((String) null, 1);
    }

    public void setString(String value) {
        set(value);
    }
}
