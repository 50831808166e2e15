/*
 * Wraps the list of TemplateFunDataItem entries that Gson reads from the JSON key list, exposing
 * it as dataList.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TemplateFunData {

    @SerializedName("list")
    private List<TemplateFunDataItem> dataList;

    public final List<TemplateFunDataItem> getDataList() {
        return this.dataList;
    }

    @Override
    public String toString() {
        return "TemplateFunData(dataList=" + dataList + ')';
    }

    @Override
    public int hashCode() {
        // Equality and the hash depend only on the list, compared element by element through
        // List.equals and List.hashCode.
        return dataList.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TemplateFunData)) return false;

        TemplateFunData other = (TemplateFunData) obj;
        // Intrinsics.areEqual makes two null lists compare equal.
        if (!Intrinsics.areEqual(dataList, other.dataList)) return false;

        return true;
    }
}
