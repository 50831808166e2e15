/*
 * Holds one template element as a Gson-mapped triple: an integer type, its payload string
 * serialized under the JSON key "data", and a position. Instances are immutable, and equals,
 * hashCode and toString compare, hash and print exactly these three fields. Two packs built from
 * the same values are therefore interchangeable as set members or map keys.
 */
package com.evbelor.hmark.toc.model.bean.template.encode;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *使用gson
 */
public final class ElementPack {

    @SerializedName("type")
    private final int type;
    @SerializedName("data")
    private final String itemData;
    @SerializedName("position")
    private final int position;

    public static final Companion Companion = new Companion(null);

    public ElementPack(int type, String itemData, int position) {
        // itemData must be non-null because hashCode calls itemData.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(itemData, "itemData");
        this.type = type;
        this.itemData = itemData;
        this.position = position;
    }

    public final String getItemData() { return this.itemData; }

    public final int getPosition() { return this.position; }

    public final int getType() { return this.type; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementPack)) return false;
        ElementPack elementPack = (ElementPack) other;
        if (this.type != elementPack.type) return false;
        if (!Intrinsics.areEqual((Object)this.itemData, elementPack.itemData)) return false;
        return this.position == elementPack.position;
    }

    /**
     * Combines the fields as (type * 31 + itemData.hashCode()) * 31 + position. For example, type
     * 1, itemData "a" (hash 97) and position 2 give (31 + 97) * 31 + 2 = 3970.
     */
    public int hashCode() {
        int n = this.type;
        int result = n * 31;
        result = (result + this.itemData.hashCode()) * 31;
        return result + this.position;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ElementPack(type=");
        builder.append(this.type);
        builder.append(", itemData=");
        builder.append((Object)this.itemData);
        builder.append(", position=");
        return builder.append(this.position).append(')').toString();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored; the static Companion field passes null here only to
         * reach this constructor.
         */
        public Companion(DefaultConstructorMarker marker) {

        }
    }
}
