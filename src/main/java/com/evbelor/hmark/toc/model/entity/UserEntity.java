/*
 * Holds one user's profile and session data as an immutable value that Android can pass between
 * components through a Parcel. Every constructor ends in the fifteen-argument one, which rejects
 * null strings. After construction all eight string fields are non-null, so equals, hashCode and
 * getPhoneOrEmail can call methods on them freely. writeToParcel writes the fields in one fixed
 * order, and UserEntityCreator reads them back in that same order to rebuild an equal object, so
 * the two must change together. Equality and hashing cover all fifteen fields, updateTime
 * included.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and there are no setters, so a changed profile means building a new
 * instance.
 */
public final class UserEntity implements Parcelable {

    private final String userId;
    private final String id;

    private final String userName;

    private final String signature;

    private final int userType;
    private final int score;

    private final long registerTime;

    private final int thirdType;

    private final String email;

    private final String headPic;

    private final String phone;
    private final int sex;
    private final long birthday;
    private final String token;

    private final long updateTime;

    // Bit 0x4000 of defaults replaces updateTime with the current time.
    public UserEntity(String userId, String id, String userName, String signature, int userType, int score, long registerTime, int thirdType, String email, String headPic, String phone, int sex, long birthday, String token, long updateTime, int defaults) {
        // Only bit 0x4000 is tested: defaults 0x4001 stamps the current time, while defaults
        // 0x0001 keeps the passed updateTime. Whenever the bit is set, the passed updateTime is
        // ignored.
        this(userId, id, userName, signature, userType, score, registerTime, thirdType, email, headPic, phone, sex, birthday, token, (defaults & 0x4000) != 0 ? System.currentTimeMillis() : updateTime);
    }

    /** updateTime left out: the entity is stamped with the current time. */
    public UserEntity(String userId, String id, String userName, String signature, int userType, int score, long registerTime, int thirdType, String email, String headPic, String phone, int sex, long birthday, String token) {
        this(userId, id, userName, signature, userType, score, registerTime, thirdType, email, headPic, phone, sex, birthday, token, System.currentTimeMillis());
    }

    /**
     * The eight String parameters are checked before any field is assigned, so a null aborts
     * construction with an exception and no half-filled object escapes. The int and long fields
     * need no check, and any value, zero or negative included, is stored as given.
     */
    public UserEntity(String userId, String id, String userName, String signature, int userType, int score, long registerTime, int thirdType, String email, String headPic, String phone, int sex, long birthday, String token, long updateTime) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(headPic, "headPic");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(token, "token");
        this.userId = userId;
        this.id = id;
        this.userName = userName;
        this.signature = signature;
        this.userType = userType;
        this.score = score;
        this.registerTime = registerTime;
        this.thirdType = thirdType;
        this.email = email;
        this.headPic = headPic;
        this.phone = phone;
        this.sex = sex;
        this.birthday = birthday;
        this.token = token;
        this.updateTime = updateTime;
    }

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR, so it
     * must keep that name and type.
     */
    public static final Creator<UserEntity> CREATOR = new UserEntityCreator();

    public final String getId() {
        return this.id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final long getRegisterTime() {
        return this.registerTime;
    }

    public final int getScore() {
        return this.score;
    }

    public final int getSex() {
        return this.sex;
    }


    public final String getSignature() {
        return this.signature;
    }

    public final int getThirdType() {
        return this.thirdType;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final String getPhoneOrEmail() {
        boolean isPhoneEmpty = phone.length() == 0;
        return isPhoneEmpty ? email : phone;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors; every field written is a string or a
        // primitive.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserEntity)) return false;
        UserEntity otherUserEntity = (UserEntity) other;
        if (!Intrinsics.areEqual(userId, otherUserEntity.userId)) return false;
        if (!Intrinsics.areEqual(id, otherUserEntity.id)) return false;
        if (!Intrinsics.areEqual(userName, otherUserEntity.userName)) return false;
        if (!Intrinsics.areEqual(signature, otherUserEntity.signature)) return false;
        if (userType != otherUserEntity.userType) return false;
        if (score != otherUserEntity.score) return false;
        if (registerTime != otherUserEntity.registerTime) return false;
        if (thirdType != otherUserEntity.thirdType) return false;
        if (!Intrinsics.areEqual(email, otherUserEntity.email)) return false;
        if (!Intrinsics.areEqual(headPic, otherUserEntity.headPic)) return false;
        if (!Intrinsics.areEqual(phone, otherUserEntity.phone)) return false;
        if (sex != otherUserEntity.sex) return false;
        if (birthday != otherUserEntity.birthday) return false;
        if (!Intrinsics.areEqual(token, otherUserEntity.token)) return false;
        // Because updateTime is compared, two records with identical profile data but different
        // stamps are unequal. For example, two built a millisecond apart by a constructor that
        // fills in the current time do not match.
        if (updateTime != otherUserEntity.updateTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes exactly the same fields as equals, so equal objects always hash alike. Calling
        // hashCode on each string cannot throw, because the constructor rejected nulls.
        int result = userId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + userName.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + userType;
        result = 31 * result + score;
        result = 31 * result + Long.hashCode(registerTime);
        result = 31 * result + thirdType;
        result = 31 * result + email.hashCode();
        result = 31 * result + headPic.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + sex;
        result = 31 * result + Long.hashCode(birthday);
        result = 31 * result + token.hashCode();
        result = 31 * result + Long.hashCode(updateTime);
        return result;
    }

    public final long getBirthday() {
        return this.birthday;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public String toString() {
        return "UserEntity(userId=" + userId + ", id=" + id + ", userName=" + userName + ", signature=" + signature + ", userType=" + userType + ", score=" + score + ", registerTime=" + registerTime + ", thirdType=" + thirdType + ", email=" + email + ", headPic=" + headPic + ", phone=" + phone + ", sex=" + sex + ", birthday=" + birthday + ", token=" + token + ", updateTime=" + updateTime + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the wire format: UserEntityCreator reads the strings, ints and
        // longs back in exactly this sequence. Adding, removing or reordering a field must be
        // mirrored there, or values land in the wrong fields. The flags argument is not consulted.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(userId);
        out.writeString(id);
        out.writeString(userName);
        out.writeString(signature);
        out.writeInt(userType);
        out.writeInt(score);
        out.writeLong(registerTime);
        out.writeInt(thirdType);
        out.writeString(email);
        out.writeString(headPic);
        out.writeString(phone);
        out.writeInt(sex);
        out.writeLong(birthday);
        out.writeString(token);
        out.writeLong(updateTime);
    }

    public final String getHeadPic() {
        return this.headPic;
    }
}
