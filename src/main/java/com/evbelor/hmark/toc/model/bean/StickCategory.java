/*
 * Describes a category that Gson parses from cat_id and category_name, plus a selected flag that
 * callers toggle through setSelected. The constructor takes a defaults bit mask, so callers can
 * leave selected out. Equality and hashing cover all three fields, so toggling selection changes
 * both.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StickCategory {

    /**
     * A constant id that callers can compare against getId; nothing in this class assigns it.
     */
    public static final int ID_RECENTLY_USED = -1;
    /**
     * Shared companion holder; Companion declares no members, so it adds no behaviour.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("cat_id")
    private final int id;
    @SerializedName("category_name")
    private final String name;
    private boolean selected;

    public StickCategory(int id, String name, boolean selected, int defaults) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        // bit 4 of the mask: "selected" was not given and falls back to false
        this.selected = (defaults & 4) != 0 ? false : selected;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "StickCategory(id=" + (this.id) + ", name=" + this.name + ", selected=" + (this.selected) + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, giving id*961 + name.hashCode()*31 + 1 when
        // selected; for example, id 2 contributes 1922 before the name term.
        int result = this.id;
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.selected ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickCategory)) return false;

        StickCategory other = (StickCategory) obj;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.selected != other.selected) return false;

        return true;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }
}
