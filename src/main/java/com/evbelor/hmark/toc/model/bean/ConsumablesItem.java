/*
 * Describes one consumable template that Gson fills from JSON. It holds ids, title, thumbnail and
 * file URLs, a paper type, size text and numeric dimensions, print direction, editor size and spec
 * code. It also holds a selected flag that has no serialized name. getEditorSizeType,
 * getPrintDirectionType and getPaperTypeCode each turn a raw code into another code. Because
 * selected is part of equals and hashCode, setSelected changes an item's equality and hash, which
 * matters when items sit in hashed collections or are compared for list updates.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumablesItem {

    @SerializedName("template_id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnailUrl;

    @SerializedName("paper_type")
    private int type;

    @SerializedName("size")
    private String size;

    /**
     * "size_long" is stored as width and "size_wide" as height, and getWidth and getHeight return
     * them unchanged.
     */
    @SerializedName("size_long")
    private int width;

    @SerializedName("size_wide")
    private int height;

    @SerializedName("print_direction")
    private int printDirection;

    @SerializedName("file")
    private String fileUrl;

    @SerializedName("editor_size")
    private int editorSize;

    @SerializedName("spec_code")
    private String specCode;

    /**
     * Carries no annotation, so Gson maps it by its field name "selected" when that key is
     * present. Otherwise it stays false until setSelected is called.
     */
    private boolean selected;

    /**
     * Uses the same table as BubbleItem: 15 gives 1, 48 gives 2 and 74 gives 3. Everything else,
     * including an absent value read as 0, gives -1.
     */
    public final int getEditorSizeType() {
        switch (this.editorSize) {
            case 15:
                return 1;
            case 48:
                return 2;
            case 74:
                return 3;
            default:
                return -1;
        }
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Only a raw value of 1 maps to 1. Every other value, such as 2 or the 0 left when the key is
     * missing, returns 2.
     */
    public final int getPrintDirectionType() {
        switch (this.printDirection) {
            case 1:
                return 1;

            default:
                return 2;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsumablesItem)) return false;

        ConsumablesItem item = (ConsumablesItem) other;
        if (this.id != item.id) return false;
        if (!Intrinsics.areEqual(this.title, item.title)) return false;
        if (!Intrinsics.areEqual(this.thumbnailUrl, item.thumbnailUrl)) return false;
        if (this.type != item.type) return false;
        if (!Intrinsics.areEqual(this.size, item.size)) return false;
        if (this.width != item.width) return false;
        if (this.height != item.height) return false;
        if (this.printDirection != item.printDirection) return false;
        if (!Intrinsics.areEqual(this.fileUrl, item.fileUrl)) return false;
        if (this.editorSize != item.editorSize) return false;
        if (!Intrinsics.areEqual(this.specCode, item.specCode)) return false;
        return this.selected == item.selected;
    }

    /**
     * Reorders the raw paper_type codes: 1 stays 1, 2 becomes 0 and 3 becomes 2. Any other value,
     * including an absent 0, gives -1. For example, an item with type 2 reports code 0.
     */
    public final int getPaperTypeCode() {
        switch (this.type) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 2;
            default:
                return -1;
        }
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getSpecCode() {
        return this.specCode;
    }

    public final int hashCode() {
        // The nested products expand to the usual result = 31*result + field chain over the twelve
        // fields, in the order that equals checks them.
        int result = (31 * this.id + this.title.hashCode()) * 31 + this.thumbnailUrl.hashCode();
        result = 31 * (31 * result + this.type) + this.size.hashCode();
        // After this line result is already multiplied by 31, so the next line adds printDirection
        // before multiplying again. That keeps the chain the same as one step per field.
        result = 31 * (31 * (31 * result + this.width) + this.height);
        result = 31 * (result + this.printDirection) + this.fileUrl.hashCode();
        result = 31 * (31 * result + this.editorSize) + this.specCode.hashCode();
        return result * 31 + (this.selected ? 1 : 0);
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String toString() {
        return "ConsumablesItem(id=" + this.id + ", " +
                "title=" + this.title + ", " +
                "thumbnailUrl=" + this.thumbnailUrl + ", " +
                "type=" + this.type + ", " +
                "size=" + this.size + ", " +
                "width=" + this.width + ", " +
                "height=" + this.height + ", " +
                "printDirection=" + this.printDirection + ", " +
                "fileUrl=" + this.fileUrl + ", " +
                "editorSize=" + this.editorSize + ", " +
                "specCode=" + this.specCode + ", " +
                "selected=" + this.selected + ')';
    }
}
