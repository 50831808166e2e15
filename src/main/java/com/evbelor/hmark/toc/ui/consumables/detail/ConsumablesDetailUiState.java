/*
 * Immutable value holding what the consumables detail screen needs to render: four nullable
 * message strings for page and dialog loading or errors, a list of ConsumablesItem entries and a
 * LabelAttr. Instances are built once through the masked constructor and compared by value.
 * equals, hashCode and toString all cover the same six fields in the same order.
 */
package com.evbelor.hmark.toc.ui.consumables.detail;

import com.evbelor.hmark.toc.model.bean.ConsumablesItem;
import com.evbelor.hmark.toc.model.bean.LabelAttr;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsumablesDetailUiState {
    private final String loadMsg;
    private final String errorMsg;
    private final String dialogLoadMsg;
    private final String dialogErrorMsg;
    private final List<ConsumablesItem> dataList;
    private final LabelAttr labelAttr;

    public ConsumablesDetailUiState() {
        // 63 is 1+2+4+8+16+32, so every mask bit is set and the no-argument instance has all six
        // fields null, whatever placeholder arguments are passed.
        this(null, null, null, null, null, null, 63);
    }

    // Each set bit in defaults replaces the matching argument with null
    public ConsumablesDetailUiState(String loadMsg, String errorMsg, String dialogLoadMsg, String dialogErrorMsg, List<ConsumablesItem> dataList, LabelAttr labelAttr, int defaults) {
        // Example: defaults 17 is 1+16, so loadMsg and dataList become null while the other four
        // arguments are kept; defaults 0 keeps all six as passed.
        loadMsg = (defaults & 1) != 0 ? null : loadMsg;
        errorMsg = (defaults & 2) != 0 ? null : errorMsg;
        dialogLoadMsg = (defaults & 4) != 0 ? null : dialogLoadMsg;
        dialogErrorMsg = (defaults & 8) != 0 ? null : dialogErrorMsg;
        dataList = (defaults & 16) != 0 ? null : dataList;
        labelAttr = (defaults & 32) != 0 ? null : labelAttr;
        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        this.dialogLoadMsg = dialogLoadMsg;
        this.dialogErrorMsg = dialogErrorMsg;
        this.dataList = dataList;
        this.labelAttr = labelAttr;
    }

    public final List<ConsumablesItem> getDataList() {
        return dataList;
    }

    public final String getDialogErrorMsg() {
        return dialogErrorMsg;
    }

    public final String getDialogLoadMsg() {
        return dialogLoadMsg;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    public final LabelAttr getLabelAttr() {
        return labelAttr;
    }

    @Override
    public boolean equals(Object other) {
        // Two states are equal when all six fields match pairwise. Intrinsics.areEqual treats two
        // nulls as equal and otherwise defers to equals, so dataList is compared through the
        // list's own equals.
        if (this == other) return true;
        if (!(other instanceof ConsumablesDetailUiState)) {
            return false;
        }
        ConsumablesDetailUiState that = (ConsumablesDetailUiState) other;
        if (!Intrinsics.areEqual(this.loadMsg, that.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialogLoadMsg, that.dialogLoadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialogErrorMsg, that.dialogErrorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataList, that.dataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelAttr, that.labelAttr)) {
            return false;
        }
        return true;
    }

    public final String getLoadMsg() {
        return loadMsg;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes left to right as h = h * 31 + fieldHash, with null counting
        // as 0, over the same fields equals checks; an all-null state hashes to 0.
        String loadMsg = this.loadMsg;
        int loadHash = (loadMsg != null ? loadMsg.hashCode() : 0) * 31;
        String errorMsg = this.errorMsg;
        int errorHash = (loadHash + (errorMsg != null ? errorMsg.hashCode() : 0)) * 31;
        String dialogLoadMsg = this.dialogLoadMsg;
        int dialogLoadHash = (errorHash + (dialogLoadMsg != null ? dialogLoadMsg.hashCode() : 0)) * 31;
        String dialogErrorMsg = this.dialogErrorMsg;
        int dialogErrorHash = (dialogLoadHash + (dialogErrorMsg != null ? dialogErrorMsg.hashCode() : 0)) * 31;
        List<ConsumablesItem> list = this.dataList;
        int dataHash = (dialogErrorHash + (list != null ? list.hashCode() : 0)) * 31;
        LabelAttr labelAttr = this.labelAttr;
        return dataHash + (labelAttr != null ? labelAttr.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field as name=value inside ConsumablesDetailUiState(...), with null fields
        // shown as null.
        StringBuilder builder = new StringBuilder("ConsumablesDetailUiState(loadMsg=");
        builder.append(this.loadMsg);
        builder.append(", errorMsg=");
        builder.append(this.errorMsg);
        builder.append(", dialogLoadMsg=");
        builder.append(this.dialogLoadMsg);
        builder.append(", dialogErrorMsg=");
        builder.append(this.dialogErrorMsg);
        builder.append(", dataList=");
        builder.append(this.dataList);
        builder.append(", labelAttr=");
        builder.append(this.labelAttr);
        builder.append(')');
        return builder.toString();
    }
}
