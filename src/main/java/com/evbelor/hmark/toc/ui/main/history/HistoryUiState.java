/*
 * Holds one state value for the history screen: four message strings, the local history list, a
 * delete list and a decoded template. equals and hashCode compare all seven fields, so two states
 * with equal contents count as equal and a new state with the same values compares unchanged. The
 * eight-argument constructor takes a bit mask that forces chosen fields to null, and the
 * no-argument constructor uses it to build a state where every field is null.
 */
package com.evbelor.hmark.toc.ui.main.history;

import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem;
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the history screen. loadViewMsg has no getter.
 */
public final class HistoryUiState {

    private final String loadMsg;
    private final String errorMsg;
    private final String loadViewMsg;
    private final String errorViewMsg;
    private final List<TemplateLocalHistoryItem> templateLocalHistoryList;
    private final List<TemplateLocalHistoryItem> deleteList;
    private final TemplateDecode templateDecode;

    public HistoryUiState() {
        // 127 is 0x7F, bits 1 through 0x40 all set, so all seven fields are forced to null
        // whatever is passed.
        this(null, null, null, null, null,
                null, null, 127);
    }

    // Each set bit of defaultMask makes the matching argument fall back to null
    public HistoryUiState(String loadMsg, String errorMsg, String loadViewMsg, String errorViewMsg,
                          List<TemplateLocalHistoryItem> templateLocalHistoryList,
                          List<TemplateLocalHistoryItem> deleteList,
                          TemplateDecode templateDecode, int defaultMask) {
        // Example: a mask of 0x12 (0x10 | 0x02) nulls errorMsg and templateLocalHistoryList and
        // keeps the other five arguments as given; a mask of 0 keeps them all.
        this.loadMsg = (defaultMask & 1) != 0 ? null : loadMsg;
        this.errorMsg = (defaultMask & 2) != 0 ? null : errorMsg;
        this.loadViewMsg = (defaultMask & 4) != 0 ? null : loadViewMsg;
        this.errorViewMsg = (defaultMask & 8) != 0 ? null : errorViewMsg;
        this.templateLocalHistoryList = (defaultMask & 0x10) != 0 ? null : templateLocalHistoryList;
        this.deleteList = (defaultMask & 0x20) != 0 ? null : deleteList;
        this.templateDecode = (defaultMask & 0x40) != 0 ? null : templateDecode;
    }

    public final List<TemplateLocalHistoryItem> getDeleteList() {
        return deleteList;
    }

    public final String getErrorMsg() {
        return errorMsg;
    }

    public final String getErrorViewMsg() {
        return errorViewMsg;
    }

    public final String getLoadMsg() {
        return loadMsg;
    }

    public final TemplateDecode getTemplateDecode() {
        return templateDecode;
    }

    /**
     * Checks fields in declaration order and stops at the first difference; Intrinsics.areEqual
     * treats two nulls as equal, and lists are compared by List.equals, element by element.
     */
    public boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof HistoryUiState)) {
            return false;
        }
        HistoryUiState uiState = (HistoryUiState) any;

        if (!Intrinsics.areEqual(loadMsg, uiState.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMsg, uiState.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(loadViewMsg, uiState.loadViewMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorViewMsg, uiState.errorViewMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(templateLocalHistoryList, uiState.templateLocalHistoryList)) {
            return false;
        }
        if (!Intrinsics.areEqual(deleteList, uiState.deleteList)) {
            return false;
        }
        if (!Intrinsics.areEqual(templateDecode, uiState.templateDecode)) {
            return false;
        }
        return true;
    }

    public final List<TemplateLocalHistoryItem> getTemplateLocalHistoryList() {
        return templateLocalHistoryList;
    }

    /**
     * Folds the seven field hashes left to right with a factor of 31 and counts null as 0, so the
     * all-null default state hashes to 0, and equal states, per equals, give equal hashes.
     */
    public int hashCode() {
        String str = loadMsg;
        int i2 = 0;
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31);
        String str2 = errorMsg;
        int hashCode1 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = loadViewMsg;
        int hashCode2 = (hashCode1 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = errorViewMsg;
        int hashCode3 = (hashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List<TemplateLocalHistoryItem> list = templateLocalHistoryList;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List<TemplateLocalHistoryItem> list2 = deleteList;
        int hashCode5 = (hashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        TemplateDecode templateDecode2 = templateDecode;
        if (templateDecode2 != null) {
            i2 = templateDecode2.hashCode();
        }
        return hashCode5 + i2;
    }

    /**
     * Lists every field including loadViewMsg; a null field is written as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("HistoryUiState(loadMsg=");
        sb.append((Object) loadMsg);
        sb.append(", errorMsg=");
        sb.append((Object) errorMsg);
        sb.append(", loadViewMsg=");
        sb.append((Object) loadViewMsg);
        sb.append(", errorViewMsg=");
        sb.append((Object) errorViewMsg);
        sb.append(", templateLocalHistoryList=");
        sb.append(templateLocalHistoryList);
        sb.append(", deleteList=");
        sb.append(deleteList);
        sb.append(", templateDecode=");
        sb.append(templateDecode);
        sb.append(')');
        return sb.toString();
    }
}
