/*
 * Holds one template entry parsed by Gson: id, title, thumbnail URL, paper type, size text, print
 * direction, file URL and editor size, each mapped from its own JSON key. Only the four string
 * fields have getters; the four int fields are reachable only through toString, equals and
 * hashCode.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateFunDataItem {

    @SerializedName("template_id")
    private int templateId;
    @SerializedName("title")
    private String title;
    @SerializedName("thumbnail")
    private String thumbnailUrl;
    /**
     * The Java name type holds the JSON key paper_type, so search by the key when tracing where
     * this value comes from.
     */
    @SerializedName("paper_type")
    private int type;
    /**
     * Kept as the raw JSON string, while TemplateFunDetail carries the numeric size_long and
     * size_wide as floats.
     */
    @SerializedName("size")
    private String size;
    @SerializedName("print_direction")
    private int printDirection;
    @SerializedName("file")
    private String fileUrl;
    @SerializedName("editor_size")
    private int editorSize;

    public final String getFileUrl() {
        return fileUrl;
    }

    public final String getSize() {
        return size;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "TemplateFunDataItem(templateId=" + (templateId) + ", title=" + title + ", thumbnailUrl=" + thumbnailUrl + ", type=" + (type) + ", size=" + size + ", printDirection=" + (printDirection) + ", fileUrl=" + fileUrl + ", editorSize=" + (editorSize) + ')';
    }

    @Override
    public int hashCode() {
        // Folds all eight fields in declaration order with multiplier 31, so equal values always
        // hash alike and the hash reflects every field.
        int result = templateId;
        result = result * 31 + title.hashCode();
        result = result * 31 + thumbnailUrl.hashCode();
        result = result * 31 + type;
        result = result * 31 + size.hashCode();
        result = result * 31 + printDirection;
        result = result * 31 + fileUrl.hashCode();
        result = result * 31 + editorSize;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TemplateFunDataItem)) return false;

        TemplateFunDataItem other = (TemplateFunDataItem) obj;
        // Compares ints directly and strings with Intrinsics.areEqual, where null equals only
        // null; all eight fields must match.
        if (templateId != other.templateId) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(thumbnailUrl, other.thumbnailUrl)) return false;
        if (type != other.type) return false;
        if (!Intrinsics.areEqual(size, other.size)) return false;
        if (printDirection != other.printDirection) return false;
        if (!Intrinsics.areEqual(fileUrl, other.fileUrl)) return false;
        if (editorSize != other.editorSize) return false;

        return true;
    }
}
