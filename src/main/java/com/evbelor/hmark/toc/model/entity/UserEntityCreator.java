/*
 * Rebuilds a UserEntity from a Parcel for Android's Parcelable mechanism and allocates typed
 * arrays of it.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final class UserEntityCreator implements Parcelable.Creator<UserEntity> {
    @Override
    public UserEntity createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so these reads run in the order writeToParcel
        // wrote the fields. If a string read from the parcel is null, the UserEntity constructor
        // throws.
        return new UserEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
        );
    }

    @Override
    public UserEntity[] newArray(int size) {
        // Returns an array of the requested length whose slots are all null.
        return new UserEntity[size];
    }
}
