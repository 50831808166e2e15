/*
 * Pairs an integer catId with a non-null androidx Fragment. Both values are fixed at construction
 * and exposed through getters, with value-style equals, hashCode and toString.
 */
package com.evbelor.hmark.toc.model.bean;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class StickFragmentHolder {

    private final int catId;
    private final Fragment fragment;

    /**
     * checkNotNullParameter throws on a null fragment, so getFragment never returns null and
     * hashCode can call fragment.hashCode directly.
     */
    public StickFragmentHolder(int catId, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.catId = catId;
        this.fragment = fragment;
    }

    public final int getCatId() {
        return catId;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    @Override
    public String toString() {
        return "StickFragmentHolder(catId=" + (catId) + ", fragment=" + fragment + ')';
    }

    @Override
    public int hashCode() {
        int result = this.catId;
        result = result * 31 + this.fragment.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickFragmentHolder)) return false;

        StickFragmentHolder other = (StickFragmentHolder) obj;
        if (this.catId != other.catId) return false;
        // Fragment keeps identity equality, so two holders are equal only when they share the same
        // catId and the very same fragment object.
        if (!Intrinsics.areEqual(this.fragment, other.fragment)) return false;

        return true;
    }
}
