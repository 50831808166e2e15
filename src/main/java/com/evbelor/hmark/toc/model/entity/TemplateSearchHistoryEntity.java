/*
 * Parcelable record of one template search: the query text and its update time. Both values drive
 * equality, hashing, toString and the parcel format.
 */
package com.evbelor.hmark.toc.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateSearchHistoryEntity implements Parcelable {

    public static final Parcelable.Creator<TemplateSearchHistoryEntity> CREATOR;

    private final String search;
    private final long updateTime;

    public final String getSearch() {
        return this.search;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Keeps both values as given, with no trimming or null check of search.
     */
    public TemplateSearchHistoryEntity(String search, long updateTime) {
        super();
        this.search = search;
        this.updateTime = updateTime;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TemplateSearchHistoryEntity(search=");
        builder.append(this.search);
        builder.append(", updateTime=");
        builder.append(this.updateTime);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // For example, search "a" (hash 97) and updateTime 5 give 97*31+5=3012. search must be
        // non-null because its hashCode() is called directly.
        int result = this.search.hashCode() * 31;
        return result + Long.hashCode(this.updateTime);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemplateSearchHistoryEntity)) {
            return false;
        } else {
            TemplateSearchHistoryEntity entity = (TemplateSearchHistoryEntity)other;
            // Compares the text null-tolerantly first, then the time. The same query saved at two
            // different times gives two unequal records.
            if (!Intrinsics.areEqual(this.search, entity.search)) {
                return false;
            } else {
                return this.updateTime == entity.updateTime;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes a string then a long, matching the read order in createFromParcel.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.search);
        out.writeLong(this.updateTime);
    }

    static {
        final class TemplateSearchHistoryEntityCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel source) {
                // Rebuilds with the two-value constructor, in the same order the values were
                // written.
                return (Object) (new TemplateSearchHistoryEntity(source.readString(), source.readLong()));
            }

            @Override
            public Object[] newArray(int size) {
                return (Object[]) (new TemplateSearchHistoryEntity[size]);
            }

        }

        CREATOR = (Creator) (new TemplateSearchHistoryEntityCreator());
    }
}
