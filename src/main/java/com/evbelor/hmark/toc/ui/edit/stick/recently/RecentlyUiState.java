/*
 * An immutable state for the recently used list, built with a constructor that takes a bit mask. A
 * set bit replaces the matching argument with its default. Only loadMsg, errorMsg, tokenExpiration
 * and dataList come from the arguments, and the other three fields are always null. equals,
 * hashCode and toString cover all seven fields.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently;

import com.evbelor.hmark.toc.model.entity.StickEntity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class RecentlyUiState {
    private final List<StickEntity> dataList;

    private final String errorMsg;

    private final String errorViewMsg;

    private final File bubbleFile;

    private final String loadMsg;

    private final String loadViewMsg;

    private final boolean tokenExpiration;

    public RecentlyUiState() {
        // The mask 127 sets bits 1 through 64, so every field gets its default: all nulls and
        // tokenExpiration false.
        this(null, null, null, null, false, null, null, 127);
    }

    public RecentlyUiState(String loadMsg, String errorMsg, String loadViewMsg, String errorViewMsg, boolean tokenExpiration, List dataList, File bubbleFile, int i) {
        // Bit 1 resets loadMsg, 2 resets errorMsg, 16 resets tokenExpiration and 32 resets
        // dataList. For example, a mask of 34 (2 + 32) forces errorMsg and dataList to null but
        // keeps the loadMsg that was passed in.
        loadMsg = (i & 1) != 0 ? null : loadMsg;
        errorMsg = (i & 2) != 0 ? null : errorMsg;
        tokenExpiration = (i & 16) != 0 ? false : tokenExpiration;
        dataList = (i & 32) != 0 ? null : dataList;
        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        // the view messages and the bubble file are always left empty
        this.loadViewMsg = null;
        this.errorViewMsg = null;
        this.tokenExpiration = tokenExpiration;
        this.dataList = dataList;
        this.bubbleFile = null;
    }

    public final List<StickEntity> getDataList() {
        return this.dataList;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentlyUiState)) {
            return false;
        }
        RecentlyUiState recentlyUiState = (RecentlyUiState) other;
        // Strings, the list and the file are compared with null-aware equality, so two nulls count
        // as equal.
        if (!Intrinsics.areEqual(this.loadMsg, recentlyUiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, recentlyUiState.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadViewMsg, recentlyUiState.loadViewMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorViewMsg, recentlyUiState.errorViewMsg)) {
            return false;
        }
        if (this.tokenExpiration != recentlyUiState.tokenExpiration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataList, recentlyUiState.dataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bubbleFile, recentlyUiState.bubbleFile)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.loadMsg;
        int i2 = 0;
        // Each field is folded into the running total, which is multiplied by 31; a null counts as
        // 0 and the boolean as 1 or 0. Example: all fields null except tokenExpiration true gives
        // (0 + 1) * 31 = 31, then 31 * 31 = 961. Int overflow wraps silently.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorMsg;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.loadViewMsg;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.errorViewMsg;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        boolean z = this.tokenExpiration;
        int i4 = z ? 1 : 0;
        int i6 = (hashCode4 + i4) * 31;
        List<StickEntity> list = this.dataList;
        int hashCode5 = (i6 + (list == null ? 0 : list.hashCode())) * 31;
        File file = this.bubbleFile;
        if (file != null) {
            i2 = file.hashCode();
        }
        return hashCode5 + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        // The output names every field, including the ones that are always null, under the prefix
        // EditOpeStickRecentlyUiState.
        StringBuilder S = new StringBuilder("EditOpeStickRecentlyUiState(loadMsg=");
        S.append((Object) this.loadMsg);
        S.append(", errorMsg=");
        S.append((Object) this.errorMsg);
        S.append(", loadViewMsg=");
        S.append((Object) this.loadViewMsg);
        S.append(", errorViewMsg=");
        S.append((Object) this.errorViewMsg);
        S.append(", tokenExpiration=");
        S.append(this.tokenExpiration);
        S.append(", dataList=");
        S.append(this.dataList);
        S.append(", bubbleFile=");
        S.append(this.bubbleFile);
        S.append(')');
        return S.toString();
    }
}
