/*
 * Immutable value carrying one update for the consumables list screen: a loading message, an error
 * message and a list of ConsumablesSection, any of which may be null. ConsumablesListActivity
 * checks each non-null field separately, so one state can drive several of its branches at once.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import com.evbelor.hmark.toc.model.bean.ConsumablesSection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsumablesListUiState {
    private final String loadMsg;
    private final String errorMsg;
    private final List<ConsumablesSection> dataList;

    public ConsumablesListUiState() {
        // 7 is 1+2+4, all three mask bits, so the no-argument state has every field null.
        this(null, null, null, 7);
    }

    // Each set bit in o replaces the matching argument with null
    public ConsumablesListUiState(String loadMsg, String errorMsg, List<ConsumablesSection> list, int o) {
        // Example: o = 2 keeps loadMsg and the list but sets errorMsg to null; o = 0 keeps all
        // three as passed.
        loadMsg = (o & 1) != 0 ? null : loadMsg;
        errorMsg = (o & 2) != 0 ? null : errorMsg;
        list = (o & 4) != 0 ? null : list;
        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        this.dataList = list;
    }

    public final List<ConsumablesSection> getDataList() {
        return dataList;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    public final String getLoadMsg() {
        return loadMsg;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when all three fields match pairwise, with two nulls counting as equal.
        if (this == other) return true;
        if (!(other instanceof ConsumablesListUiState)) {
            return false;
        }
        ConsumablesListUiState that = (ConsumablesListUiState) other;
        if (!Intrinsics.areEqual(this.loadMsg, that.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataList, that.dataList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (loadHash * 31 + errorHash) * 31 + listHash, with null counting as 0, so an
        // all-null state hashes to 0.
        String loadMsg = this.loadMsg;
        int loadHash = (loadMsg != null ? loadMsg.hashCode() : 0) * 31;
        String errorMsg = this.errorMsg;
        int errorHash = (loadHash + (errorMsg != null ? errorMsg.hashCode() : 0)) * 31;
        List<ConsumablesSection> list = this.dataList;
        return errorHash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConsumablesListUiState(loadMsg=");
        builder.append(this.loadMsg);
        builder.append(", errorMsg=");
        builder.append(this.errorMsg);
        builder.append(", dataList=");
        builder.append(this.dataList);
        builder.append(')');
        return builder.toString();
    }
}
