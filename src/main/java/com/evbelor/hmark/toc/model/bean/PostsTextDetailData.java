/*
 * Target object for Gson when parsing the detail of an image-and-text post, with each field bound
 * to its JSON key by @SerializedName; several keys differ from the field names, such as
 * single_address for location and width_index for bannerWidth. The public no-argument constructor
 * leaves every field at its default until parsing fills it. toString, hashCode and equals give
 * value semantics over all seventeen fields, visiting them in the same order, which is not the
 * declaration order.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * @description 图文帖子详情
 */

public final class PostsTextDetailData {

    @SerializedName("author")
    private String author;
    @SerializedName("author_id")
    private int authorId;
    // 作者头像
    @SerializedName("author_url")
    private String authorAvatar;
    @SerializedName("title")
    private String title;


    // 内容
    @SerializedName("content")
    private String content;
    // 图片链表
    @SerializedName("images")
    private List<String> imageList;
    // 发布时间
    @SerializedName("release_time")
    private String releaseTime;
    // 地址
    @SerializedName("single_address")
    private String location;
    // 高度指数
    @SerializedName("height_index")
    private int bannerHeight;
    // 宽度指数
    @SerializedName("width_index")
    private int bannerWidth;
    /**
     * Read from the JSON key is_ptype and kept as a plain int, so equals and hashCode compare it
     * numerically.
     */
    @SerializedName("is_ptype")
    private int pType;
    // 标签
    @SerializedName("tag")
    private List<String> labelList;
    // 机型列表
    @SerializedName("ptype_model")
    private List<String> modelList;


    // 模板id
    @SerializedName("template_id")
    private int templateId;
    // 模板缩略图
    @SerializedName("thumbnail")
    private String templatePreviewUrl;
    // 模板尺寸
    @SerializedName("size")
    private String templateSize;
    // 纸张款式
    @SerializedName("paper_type")
    private String paperType;


    /**
     * Before Gson fills the object, reference fields are null and int fields are 0.
     */
    public PostsTextDetailData() {
    }


    /**
     * Lists are printed through their own toString, so imageList, modelList and labelList show as
     * bracketed element lists, and null fields print as "null".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("PostsTextDetailData(author=").append(this.author).append(", authorId=").append(this.authorId).append(", authorAvatar=").append(this.authorAvatar);
        builder.append(", title=").append(this.title).append(", content=").append(this.content).append(", location=").append(this.location);
        builder.append(", imageList=").append(this.imageList).append(", modelList=").append(this.modelList).append(", pType=").append(this.pType);
        builder.append(", labelList=").append(this.labelList).append(", templateId=").append(this.templateId).append(", templatePreviewUrl=");
        builder.append(this.templatePreviewUrl).append(", templateSize=").append(this.templateSize).append(", paperType=").append(this.paperType);
        builder.append(", releaseTime=").append(this.releaseTime).append(", bannerWidth=").append(this.bannerWidth).append(", bannerHeight=");
        builder.append(this.bannerHeight).append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Dereferences each reference field directly, so every String and List field must be
        // non-null or a NullPointerException is thrown. Each step multiplies the running value by
        // 31 and adds the next field; for example an author hash of 5 and authorId 2 give 5 * 31 +
        // 2 = 157 after the first two fields.
        int result = this.author.hashCode();
        result = result * 31 + this.authorId;
        result = result * 31 + this.authorAvatar.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.location.hashCode();
        // List.hashCode combines element hashes in order, so the same images in a different order
        // give a different value.
        result = result * 31 + this.imageList.hashCode();
        result = result * 31 + this.modelList.hashCode();
        result = result * 31 + this.pType;
        result = result * 31 + this.labelList.hashCode();
        result = result * 31 + this.templateId;
        result = result * 31 + this.templatePreviewUrl.hashCode();
        result = result * 31 + this.templateSize.hashCode();
        result = result * 31 + this.paperType.hashCode();
        result = result * 31 + this.releaseTime.hashCode();
        result = result * 31 + this.bannerWidth;
        result = result * 31 + this.bannerHeight;
        return result;
    }


    /**
     * Compares fields one by one, with a null-safe check for references and == for ints, returning
     * false at the first mismatch; two distinct instances with equal fields are equal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostsTextDetailData)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.author, ((PostsTextDetailData) other).author)) {
                return false;
            } else if (this.authorId != ((PostsTextDetailData) other).authorId) {
                return false;
            } else if (!Intrinsics.areEqual(this.authorAvatar, ((PostsTextDetailData) other).authorAvatar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, ((PostsTextDetailData) other).title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, ((PostsTextDetailData) other).content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, ((PostsTextDetailData) other).location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageList, ((PostsTextDetailData) other).imageList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelList, ((PostsTextDetailData) other).modelList)) {
                return false;
            } else if (this.pType != ((PostsTextDetailData) other).pType) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelList, ((PostsTextDetailData) other).labelList)) {
                return false;
            } else if (this.templateId != ((PostsTextDetailData) other).templateId) {
                return false;
            } else if (!Intrinsics.areEqual(this.templatePreviewUrl, ((PostsTextDetailData) other).templatePreviewUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.templateSize, ((PostsTextDetailData) other).templateSize)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paperType, ((PostsTextDetailData) other).paperType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseTime, ((PostsTextDetailData) other).releaseTime)) {
                return false;
            } else if (this.bannerWidth != ((PostsTextDetailData) other).bannerWidth) {
                return false;
            } else {
                // The last field decides the result once the sixteen before it all matched.
                return this.bannerHeight == ((PostsTextDetailData) other).bannerHeight;
            }
        }
    }
}
