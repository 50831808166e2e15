/*
 * An observable boolean field that starts false unless given a value, and whose get checks that
 * the stored value is not null.
 */
package com.evbelor.lib.mvvm.observable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanObservable extends ObservableField {
    public BooleanObservable() {
        this(false);
    }

    public BooleanObservable(boolean value) {
        super(Boolean.valueOf(value));
    }

    @Override
    public void set(Object value) {
        // Casts and unboxes, so only a Boolean argument is accepted.
        this.setBoolean(((Boolean) value).booleanValue());
    }

    @Override
    public Boolean get() {
        Object v = super.get();
        Intrinsics.checkNotNull(v);
        Intrinsics.checkNotNullExpressionValue(v, "super.get()!!");
        return (Boolean) v;
    }

    public void setBoolean(boolean value) {
        super.set(value);
    }
}
