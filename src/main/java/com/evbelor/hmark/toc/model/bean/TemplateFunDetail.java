/*
 * Holds a template's detail as parsed by Gson: paper type, file URL, editor size, and two float
 * dimensions mapped from size_long and size_wide to width and height. It has no getters, so its
 * fields are read only through toString, equals and hashCode.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateFunDetail {

    @SerializedName("paper_type")
    private int type;
    @SerializedName("file")
    private String fileUrl;
    /**
     * size_long becomes width and size_wide becomes height; swapping these annotations would swap
     * the two dimensions.
     */
    @SerializedName("size_long")
    private float width;
    @SerializedName("size_wide")
    private float height;
    @SerializedName("editor_size")
    private int editorSize;

    @Override
    public String toString() {
        return "TemplateFunDetail(type=" + (type) + ", fileUrl=" + fileUrl + ", width=" + width + ", height=" + height + ", editorSize=" + (editorSize) + ')';
    }

    @Override
    public int hashCode() {
        int result = type;
        result = result * 31 + this.fileUrl.hashCode();
        // floatToIntBits hashes the exact bit pattern, which agrees with the Float.equals
        // comparison in equals below.
        result = result * 31 + Float.floatToIntBits(this.width);
        result = result * 31 + Float.floatToIntBits(this.height);
        result = result * 31 + this.editorSize;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TemplateFunDetail)) return false;

        TemplateFunDetail other = (TemplateFunDetail) obj;
        if (this.type != other.type) return false;
        if (!Intrinsics.areEqual(this.fileUrl, other.fileUrl)) return false;
        // Boxing to Float and comparing with equals means NaN equals NaN and 0.0f differs from
        // -0.0f, unlike the == operator.
        if (!Intrinsics.areEqual(Float.valueOf(this.width), Float.valueOf(other.width))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.height), Float.valueOf(other.height))) return false;
        if (this.editorSize != other.editorSize) return false;

        return true;
    }
}
