/*
 * Immutable, Parcelable description of a decoded template: its root path, name, size, reference
 * size, editor type, printer model, an ordered list of ElementUnPack entries and an optional
 * background source. equals and hashCode cover every field, and floats are compared by bit
 * pattern. writeToParcel and CREATOR.createFromParcel share one fixed field order, with the
 * element list stored inline as a count followed by each element's own fields, so the two must
 * change together.
 */
package com.evbelor.hmark.toc.model.bean.template.decode;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * decoded template data
 */
public final class TemplateDecode implements Parcelable {
    private final String rootPath;
    private final String name;
    private final float width;
    private final float height;
    private final float referenceWidth;
    private final float referenceHeight;
    private final int editorType;
    private final String printerModel;
    private final List<ElementUnPack> elementData;
    private final String backgroundSrc;

    /**
     * The reference-typed parameters other than backgroundSrc are null-checked and throw at once;
     * backgroundSrc may be null. The list is kept as passed, so later changes the caller makes to
     * it show through getElementData.
     */
    public TemplateDecode(final String rootPath, final String name,
                          final float width, final float height, final float referenceWidth,
                          final float referenceHeight, final int editorType,
                          final String printerModel, final List<ElementUnPack> elementData,
                          final String backgroundSrc) {
        Intrinsics.checkNotNullParameter(rootPath, "rootPath");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(printerModel, "printerModel");
        Intrinsics.checkNotNullParameter(elementData, "elementData");
        this.rootPath = rootPath;
        this.name = name;
        this.width = width;
        this.height = height;
        this.referenceWidth = referenceWidth;
        this.referenceHeight = referenceHeight;
        this.editorType = editorType;
        this.printerModel = printerModel;
        this.elementData = elementData;
        this.backgroundSrc = backgroundSrc;
    }

    public final float getReferenceWidth() {
        return this.referenceWidth;
    }

    public final String getRootPath() {
        return rootPath;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getReferenceHeight() {
        return this.referenceHeight;
    }

    public final int getEditorType() {
        return this.editorType;
    }

    public final List<ElementUnPack> getElementData() {
        return elementData;
    }

    public final String getBackgroundSrc() {
        return this.backgroundSrc;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Floats are compared with Float.compare, which treats NaN as equal to itself and 0.0f as
     * different from -0.0f; this matches the floatToIntBits values used in hashCode.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateDecode)) {
            return false;
        } else {
            TemplateDecode that = (TemplateDecode) other;
            if (!Intrinsics.areEqual(this.rootPath, that.rootPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (Float.compare(this.width, that.width) != 0) {
                return false;
            } else if (Float.compare(this.height, that.height) != 0) {
                return false;
            } else if (Float.compare(this.referenceWidth, that.referenceWidth) != 0) {
                return false;
            } else if (Float.compare(this.referenceHeight, that.referenceHeight) != 0) {
                return false;
            } else if (this.editorType != that.editorType) {
                return false;
            } else if (!Intrinsics.areEqual(this.printerModel, that.printerModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.elementData, that.elementData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundSrc, that.backgroundSrc)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31; for example, a running result
     * of 1 followed by a name hash of 2 gives 1*31+2 = 33.
     */
    public int hashCode() {
        int result = this.rootPath.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + Float.floatToIntBits(this.width);
        result = result * 31 + Float.floatToIntBits(this.height);
        result = result * 31 + Float.floatToIntBits(this.referenceWidth);
        result = result * 31 + Float.floatToIntBits(this.referenceHeight);
        result = result * 31 + this.editorType;
        result = result * 31 + this.printerModel.hashCode();
        result = result * 31 + this.elementData.hashCode();
        // backgroundSrc is the only nullable field, so a null contributes 0 to the hash instead of
        // calling hashCode on it.
        String background = this.backgroundSrc;
        int backgroundHash = 0;
        if (background != null) {
            backgroundHash = background.hashCode();
        }

        return result * 31 + backgroundHash;
    }

    public String toString() {
        return "TemplateDecode(rootPath=" + this.rootPath + ", name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", referenceWidth=" + this.referenceWidth + ", referenceHeight=" + this.referenceHeight + ", editorType=" + this.editorType + ", printerModel=" + this.printerModel + ", elementData=" + this.elementData + ", backgroundSrc=" + this.backgroundSrc + ')';
    }

    /**
     * The write order here is the read order in createFromParcel; adding, removing or moving a
     * field in only one of them shifts every later read.
     */
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(this.rootPath);
        out.writeString(this.name);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeFloat(this.referenceWidth);
        out.writeFloat(this.referenceHeight);
        out.writeInt(this.editorType);
        out.writeString(this.printerModel);
        // The count is written first so the reader knows how many entries follow; the list itself
        // is not written as a Parcelable.
        List<ElementUnPack> elements = this.elementData;
        out.writeInt(elements.size());

        ElementUnPack element;
        // The update clause writes the element fetched in the body, so each element is written
        // once and in list order; an empty list writes only the 0 count.
        for (Iterator<ElementUnPack> iterator = elements.iterator(); iterator.hasNext(); element.writeToParcel(out, flags)) {
            element = iterator.next();
        }

        // Written last; a null background is written and read back as null.
        out.writeString(this.backgroundSrc);
    }

    public static final Creator<TemplateDecode> CREATOR = new Creator<TemplateDecode>() {
        public TemplateDecode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String rootPath = parcel.readString();
            String name = parcel.readString();
            float width = parcel.readFloat();
            float height = parcel.readFloat();
            float referenceWidth = parcel.readFloat();
            float referenceHeight = parcel.readFloat();
            int editorType = parcel.readInt();
            String printerModel = parcel.readString();
            // Reads the count from writeToParcel; for example, a count of 3 makes the loop read
            // three ElementUnPack entries.
            int count = parcel.readInt();
            ArrayList<ElementUnPack> elementData = new ArrayList<>(count);

            for (int i = 0; i != count; ++i) {
                // The creator is called directly because each element was written through its own
                // writeToParcel, with no class marker before it.
                ElementUnPack element = ElementUnPack.CREATOR.createFromParcel(parcel);
                elementData.add(element);
            }

            String backgroundSrc = parcel.readString();
            // The constructor's null checks run here, so a null rootPath, name or printerModel
            // read from the parcel makes creation throw.
            return new TemplateDecode(rootPath, name, width, height, referenceWidth, referenceHeight, editorType, printerModel, elementData, backgroundSrc);
        }

        public TemplateDecode[] newArray(final int size) {
            return new TemplateDecode[size];
        }
    };

}
