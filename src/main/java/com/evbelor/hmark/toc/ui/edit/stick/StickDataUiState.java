/*
 * Immutable value carrying one result for a category: a loading message, an error message or a
 * page of items, with equality and hashing over every field. StickDataFragment treats each
 * non-null field as its own signal, so a single state may both raise an overlay and carry rows.
 */
package com.evbelor.hmark.toc.ui.edit.stick;

import com.evbelor.hmark.toc.model.bean.StickItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class StickDataUiState {

    /**
     * Names the category page the state is meant for; the fragment drops states whose id differs
     * from its own.
     */
    private final int catId;
    private final String loadMsg;
    private final String errorMsg;
    private final List<StickItem> dataList;
    private final File stickFile;

    public final int getCatId() {
        return this.catId;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final List<StickItem> getDataList() {
        return this.dataList;
    }

    /**
     * Bits of mask force fields to null: 2 drops loadMsg, 4 drops errorMsg and 8 drops dataList.
     * For example mask 10 keeps only errorMsg, and mask 14 leaves a state with just the id.
     */
    public StickDataUiState(int catId, String loadMsg, String errorMsg, List dataList, File stickFile, int mask) {
        String str2 = (mask & 2) != 0 ? null : loadMsg;
        String str3 = (mask & 4) != 0 ? null : errorMsg;
        List list = (mask & 8) != 0 ? null : dataList;
        this.catId = catId;
        this.loadMsg = str2;
        this.errorMsg = str3;
        this.dataList = list;
        this.stickFile = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickDataUiState)) {
            return false;
        }
        StickDataUiState other = (StickDataUiState) obj;
        if (this.catId != other.catId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadMsg, other.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, other.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataList, other.dataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickFile, other.stickFile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiplier 31, adding 0 for each
        // null, which matches the fields compared in equals.
        int result = Integer.hashCode(this.catId) * 31;
        String str = this.loadMsg;
        int i2 = 0;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorMsg;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<StickItem> list = this.dataList;
        int result4 = (result3 + (list == null ? 0 : list.hashCode())) * 31;
        File file = this.stickFile;
        if (file != null) {
            i2 = file.hashCode();
        }
        return result4 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditOpeStickDataUiState(catId=");
        sb.append(this.catId);
        sb.append(", loadMsg=");
        sb.append((Object) this.loadMsg);
        sb.append(", errorMsg=");
        sb.append((Object) this.errorMsg);
        sb.append(", dataList=");
        sb.append(this.dataList);
        sb.append(", stickFile=");
        sb.append(this.stickFile);
        sb.append(')');
        return sb.toString();
    }
}
