/*
 * Models one item that Gson parses from logo_id, file and editor_size, and derives from these a
 * file key and a paper type code. The key joins the id to BindingAdapters.fileKeyOf applied to the
 * file URL. The paper type is a fixed lookup on the editor size.
 */
package com.evbelor.hmark.toc.model.bean;

import HPRTAndroidSDK.BindingAdapters;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StickItem {

    @SerializedName("logo_id")
    private int id;
    @SerializedName("file")
    private String fileUrl;
    @SerializedName("editor_size")
    private int editorSize;

    public final String getFileKey() {
        // Builds the key as the id, an underscore, then fileKeyOf(fileUrl). For example, id 7
        // gives "7_" followed by fileKeyOf's result, so items with the same URL but different ids
        // get different keys.
        return id + "_" + BindingAdapters.fileKeyOf(fileUrl);
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final int getId() {
        return id;
    }

    // maps the editor size to its paper type, -1 when unknown
    public final int getPaperType() {
        // Only 15, 48 and 74 are recognised, mapping to 1, 2 and 3. For example, editorSize 48
        // returns 2, while the 0 Gson leaves when the key is absent falls to the default case.
        switch (editorSize) {
            default:
                return -1;
            case 15:
                return 1;
            case 48:
                return 2;
            case 74:
                return 3;
        }
    }

    @Override
    public String toString() {
        return "StickItem(id=" + (id) + ", fileUrl=" + this.fileUrl + ", editorSize=" + (this.editorSize) + ')';
    }

    @Override
    public int hashCode() {
        int result = id;
        result = result * 31 + this.fileUrl.hashCode();
        result = result * 31 + this.editorSize;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickItem)) return false;

        StickItem other = (StickItem) obj;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.fileUrl, other.fileUrl)) return false;
        if (this.editorSize != other.editorSize) return false;

        return true;
    }
}
