/*
 * Pairs a template element with an int position and makes the pair Parcelable so it can travel
 * inside TemplateDecode. equals, hashCode and toString cover both fields. In the parcel, the
 * position is written first and then the element as a Parcelable; the creator reads them back in
 * that order.
 */
package com.evbelor.hmark.toc.model.bean.template.decode;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbelor.hmark.toc.model.bean.template.item.ITemplateElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * a decoded template element together with its position
 */
public final class ElementUnPack implements Parcelable {
    private final int position;
    private final ITemplateElement data;

    /**
     * data must be non-null, and a null throws at once; position is stored as given with no range
     * check.
     */
    public ElementUnPack(final int position, final ITemplateElement data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.position = position;
        this.data = data;
    }

    public final int getPosition() {
        return position;
    }

    public final ITemplateElement getData() {
        return data;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementUnPack)) {
            return false;
        } else {
            ElementUnPack that = (ElementUnPack) other;
            if (this.position != that.position) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines the fields as position * 31 + data hash; for example, position 2 with a data hash
     * of 5 gives 67.
     */
    public int hashCode() {
        int result = this.position;
        return result * 31 + this.data.hashCode();
    }

    public String toString() {
        return "ElementUnPack(position=" + this.position + ", data=" + this.data + ')';
    }

    /**
     * The order matters, because createFromParcel reads the int first and then the Parcelable.
     */
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(this.position);
        out.writeParcelable(this.data, flags);
    }

    public static final Creator<ElementUnPack> CREATOR = new Creator<ElementUnPack>() {
        public ElementUnPack createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int position = parcel.readInt();
            // Reads with this class's loader so that the concrete element class can be resolved,
            // then casts the result to ITemplateElement.
            ITemplateElement data = (ITemplateElement) parcel.readParcelable(ElementUnPack.class.getClassLoader());
            return new ElementUnPack(position, data);
        }

        public ElementUnPack[] newArray(final int size) {
            return new ElementUnPack[size];
        }
    };

}
