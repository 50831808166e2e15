/*
 * Gson-mapped holder of a single specCode String read from the JSON key "type", compared and
 * hashed by that value alone.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 续费里程数据
 */
public final class RechargeMileageData {
    @SerializedName("type")
    private String specCode;

    public String toString() {
        StringBuilder builder = new StringBuilder("RechargeMileageData(specCode=").append(this.specCode).append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Calls hashCode on specCode directly, so specCode must be non-null when this runs.
        return this.specCode.hashCode();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RechargeMileageData)) {
            return false;
        } else {
            // Two instances match when their specCode values are equal or both null.
            return Intrinsics.areEqual((Object) this.specCode, (Object) ((RechargeMileageData) other).specCode);
        }
    }

    public final String getSpecCode() {
        return this.specCode;
    }
}
