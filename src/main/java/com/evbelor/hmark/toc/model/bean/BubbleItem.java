/*
 * Holds one bubble entry that Gson fills from JSON keys such as "bubble_id", "left" and
 * "editor_size". It carries an id, image and file URLs, four edge values and an editor size.
 * Callers read it only through getters, since no setters or argument constructors exist.
 * getCacheKey builds a lookup key from the id and the file URL, and getEditorSizeType turns the
 * raw editor size into a small code. equals, hashCode and toString each cover all eight fields in
 * the same order.
 */
package com.evbelor.hmark.toc.model.bean;

import HPRTAndroidSDK.BindingAdapters;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleItem {

    public static final int ID_NO_BORDER = -1;

    public static final Companion Companion = new Companion();

    /**
     * Gson fills these private fields by reflection, using the serialized names. Renaming a Java
     * field is harmless, but changing a key string stops that value from being parsed.
     */
    @SerializedName("bubble_id")
    private int id;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("file")
    private String fileUrl;

    /**
     * The JSON keys "left", "up", "right" and "down" land in start, top, end and bottom, and the
     * getters expose only the Java names.
     */
    @SerializedName("left")
    private int start;

    @SerializedName("up")
    private int top;

    @SerializedName("right")
    private int end;

    @SerializedName("down")
    private int bottom;

    @SerializedName("editor_size")
    private int editorSize;

    public final int getBottom() {
        return bottom;
    }

    /**
     * The key is the id, an underscore, then BindingAdapters.hashOf applied to fileUrl. For
     * example, id 7 gives "7_" followed by that result, so the file URL as well as the id takes
     * part in the key.
     */
    public final String getCacheKey() {
        return id + "_" + BindingAdapters.hashOf(fileUrl);
    }

    public final int getEnd() {
        return end;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BubbleItem)) return false;

        BubbleItem item = (BubbleItem) other;
        if (this.id != item.id) return false;
        if (!Intrinsics.areEqual(this.imageUrl, item.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.fileUrl, item.fileUrl)) return false;
        if (this.start != item.start) return false;
        if (this.top != item.top) return false;
        if (this.end != item.end) return false;
        if (this.bottom != item.bottom) return false;
        return this.editorSize == item.editorSize;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * Maps the raw editor size to its size type code, or -1 when it is not supported.
     */
    public final int getEditorSizeType() {
        // Trace: 15 gives 1, 48 gives 2 and 74 gives 3. Any other value gives -1, including 0,
        // which Gson leaves in the int when "editor_size" is absent.
        switch (editorSize) {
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

    public final int getStart() {
        return start;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain in the same field order as equals, so objects that
        // compare equal also hash alike.
        int result;
        result = id;
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + fileUrl.hashCode();
        result = 31 * result + start;
        result = 31 * result + top;
        result = 31 * result + end;
        result = 31 * result + bottom;
        result = 31 * result + editorSize;
        return result;
    }

    public final int getTop() {
        return top;
    }

    @Override
    public final String toString() {
        return "BubbleItem(" +
                "id=" + id +
                ", imageUrl=" + imageUrl +
                ", fileUrl=" + fileUrl +
                ", start=" + start + ", " +
                "top=" + top +
                ", end=" + end +
                ", bottom=" + bottom +
                ", editorSize=" + editorSize +
                ')';
    }

    /**
     * Has no members and a private constructor, so the static Companion field holds its one
     * instance.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
