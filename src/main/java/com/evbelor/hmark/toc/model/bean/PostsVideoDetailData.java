/*
 * Target object for Gson when parsing a video post, binding nine fields to JSON keys with
 * @SerializedName; the key url fills videoUrl, image fills the single String imageUrl, and
 * author_url fills authorAvatar. The public no-argument constructor leaves fields null or 0 until
 * parsing fills them. toString, hashCode and equals cover the same nine fields in declaration
 * order, giving value equality.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PostsVideoDetailData {


    @SerializedName("author")
    private String author;
    @SerializedName("author_id")
    private int authorId;
    // 作者头像
    @SerializedName("author_url")
    private String authorAvatar;


    // 内容
    @SerializedName("content")
    private String content;
    // 图片
    @SerializedName("image")
    private String imageUrl;


    // 位置
    @SerializedName("single_address")
    private String location;
    // 标签
    @SerializedName("tag")
    private List<String> labelList;
    // 发布时间
    @SerializedName("release_time")
    private String releaseTime;
    // 视频链接
    @SerializedName("url")
    private String videoUrl;

    public PostsVideoDetailData() {
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PostsVideoDetailData(author=").append(this.author).append(", authorId=").append(this.authorId).append(", authorAvatar=").append(this.authorAvatar);
        builder.append(", content=").append(this.content).append(", imageUrl=").append(this.imageUrl).append(", location=").append(this.location);
        builder.append(", labelList=").append(this.labelList).append(", releaseTime=").append(this.releaseTime).append(", videoUrl=").append(this.videoUrl);
        builder.append(')');
        return builder.toString();
    }


    public int hashCode() {
        // Uses hashCode on every reference field, so all eight String and List fields must be
        // non-null or a NullPointerException is thrown; each following step is result * 31 plus
        // the next field's value.
        int result = this.author.hashCode();
        result = result * 31 + this.authorId;
        result = result * 31 + this.authorAvatar.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.location.hashCode();
        // labelList contributes List.hashCode, which depends on element order, so the same tags in
        // a different order change the hash.
        result = result * 31 + this.labelList.hashCode();
        result = result * 31 + this.releaseTime.hashCode();
        result = result * 31 + this.videoUrl.hashCode();
        return result;
    }


    /**
     * Compares references with a null-safe check and authorId with ==, stopping at the first
     * mismatch; the final videoUrl comparison gives the result when all earlier fields match.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostsVideoDetailData)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.author, ((PostsVideoDetailData) other).author)) {
                return false;
            } else if (this.authorId != ((PostsVideoDetailData) other).authorId) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorAvatar, ((PostsVideoDetailData) other).authorAvatar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, ((PostsVideoDetailData) other).content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, ((PostsVideoDetailData) other).imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, ((PostsVideoDetailData) other).location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelList, ((PostsVideoDetailData) other).labelList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseTime, ((PostsVideoDetailData) other).releaseTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.videoUrl, ((PostsVideoDetailData) other).videoUrl);
            }
        }
    }


}
