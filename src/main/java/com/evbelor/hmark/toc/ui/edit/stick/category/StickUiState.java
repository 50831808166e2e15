/*
 * An immutable result of loading categories. A null list means there is no data yet, and the
 * no-argument constructor creates exactly that. Two states are equal when their lists are equal or
 * both null, hashCode is 0 for a null list, and toString prints the list under the prefix
 * EditOpeStickUiState.
 */
package com.evbelor.hmark.toc.ui.edit.stick.category;

import com.evbelor.hmark.toc.model.bean.StickCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StickUiState {
    private final List<StickCategory> dataList;

    public StickUiState() {
        this(null);
    }

    public StickUiState(List<StickCategory> list) {
        this.dataList = list;
    }

    public final List<StickCategory> getDataList() {
        return this.dataList;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataList, ((StickUiState) other).dataList)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<StickCategory> list = this.dataList;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder S = new StringBuilder("EditOpeStickUiState(dataList=");
        S.append(this.dataList);
        S.append(')');
        return S.toString();
    }
}
