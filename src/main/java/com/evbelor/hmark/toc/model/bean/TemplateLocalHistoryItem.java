/*
 * Describes a locally saved template entry: editor type, root and preview paths, save time, width,
 * height and printer model, plus two mutable flags, selected and deleteMode. All other fields are
 * final. The constructor takes a defaults bit mask that lets callers leave the two flags out.
 * equals and hashCode cover all nine fields, including the flags, so toggling either flag changes
 * the item's equality and hash.
 */
package com.evbelor.hmark.toc.model.bean;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateLocalHistoryItem {

    private final int editorType;
    private final String rootPath;
    private final String previewPath;
    private final long saveTime;
    private final float width;
    private final float height;
    private final String printerModel;
    private boolean selected;
    private boolean deleteMode;

    /**
     * Parameters follow the field order, and the last int is a mask of defaulted arguments. Only
     * bits 0x80 and 0x100 are read, so other bits have no effect. For example, defaults 0x180
     * forces both flags to false even if true was passed, while 0 keeps both as given.
     */
    public TemplateLocalHistoryItem(int editorType, String rootPath, String previewPath, long saveTime, float width, float height, String printerModel, boolean selected, boolean deleteMode, int defaults) {
        // A null rootPath, previewPath or printerModel throws here before any field is assigned,
        // which is why hashCode can call their hashCode without null checks.
        Intrinsics.checkNotNullParameter(rootPath, "rootPath");
        Intrinsics.checkNotNullParameter(previewPath, "previewPath");
        Intrinsics.checkNotNullParameter(printerModel, "printerModel");
        // mask bits 0x80 and 0x100 mark "selected" and "deleteMode" as not given, so they fall back to false
        boolean selectedValue = (defaults & 0x80) != 0 ? false : selected;
        boolean deleteModeValue = (defaults & 0x100) != 0 ? false : deleteMode;
        this.editorType = editorType;
        this.rootPath = rootPath;
        this.previewPath = previewPath;
        this.saveTime = saveTime;
        this.width = width;
        this.height = height;
        this.printerModel = printerModel;
        this.selected = selectedValue;
        this.deleteMode = deleteModeValue;
    }

    public final boolean getDeleteMode() {
        return this.deleteMode;
    }

    public final int getEditorType() {
        return this.editorType;
    }

    public final float getHeight() {
        return height;
    }

    public final String getPreviewPath() {
        return previewPath;
    }

    public final String getRootPath() {
        return rootPath;
    }

    @Override
    public String toString() {
        return "TemplateLocalHistoryItem(editorType=" + (this.editorType) + ", rootPath=" + this.rootPath + ", previewPath=" + this.previewPath + ", saveTime=" + (this.saveTime) + ", width=" + (this.width) + ", height=" + (this.height) + ", printerModel=" + this.printerModel + ", selected=" + (this.selected) + ", deleteMode=" + (this.deleteMode) + ')';
    }

    @Override
    public int hashCode() {
        // Hashes the nine fields in order with multiplier 31. saveTime goes through Long.hashCode,
        // which XORs its high and low 32 bits, and the floats go through their raw bit patterns.
        int result = this.editorType;
        result = result * 31 + this.rootPath.hashCode();
        result = result * 31 + this.previewPath.hashCode();
        result = result * 31 + Long.hashCode(this.saveTime);
        result = result * 31 + Float.floatToIntBits(this.width);
        result = result * 31 + Float.floatToIntBits(this.height);
        result = result * 31 + this.printerModel.hashCode();
        result = result * 31 + (this.selected ? 1 : 0);
        result = result * 31 + (this.deleteMode ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TemplateLocalHistoryItem)) return false;

        TemplateLocalHistoryItem other = (TemplateLocalHistoryItem) obj;
        if (this.editorType != other.editorType) return false;
        if (!Intrinsics.areEqual(this.rootPath, other.rootPath)) return false;
        if (!Intrinsics.areEqual(this.previewPath, other.previewPath)) return false;
        if (this.saveTime != other.saveTime) return false;
        // Boxing width and height makes them compare bit-exactly through Float.equals, so NaN
        // matches NaN and 0.0f does not match -0.0f.
        if (!Intrinsics.areEqual(Float.valueOf(this.width), Float.valueOf(other.width))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.height), Float.valueOf(other.height))) return false;
        if (!Intrinsics.areEqual(this.printerModel, other.printerModel)) return false;
        if (this.selected != other.selected) return false;
        if (this.deleteMode != other.deleteMode) return false;

        return true;
    }

    public final long getSaveTime() {
        return this.saveTime;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final float getWidth() {
        return width;
    }

    /**
     * Both flag setters change state that equals and hashCode read, so an item held in a
     * hash-based set or used as a map key must be removed before toggling and re-added after.
     */
    public final void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    /**
     * The same removal and re-insertion rule as for setDeleteMode applies here.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
