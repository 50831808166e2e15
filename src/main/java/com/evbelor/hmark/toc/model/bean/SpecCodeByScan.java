/*
 * Holds one string that Gson fills from the JSON key "type" into specCode, with equals, hashCode
 * and toString based on that value.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SpecCodeByScan {

    /**
     * The Java name differs from the JSON key, so the field can be renamed freely, but changing
     * the annotation stops parsing.
     */
    @SerializedName("type")
    private String specCode;

    public final String getSpecCode() {
        return specCode;
    }

    @Override
    public String toString() {
        return "SpecCodeByScan(specCode=" + (specCode) + ')';
    }

    @Override
    public int hashCode() {
        return specCode.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpecCodeByScan)) return false;

        SpecCodeByScan other = (SpecCodeByScan) obj;
        // Intrinsics.areEqual treats two null codes as equal, so two instances that were never
        // filled compare equal.
        if (!Intrinsics.areEqual(specCode, other.specCode)) return false;

        return true;
    }
}
