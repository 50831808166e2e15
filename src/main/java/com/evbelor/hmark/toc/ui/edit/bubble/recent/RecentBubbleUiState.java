/*
 * Immutable snapshot of the recent-bubble screen with three independent nullable fields: a loading
 * message, an error message and the loaded list. RecentBubbleFragment.onUiStateChanged acts on
 * each field that is not null, and equals, hashCode and toString cover all three.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.recent;

import com.evbelor.hmark.toc.model.entity.BubbleEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentBubbleUiState {

    private final String loadMsg;

    private final String errorMsg;

    private final List<BubbleEntity> dataList;

    public RecentBubbleUiState() {
        // Mask 7 sets all three bits, so the no-argument state has every field null.
        this(null, null, null, 7);
    }

    // Bits of mask mark arguments that fall back to null
    public RecentBubbleUiState(String loadMsg, String errorMsg, List dataList, int mask) {
        // Bit 1 drops loadMsg, bit 2 drops errorMsg and bit 4 drops dataList. Example: mask 3
        // keeps only dataList, and mask 0 keeps all three arguments.
        loadMsg = (mask & 1) != 0 ? null : loadMsg;
        errorMsg = (mask & 2) != 0 ? null : errorMsg;
        dataList = (mask & 4) != 0 ? null : dataList;
        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        this.dataList = dataList;
    }

    public final List<BubbleEntity> getDataList() {
        return this.dataList;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentBubbleUiState)) {
            return false;
        }
        RecentBubbleUiState other = (RecentBubbleUiState) obj;
        return Intrinsics.areEqual(this.loadMsg, other.loadMsg) && Intrinsics.areEqual(this.errorMsg, other.errorMsg) && Intrinsics.areEqual(this.dataList, other.dataList);
    }

    @Override
    public int hashCode() {
        String str = this.loadMsg;
        int listHash = 0;
        // Fields are folded with the factor 31 and a null counts as 0. A state with every field
        // null hashes to 0, and one with only loadMsg set hashes to loadMsg.hashCode() * 961.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.errorMsg;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<BubbleEntity> list = this.dataList;
        if (list != null) {
            listHash = list.hashCode();
        }
        return hashCode2 + listHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("EditOpeBubbleRecentlyUiState(loadMsg=");
        builder.append((Object) this.loadMsg);
        builder.append(", errorMsg=");
        builder.append((Object) this.errorMsg);
        builder.append(", dataList=");
        builder.append(this.dataList);
        builder.append(')');
        return builder.toString();
    }
}
