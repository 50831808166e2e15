/*
 * Gson target for a response holding a "count" and a "list" of ConsumablesItem. Only the list has
 * a getter, but count still takes part in equals, hashCode and toString.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsumablesDetailData {

    @SerializedName("count")
    private int count;

    @SerializedName("list")
    private List<ConsumablesItem> dataList;

    public final List<ConsumablesItem> getDataList() {
        return dataList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsumablesDetailData)) return false;

        ConsumablesDetailData data = (ConsumablesDetailData) other;
        if (this.count != data.count) return false;
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals.
        // That compares elements in order using ConsumablesItem.equals, so a reordered list is not
        // equal.
        return Intrinsics.areEqual(this.dataList, data.dataList);
    }

    @Override
    public final int hashCode() {
        return this.count * 31 + this.dataList.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsumablesDetailData(count=" + this.count + ", " +
                "dataList=" + this.dataList + ')';
    }
}
