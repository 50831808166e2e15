/*
 * Pairs a category id with the Fragment created for it, as an immutable value whose equality
 * covers both. AndroidX Fragment keeps identity equals and hashCode, so two holders are equal only
 * when they share the id and the very same Fragment instance.
 */
package com.evbelor.hmark.toc.model.bean;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleFragmentHolder {
    private final int catId;
    private final Fragment fragment;

    public BubbleFragmentHolder(int catId, Fragment fragment) {
        // Only the fragment is null-checked; the int id needs no check, and a negative value such
        // as -1 is stored as given.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.catId = catId;
        this.fragment = fragment;
    }

    public final int getCatId() {
        return this.catId;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleFragmentHolder)) {
            return false;
        }
        BubbleFragmentHolder bubbleFragmentHolder = (BubbleFragmentHolder) obj;
        if (this.catId != bubbleFragmentHolder.catId) {
            return false;
        }
        return Intrinsics.areEqual(this.fragment, bubbleFragmentHolder.fragment);
    }

    public int hashCode() {
        // The fragment's identity hash plus 31 times catId; for example, catId 2 adds 62.
        return this.fragment.hashCode() + (this.catId * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BubbleFragmentHolder(catId=");
        sb.append(this.catId);
        sb.append(", fragment=");
        sb.append(this.fragment);
        sb.append(')');
        return sb.toString();
    }
}
