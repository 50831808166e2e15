/*
 * Carries a template category that Gson parses from cat_id and category_name, plus an isSelected
 * flag set through setSelected. Equality and hashing include the flag, so selecting an item
 * changes its equals and hashCode results.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateFunCategoryItem {

    @SerializedName("cat_id")
    private int categoryId;
    @SerializedName("category_name")
    private String categoryName;
    private boolean isSelected;

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final boolean getSelected() {
        return isSelected;
    }

    /**
     * The flag feeds hashCode, so an item stored in a hash-based set or used as a map key must be
     * removed before this call and re-added after it.
     */
    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "TemplateFunCategoryItem(categoryId=" + (categoryId) + ", categoryName=" + categoryName + ", isSelected=" + (isSelected) + ')';
    }

    @Override
    public int hashCode() {
        int result = categoryId;
        // The result is categoryId*961 + categoryName.hashCode()*31, plus 1 when selected and 0
        // otherwise.
        result = result * 31 + this.categoryName.hashCode();
        result = result * 31 + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TemplateFunCategoryItem)) return false;

        TemplateFunCategoryItem other = (TemplateFunCategoryItem) obj;
        if (this.categoryId != other.categoryId) return false;
        if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) return false;
        if (this.isSelected != other.isSelected) return false;

        return true;
    }
}
