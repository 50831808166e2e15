/*
 * Target object for Gson when parsing a note post, binding nine fields to JSON keys through
 * @SerializedName, with author_url read into authorUrl and is_show into the int field show. The
 * public no-argument constructor leaves fields at null or 0 until parsing fills them. toString,
 * hashCode and equals all walk the nine fields in declaration order, giving value equality.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 笔记数据
 */
public final class PostsTweetDetailData {
    // 发布者名字
    @SerializedName("author")
    private String author;
    @SerializedName("author_id")
    private int authorId;
    // 作者头像
    @SerializedName("author_url")
    private String authorUrl;
    // 是否显示
    @SerializedName("is_show")
    private int show;
    // 发布时间
    @SerializedName("release_time")
    private String releaseTime;
    // 备注
    @SerializedName("remark")
    private String remark;


    // 笔记标题
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    // url状态
    @SerializedName("url_status")
    private int urlStatus;

    public PostsTweetDetailData() {
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PostsTweetDetailData(author=").append(this.author).append(", authorId=").append(this.authorId).append(", authorUrl=").append(this.authorUrl);
        builder.append(", show=").append(this.show).append(", releaseTime=").append(this.releaseTime).append(", remark=").append(this.remark);
        builder.append(", title=").append(this.title).append(", url=").append(this.url).append(", urlStatus=").append(this.urlStatus);
        builder.append(')');
        return builder.toString();
    }


    public int hashCode() {
        // Calls hashCode on each String field directly, so author, authorUrl, releaseTime, remark,
        // title and url must all be non-null or a NullPointerException is thrown. Ints are added
        // as they are; for example an author hash of 1 with authorId 4 gives 1 * 31 + 4 = 35 after
        // two steps.
        int result = this.author.hashCode();
        result = result * 31 + this.authorId;
        result = result * 31 + this.authorUrl.hashCode();
        result = result * 31 + this.show;
        result = result * 31 + this.releaseTime.hashCode();
        result = result * 31 + this.remark.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.urlStatus;
        return result;
    }


    /**
     * Strings are compared with a null-safe check and ints with ==, returning false at the first
     * differing field so later fields are not inspected.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostsTweetDetailData)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.author, ((PostsTweetDetailData) other).author)) {
                return false;
            } else if (this.authorId != ((PostsTweetDetailData) other).authorId) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorUrl, ((PostsTweetDetailData) other).authorUrl)) {
                return false;
            } else if (this.show != ((PostsTweetDetailData) other).show) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseTime, ((PostsTweetDetailData) other).releaseTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remark, ((PostsTweetDetailData) other).remark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, ((PostsTweetDetailData) other).title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, ((PostsTweetDetailData) other).url)) {
                return false;
            } else {
                // urlStatus, the last field, decides the result once the other eight match.
                return this.urlStatus == ((PostsTweetDetailData) other).urlStatus;
            }
        }
    }
}
