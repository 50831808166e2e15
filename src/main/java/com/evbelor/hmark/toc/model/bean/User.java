/*
 * Represents an account record that Gson fills from JSON keys such as id, userid and token, and
 * that can be written to and rebuilt from an Android Parcel. writeToParcel writes the nine fields
 * in declaration order, and Creator.createFromParcel reads them back in the same order into the
 * constructor, so both sides must change together. The constructor rejects a null id, userId or
 * token, while email and phone may be null, which hashCode and equals handle explicitly.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class User implements Parcelable {

    /**
     * Parcelable requires a public static field named CREATOR, which Android looks up by name when
     * unparcelling, so it must keep this name.
     */
    public static final Parcelable.Creator<User> CREATOR = new Creator();

    @SerializedName("id")
    private final String id;
    @SerializedName("userid")
    private final String userId;
    @SerializedName("usertype")
    private final int userType;
    @SerializedName("score")
    private final int score;
    @SerializedName("registertime")
    private final long registerTime;
    @SerializedName("thirdtype")
    private final int thirdType;
    @SerializedName("email")
    private final String email;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("token")
    private final String token;

    public static final class Creator implements Parcelable.Creator<User> {
        @Override  // android.os.Parcelable$Creator
        public User createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: two strings, two ints, a long, an
            // int, then three strings. readString returns null for a string written as null, so a
            // null id, userId or token here makes the constructor throw.
            return new User(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override  // android.os.Parcelable$Creator
        public User[] newArray(int i) {
            // Lets Android allocate a typed array of the requested size; its entries start null.
            return new User[i];
        }
    }

    /**
     * The parameter order matches createFromParcel's read order. Reordering same-typed parameters,
     * such as email and phone, without updating it would silently swap their values.
     */
    public User(String id, String userId, int userType, int score, long registerTime, int thirdType, String email, String phone, String token) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");
        this.id = id;
        this.userId = userId;
        this.userType = userType;
        this.score = score;
        this.registerTime = registerTime;
        this.thirdType = thirdType;
        this.email = email;
        this.phone = phone;
        this.token = token;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getThirdType() {
        return this.thirdType;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag
        // Parcelable defines.
        return 0;
    }

    @Override
    public String toString() {
        return "User(id=" + this.id + ", userId=" + this.userId + ", userType=" + (this.userType) + ", score=" + (this.score) + ", registerTime=" + (this.registerTime) + ", thirdType=" + (this.thirdType) + ", email=" + this.email + ", phone=" + this.phone + ", token=" + this.token + ')';
    }

    @Override
    public int hashCode() {
        // id, userId and token are hashed directly because the constructor guarantees them
        // non-null; email and phone contribute 0 when null.
        int result = this.id.hashCode();
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + this.userType;
        result = result * 31 + this.score;
        // Long.hashCode XORs the upper and lower 32 bits. For example, both 1 and 1L<<32 hash to
        // 1.
        result = result * 31 + Long.hashCode(this.registerTime);
        result = result * 31 + this.thirdType;
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + (this.phone == null ? 0 : this.phone.hashCode());
        result = result * 31 + this.token.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof User)) return false;

        User other = (User) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.userId, other.userId)) return false;
        if (this.userType != other.userType) return false;
        if (this.score != other.score) return false;
        if (this.registerTime != other.registerTime) return false;
        if (this.thirdType != other.thirdType) return false;
        // The nullable email and phone compare through Intrinsics.areEqual, so two users whose
        // email is null match on that field.
        if (!Intrinsics.areEqual(this.email, other.email)) return false;
        if (!Intrinsics.areEqual(this.phone, other.phone)) return false;
        if (!Intrinsics.areEqual(this.token, other.token)) return false;

        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must mirror createFromParcel. writeString accepts null, so a null email
        // or phone survives the round trip.
        out.writeString(this.id);
        out.writeString(this.userId);
        out.writeInt(this.userType);
        out.writeInt(this.score);
        out.writeLong(this.registerTime);
        out.writeInt(this.thirdType);
        out.writeString(this.email);
        out.writeString(this.phone);
        out.writeString(this.token);
    }

    public final long getRegisterTime() {
        return this.registerTime;
    }
}
