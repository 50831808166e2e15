/*
 * Immutable result for one bubble category: an optional loading message, error message and page of
 * items, plus a file field. equals, hashCode and toString all cover catId, loadMsg, errorMsg,
 * dataList and bubbleFile in that order. BubbleDataFragment reads only the first four, and checks
 * each optional one for null.
 */
package com.evbelor.hmark.toc.ui.edit.bubble;

import com.evbelor.hmark.toc.model.bean.BubbleItem;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleDataUiState {
    /**
     * Category the state belongs to; BubbleDataFragment ignores states whose id differs from its
     * own.
     */
    private final int catId;
    private final String loadMsg;
    private final String errorMsg;
    private final List<BubbleItem> dataList;
    private final File bubbleFile;

    /**
     * Bits 2, 4 and 8 of {@code defaultMask} leave loadMsg, errorMsg and dataList null.
     * The file argument is not used; bubbleFile is always null.
     */
    public BubbleDataUiState(int catId, String loadMsg, String errorMsg, List<BubbleItem> dataList, File file, int defaultMask) {
        // Example: defaultMask 6 (2 | 4) gives a state with catId and dataList only, whatever
        // messages are passed; a mask of 0 keeps every argument except the file.
        String load = (defaultMask & 2) != 0 ? null : loadMsg;
        String error = (defaultMask & 4) != 0 ? null : errorMsg;
        List<BubbleItem> list = (defaultMask & 8) != 0 ? null : dataList;
        int fileDefault = defaultMask & 0x10;
        this.catId = catId;
        this.loadMsg = load;
        this.errorMsg = error;
        this.dataList = list;
        this.bubbleFile = null;
    }

    public final int getCatId() {
        return this.catId;
    }

    public final List<BubbleItem> getDataList() {
        return this.dataList;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getLoadMsg() {
        return this.loadMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BubbleDataUiState)) {
            return false;
        }
        BubbleDataUiState that = (BubbleDataUiState) other;
        if (this.catId != that.catId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadMsg, that.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
            return false;
        }
        // Lists compare through List.equals, element by element, so the result depends on
        // BubbleItem.equals.
        if (!Intrinsics.areEqual(this.dataList, that.dataList)) {
            return false;
        }
        return Intrinsics.areEqual(this.bubbleFile, that.bubbleFile);
    }

    @Override
    public int hashCode() {
        int listHash;
        // Standard 31-multiplier fold over the five fields, with null counting as 0. Example:
        // catId 2 with all else null gives 62, then 1922, 59582 and 1847042, plus 0 for the file.
        int catIdHash = this.catId * 31;
        String load = this.loadMsg;
        int fileHash = 0;
        int loadMsgHash = (catIdHash + (load == null ? 0 : load.hashCode())) * 31;
        String error = this.errorMsg;
        int errorMsgHash = (loadMsgHash + (error == null ? 0 : error.hashCode())) * 31;
        List<BubbleItem> list = this.dataList;
        if (list == null) {
            listHash = 0;
        } else {
            listHash = list.hashCode();
        }
        int dataListHash = (errorMsgHash + listHash) * 31;
        File file = this.bubbleFile;
        if (file != null) {
            fileHash = file.hashCode();
        }
        return dataListHash + fileHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EditOpeBubbleDataUiState(catId=");
        builder.append(this.catId);
        builder.append(", loadMsg=");
        builder.append((Object) this.loadMsg);
        builder.append(", errorMsg=");
        builder.append((Object) this.errorMsg);
        builder.append(", dataList=");
        builder.append(this.dataList);
        builder.append(", bubbleFile=");
        builder.append(this.bubbleFile);
        builder.append(')');
        return builder.toString();
    }
}
