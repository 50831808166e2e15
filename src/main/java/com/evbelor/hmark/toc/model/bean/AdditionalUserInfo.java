/*
 * Holds extra user profile data that Gson fills from JSON, with @SerializedName mapping each JSON
 * key to a field. There is no explicit constructor, so Gson uses the implicit no-arg one, and any
 * key missing from the JSON leaves its field at 0 or null. The getters are read-only; equals,
 * hashCode and toString cover all five fields.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalUserInfo {
    /**
     * The numeric birthday is kept exactly as the JSON delivers it; this class applies no unit or
     * conversion.
     */
    @SerializedName("birthday")
    private long birthday;
    @SerializedName("head_pic")
    private String headPic;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("sex")
    private int sex;
    /**
     * The JSON key "autograph" lands in the field named signature.
     */
    @SerializedName("autograph")
    private String signature;

    public final long getBirthday() {
        return this.birthday;
    }

    public final String getHeadPic() {
        return this.headPic;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getSignature() {
        return this.signature;
    }

    /**
     * Compares birthday, nickName, headPic, signature and sex in that order; Intrinsics.areEqual
     * lets two null strings count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalUserInfo)) {
            return false;
        }
        AdditionalUserInfo additionalUserInfo = (AdditionalUserInfo) obj;
        if (this.birthday != additionalUserInfo.birthday) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickName, additionalUserInfo.nickName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headPic, additionalUserInfo.headPic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, additionalUserInfo.signature)) {
            return false;
        }
        return this.sex == additionalUserInfo.sex;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals. The three strings are
        // dereferenced here, so they must all be set before hashing.
        return (((Long.hashCode(this.birthday) * 31 + this.nickName.hashCode()) * 31 + this.headPic.hashCode()) * 31 + this.signature.hashCode()) * 31 + this.sex;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AdditionalUserInfo(birthday=");
        sb.append(this.birthday);
        sb.append(", nickName=");
        sb.append(this.nickName);
        sb.append(", headPic=");
        sb.append(this.headPic);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", sex=");
        return sb.append(this.sex).append(')').toString();
    }
}
