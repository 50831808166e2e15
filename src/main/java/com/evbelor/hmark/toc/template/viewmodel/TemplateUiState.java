/*
 * Immutable snapshot of the template screen's UI. It groups three pairs of loading and error
 * messages (overall, category and data), the category and data lists, a decoded template, the
 * search history list and a flag for a finished history deletion. Every field but the boolean may
 * be null, and the boolean is false by default. equals and hashCode work field by field, and
 * toString lists every field. The long constructor takes a bit mask so callers pass only the
 * fields they set; the rest become null or false.
 */
package com.evbelor.hmark.toc.template.viewmodel;

import com.evbelor.hmark.toc.model.bean.TemplateFunCategoryItem;
import com.evbelor.hmark.toc.model.bean.TemplateFunDataItem;
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode;
import com.evbelor.hmark.toc.model.entity.TemplateSearchHistoryEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class TemplateUiState {

    /**
     * The constructor takes raw List arguments and stores them here, so element types are not
     * checked when a state is built.
     */
    @Nullable
    private final List<TemplateFunCategoryItem> categoryList;
    @Nullable
    private final String categoryErrorMsg;
    @Nullable
    private final String cateLoadMsg;
    @Nullable
    private final String dataLoadMsg;
    @Nullable
    private final List<TemplateFunDataItem> dataList;
    @Nullable
    private final String dataErrorMsg;
    @Nullable
    private final String loadMsg;
    @Nullable
    private final String errorMsg;
    @Nullable
    private final TemplateDecode templateDecode;
    @Nullable
    private final List<TemplateSearchHistoryEntity> searchHistoryList;
    /**
     * The only field that cannot be null; false unless a caller passes true with its mask bit
     * clear.
     */
    private final boolean deleteHistorySuccess;

    // Each set bit in i leaves the matching argument at its default (null or false).
    public  TemplateUiState(@Nullable String loadMsg, @Nullable String errorMsg, @Nullable  String cateLoadMsg, @Nullable String categoryErrorMsg, @Nullable String dataLoadMsg, @Nullable  String dataErrorMsg, @Nullable  List categoryList, @Nullable  List dataList, @Nullable  TemplateDecode templateDecode, @Nullable  List searchHistoryList, boolean deleteHistorySuccess, int i) {
        // Example: i = 2046 (every bit but 1) keeps only loadMsg, giving a pure loading state; i =
        // 0 keeps every argument as passed.
        loadMsg = (i & 1) != 0 ? null : loadMsg;
        errorMsg = (i & 2) != 0 ? null : errorMsg;
        cateLoadMsg = (i & 4) != 0 ? null : cateLoadMsg;
        categoryErrorMsg = (i & 8) != 0 ? null : categoryErrorMsg;
        dataLoadMsg = (i & 16) != 0 ? null : dataLoadMsg;
        dataErrorMsg = (i & 32) != 0 ? null : dataErrorMsg;
        categoryList = (i & 64) != 0 ? null : categoryList;
        dataList = (i & 128) != 0 ? null : dataList;
        templateDecode = (i & 256) != 0 ? null : templateDecode;
        searchHistoryList = (i & 512) != 0 ? null : searchHistoryList;
        // A set bit forces false even when true was passed.
        deleteHistorySuccess = (i & 1024) != 0 ? false : deleteHistorySuccess;
        this.loadMsg = loadMsg;
        this.errorMsg = errorMsg;
        this.cateLoadMsg = cateLoadMsg;
        this.categoryErrorMsg = categoryErrorMsg;
        this.dataLoadMsg = dataLoadMsg;
        this.dataErrorMsg = dataErrorMsg;
        this.categoryList = categoryList;
        this.dataList = dataList;
        this.templateDecode = templateDecode;
        this.searchHistoryList = searchHistoryList;
        this.deleteHistorySuccess = deleteHistorySuccess;
    }

    /**
     * Gives the same state as the long constructor with i = 2047 (all bits set), so the two are
     * equal and both hash to 0.
     */
    public TemplateUiState() {
        this.loadMsg = null;
        this.errorMsg = null;
        this.cateLoadMsg = null;
        this.categoryErrorMsg = null;
        this.dataLoadMsg = null;
        this.dataErrorMsg = null;
        this.categoryList = null;
        this.dataList = null;
        this.templateDecode = null;
        this.searchHistoryList = null;
        this.deleteHistorySuccess = false;
    }

    /**
     * Getters return the stored references as they are; the lists are not copied, so a change made
     * through one shows in this state and in any state sharing the list.
     */
    @Nullable
    public final String getCateLoadMsg() {
        return this.cateLoadMsg;
    }

    @Nullable
    public final String getCategoryErrorMsg() {
        return this.categoryErrorMsg;
    }

    @Nullable
    public final List<TemplateFunCategoryItem> getCategoryList() {
        return this.categoryList;
    }

    @Nullable
    public final String getDataErrorMsg() {
        return this.dataErrorMsg;
    }

    @Nullable
    public final List<TemplateFunDataItem> getDataList() {
        return this.dataList;
    }

    /**
     * Fields are checked in constructor order with null-safe equals; lists compare by List.equals,
     * so lists with equal elements in the same order match.
     */
    @Override
    public boolean equals(@Nullable Object whatever) {
        if (this == whatever) {
            return true;
        }
        if (!(whatever instanceof TemplateUiState)) {
            return false;
        }
        TemplateUiState data = (TemplateUiState) whatever;
        if (!Intrinsics.areEqual(this.loadMsg, data.loadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, data.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cateLoadMsg, data.cateLoadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryErrorMsg, data.categoryErrorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataLoadMsg, data.dataLoadMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataErrorMsg, data.dataErrorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryList, data.categoryList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataList, data.dataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateDecode, data.templateDecode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchHistoryList, data.searchHistoryList)) {
            return false;
        }
        // Reached only when all reference fields match; the flag decides the result.
        return this.deleteHistorySuccess == data.deleteHistorySuccess;
    }

    @Nullable
    public final String getDataLoadMsg() {
        return this.dataLoadMsg;
    }

    public final boolean isDeleteHistorySuccess() {
        return this.deleteHistorySuccess;
    }

    @Nullable
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and then multiplies by 31, with null counted as 0; the
        // flag adds 1 when true, so states differing only in that flag hash one apart.
        int result = (this.loadMsg == null ? 0 : this.loadMsg.hashCode()) * 31;
        result = (result + (this.errorMsg == null ? 0 : this.errorMsg.hashCode())) * 31;
        result = (result + (this.cateLoadMsg == null ? 0 : this.cateLoadMsg.hashCode())) * 31;
        result = (result + (this.categoryErrorMsg == null ? 0 : this.categoryErrorMsg.hashCode())) * 31;
        result = (result + (this.dataLoadMsg == null ? 0 : this.dataLoadMsg.hashCode())) * 31;
        result = (result + (this.dataErrorMsg == null ? 0 : this.dataErrorMsg.hashCode())) * 31;
        result = (result + (this.categoryList == null ? 0 : this.categoryList.hashCode())) * 31;
        result = (result + (this.dataList == null ? 0 : this.dataList.hashCode())) * 31;
        result = (result + (this.templateDecode == null ? 0 : this.templateDecode.hashCode())) * 31;
        result = (result + (this.searchHistoryList == null ? 0 : this.searchHistoryList.hashCode())) * 31;
        return result + (this.deleteHistorySuccess ? 1 : 0);
    }

    @Nullable
    public final String getLoadMsg() {
        return this.loadMsg;
    }

    @Nullable
    public final List<TemplateSearchHistoryEntity> getSearchHistoryList() {
        return this.searchHistoryList;
    }

    @Nullable
    public final TemplateDecode getTemplateDecode() {
        return this.templateDecode;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Logs show the label TemplateFunUiState; the (Object) casts pick append(Object), and null
        // messages print as "null".
        stringBuilder.append("TemplateFunUiState(loadMsg=");
        stringBuilder.append((Object) this.loadMsg);
        stringBuilder.append(", errorMsg=");
        stringBuilder.append((Object) this.errorMsg);
        stringBuilder.append(", cateLoadMsg=");
        stringBuilder.append((Object) this.cateLoadMsg);
        stringBuilder.append(", categoryErrorMsg=");
        stringBuilder.append((Object) this.categoryErrorMsg);
        stringBuilder.append(", dataLoadMsg=");
        stringBuilder.append((Object) this.dataLoadMsg);
        stringBuilder.append(", dataErrorMsg=");
        stringBuilder.append((Object) this.dataErrorMsg);
        stringBuilder.append(", categoryList=");
        // Lists print through their own toString, so every element appears and long lists make
        // long log lines.
        stringBuilder.append(this.categoryList);
        stringBuilder.append(", dataList=");
        stringBuilder.append(this.dataList);
        stringBuilder.append(", templateDecode=");
        stringBuilder.append(this.templateDecode);
        stringBuilder.append(", searchHistoryList=");
        stringBuilder.append(this.searchHistoryList);
        stringBuilder.append(", deleteHistorySuccess=");
        // The flag prints as true or false before the closing parenthesis.
        stringBuilder.append(this.deleteHistorySuccess);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
