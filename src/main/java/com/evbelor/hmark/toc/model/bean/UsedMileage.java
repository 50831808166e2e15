/*
 * Holds one float that Gson parses from the JSON key inc_count into the field mileage, with
 * bit-exact equality and hashing.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UsedMileage {

    @SerializedName("inc_count")
    private float mileage;

    public final float getMileage() {
        return mileage;
    }

    @Override
    public String toString() {
        return "UsedMileage(mileage=" + mileage + ')';
    }

    @Override
    public int hashCode() {
        // floatToIntBits keeps the hash consistent with the Float.equals comparison in equals,
        // where NaN equals NaN and 0.0f differs from -0.0f.
        return Float.floatToIntBits(mileage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UsedMileage)) return false;

        UsedMileage other = (UsedMileage) obj;
        if (!Intrinsics.areEqual(Float.valueOf(this.mileage), Float.valueOf(other.mileage))) return false;

        return true;
    }
}
