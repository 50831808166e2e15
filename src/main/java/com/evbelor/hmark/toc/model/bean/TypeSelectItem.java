/*
 * Pairs a non-null display string, showName, with a value of any type T that may be null and is
 * returned as stored by getReturnValue.
 */
package com.evbelor.hmark.toc.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final class TypeSelectItem<T> {

    private final String showName;
    private final T returnValue;

    public TypeSelectItem(String showName, T returnValue) {
        Intrinsics.checkNotNullParameter(showName, "showName");
        this.showName = showName;
        this.returnValue = returnValue;
    }

    public final T getReturnValue() {
        return returnValue;
    }

    public final String getShowName() {
        return showName;
    }

    @Override
    public String toString() {
        return "TypeSelectItem(showName=" + showName + ", returnValue=" + returnValue + ')';
    }

    @Override
    public int hashCode() {
        int result = showName.hashCode();
        // returnValue may be null, so it adds 0 instead of calling hashCode on it. For example,
        // showName "A" with a null value hashes to 65*31 = 2015.
        result = result * 31 + (returnValue == null ? 0 : returnValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof on the raw type ignores T, so items with equal showName and equal returnValue
        // match even when declared with different type arguments.
        if (!(obj instanceof TypeSelectItem)) return false;

        TypeSelectItem other = (TypeSelectItem) obj;
        if (!Intrinsics.areEqual(showName, other.showName)) return false;
        if (!Intrinsics.areEqual(returnValue, other.returnValue)) return false;

        return true;
    }

}
