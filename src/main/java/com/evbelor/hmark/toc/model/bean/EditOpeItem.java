/*
 * Bundles two int ids and a Fragment that may be null. There is no explicit constructor or setter,
 * so an instance made with the implicit constructor keeps 0, 0 and null. equals, hashCode and
 * toString each cover all three fields.
 */
package com.evbelor.hmark.toc.model.bean;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditOpeItem {

    private int textId;

    private int iconId;

    private Fragment fragment;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditOpeItem)) return false;

        EditOpeItem item = (EditOpeItem) other;
        if (this.textId != item.textId) return false;
        if (this.iconId != item.iconId) return false;
        // Intrinsics.areEqual lets two items with null fragments compare equal.
        return Intrinsics.areEqual(this.fragment, item.fragment);
    }

    public final int hashCode() {
        int result = this.textId * 31 + this.iconId;
        Fragment fragment = this.fragment;
        // A null fragment adds 0. Trace: textId 1, iconId 2 and a null fragment give (1*31+2)*31 =
        // 1023.
        return result * 31 + (fragment == null ? 0 : fragment.hashCode());
    }

    public final String toString() {
        return "EditOpeItem(textId=" + this.textId + ", " +
                "iconId=" + this.iconId + ", " +
                "fragment=" + this.fragment + ')';
    }
}
