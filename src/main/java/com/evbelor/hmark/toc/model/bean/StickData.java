/*
 * Wraps the StickItem entries that Gson reads from the list key, together with the count key, with
 * value equality over both fields.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickData {

    @SerializedName("list")
    private List<StickItem> list;
    /**
     * Parsed separately from list; nothing here checks it against the list size, and no getter
     * exposes it.
     */
    @SerializedName("count")
    private int count;

    public final List<StickItem> getList() {
        return this.list;
    }

    @Override
    public String toString() {
        return "StickData(list=" + (this.list) + ", count=" + (this.count) + ')';
    }

    @Override
    public int hashCode() {
        // List.hashCode is computed element by element, so instances with equal items and an equal
        // count hash alike.
        int result = this.list.hashCode();
        result = result * 31 + this.count;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickData)) return false;

        StickData other = (StickData) obj;
        if (!Intrinsics.areEqual(this.list, other.list)) return false;
        if (this.count != other.count) return false;

        return true;
    }
}
