/*
 * Ties a category text to a Fragment and keeps a mutable selected flag that a caller can set as
 * the current choice changes. The only constructor takes a mask whose bit 4 overrides the passed
 * flag with false. All three fields take part in equals and hashCode, so toggling selected changes
 * equality.
 */
package com.evbelor.hmark.toc.model.bean;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesFragmentHolder {

    private final String catContent;

    private final Fragment fragment;

    private boolean selected;

    /**
     * Only bit 4 of mask is read. Mask 4 yields selected false whatever was passed, mask 0 keeps
     * the argument, and other bits have no effect.
     */
    public ConsumablesFragmentHolder(String catContent, Fragment fragment, boolean selected, int mask) {
        if ((mask & 4) != 0) {
            selected = false;
        }
        this.catContent = catContent;
        this.fragment = fragment;
        this.selected = selected;
    }

    public final String getCatContent() {
        return this.catContent;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsumablesFragmentHolder)) return false;

        ConsumablesFragmentHolder holder = (ConsumablesFragmentHolder) other;
        if (!Intrinsics.areEqual(this.catContent, holder.catContent)) return false;
        // The fragment is compared through Fragment.equals, so two holders match only when that
        // call reports the same fragment and the text and flag also match.
        if (!Intrinsics.areEqual(this.fragment, holder.fragment)) return false;
        return this.selected == holder.selected;
    }

    public final int hashCode() {
        // Combines the fields in the same order as equals, with the flag adding 1 for true and 0
        // for false.
        return (this.catContent.hashCode() * 31 + this.fragment.hashCode()) * 31 + (this.selected ? 1 : 0);
    }

    public final String toString() {
        return "ConsumablesFragmentHolder(catContent=" + this.catContent + ", " +
                "fragment=" + this.fragment + ", " +
                "selected=" + this.selected + ')';
    }
}
