/*
 * Holds a page of bubble items that Gson fills from the JSON keys count and list. Only the list
 * has a getter; count is used by equals, hashCode and toString.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BubbleData {
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<BubbleItem> list;

    public final List<BubbleItem> getList() {
        return this.list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleData)) {
            return false;
        }
        BubbleData bubbleData = (BubbleData) obj;
        // The list is compared first and the count second; areEqual treats two null lists as
        // equal.
        if (!Intrinsics.areEqual(this.list, bubbleData.list)) {
            return false;
        }
        return this.count == bubbleData.count;
    }

    public int hashCode() {
        // The list is dereferenced here, so it must be set; the count is added after multiplying
        // the list's hash by 31.
        return (this.list.hashCode() * 31) + this.count;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BubbleData(list=");
        sb.append(this.list);
        sb.append(", count=");
        return sb.append(this.count).append(')').toString();
    }
}
