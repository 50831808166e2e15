/*
 * Holds a category read by Gson from cat_id and category_name, plus a selected flag that the
 * client can toggle. selected takes part in equals and hashCode, so toggling it changes both.
 * ID_RECENTLY_USED is a public constant with value -1 for the id space.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleCategory {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int ID_RECENTLY_USED = -1;
    @SerializedName("cat_id")
    private final int id;
    @SerializedName("category_name")
    private final String name;
    private boolean selected;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Follows Kotlin's default-argument pattern. For example, mask 4 with selected true stores
     * false, while mask 0 keeps the value passed in. The mask is applied before the null check on
     * name.
     */
    public BubbleCategory(int id, String name, boolean selected, int mask) {
        // Bit 4 of the mask means "selected" was not given and defaults to false.
        selected = (mask & 4) != 0 ? false : selected;
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Changing selected changes hashCode, so an instance must not be altered while it sits as a
     * key in a hash-based collection.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleCategory)) {
            return false;
        }
        BubbleCategory bubbleCategory = (BubbleCategory) obj;
        if (this.id != bubbleCategory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bubbleCategory.name)) {
            return false;
        }
        return this.selected == bubbleCategory.selected;
    }

    public int hashCode() {
        // For example, id 3 and name hash n give (3*31+n)*31 plus 1 when selected, or plus 0 when
        // not.
        return (this.id * 31 + this.name.hashCode()) * 31 + (this.selected ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BubbleCategory(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", selected=");
        return sb.append(this.selected).append(')').toString();
    }
}
