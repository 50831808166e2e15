/*
 * Groups consumables into two Gson-filled lists: "already" is stored as possession and "not" as
 * notOwned. Each getter returns the stored list itself rather than a copy. equals, hashCode and
 * toString use both lists.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsumablesListData {

    @SerializedName("already")
    private List<ConsumablesItem> possession;

    @SerializedName("not")
    private List<ConsumablesItem> notOwned;

    public final List<ConsumablesItem> getNotOwned() {
        return this.notOwned;
    }

    public final List<ConsumablesItem> getPossession() {
        return this.possession;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsumablesListData)) return false;

        ConsumablesListData data = (ConsumablesListData) other;
        // Each list is compared element by element in order through Intrinsics.areEqual, and two
        // null lists count as equal.
        if (!Intrinsics.areEqual(this.possession, data.possession)) return false;
        return Intrinsics.areEqual(this.notOwned, data.notOwned);
    }

    public final int hashCode() {
        // Trace: the hash is possession's list hash times 31 plus notOwned's list hash, so
        // swapping the two lists normally changes the result.
        return this.possession.hashCode() * 31 + this.notOwned.hashCode();
    }

    public final String toString() {
        return "ConsumablesListData(possession=" + this.possession + ", " +
                "notOwned=" + this.notOwned + ')';
    }
}
