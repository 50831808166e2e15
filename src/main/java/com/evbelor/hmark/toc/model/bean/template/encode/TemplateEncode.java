/*
 * Describes a whole template for JSON encoding with Gson: canvas size, a reference size, the
 * printer model (key "printerName"), an editor type, the list of ElementPack entries, a background
 * source, app version and platform, a creation time in milliseconds, and a name. The constructor
 * first fills defaults for selected arguments according to a bit mask, then rejects null strings
 * and a null element list, so every reference field is non-null once construction finishes. equals
 * and hashCode cover all twelve fields, including the element list, which is compared and hashed
 * through the list's own equals and hashCode.
 */
package com.evbelor.hmark.toc.model.bean.template.encode;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TemplateEncode {
    @SerializedName("width")
    private final float width;
    @SerializedName("height")
    private final float height;
    @SerializedName("referenceWidth")
    private final float referenceWidth;
    @SerializedName("referenceHeight")
    private final float referenceHeight;
    @SerializedName("printerName")
    private final String printerModel;
    @SerializedName("editorType")
    private final int editorType;
    @SerializedName("elementData")
    private final List<ElementPack> elementData;
    @SerializedName("backgroundSrc")
    private final String backgroundSrc;
    @SerializedName("appVersion")
    private final String appVersion;
    @SerializedName("appPlatform")
    private final String appPlatform;
    @SerializedName("createTime")
    private final long createTime;
    @SerializedName("name")
    private final String name;

    /**
     * The mask tests only bits 32, 128, 512, 1024 and 2048, which default editorType,
     * backgroundSrc, appPlatform, createTime and name respectively; other bits are ignored, and
     * every other argument is used as given. For example, mask 1152 (128 + 1024) yields an empty
     * backgroundSrc and the current time as createTime, and keeps everything else.
     */
    public TemplateEncode(float width, float height, float referenceWidth, float referenceHeight, String printerModel, int editorType, List elementData, String backgroundSrc, String appVersion, String appPlatform, long createTime, String name, int mask) {

        // each set bit of mask replaces the matching argument with its default value
        backgroundSrc = (mask & 128) != 0 ? "" : backgroundSrc;
        appPlatform = (mask & 512) != 0 ? "Android" : appPlatform;
        // The default timestamp is read from the wall clock at construction, so two objects built
        // with bit 1024 set usually differ in createTime and therefore are not equal.
        createTime = (mask & 1024) != 0 ? System.currentTimeMillis() : createTime;
       name =  (mask & 2048) != 0 ? "" : name;
        // These checks run after the defaults above, so a null backgroundSrc, appPlatform or name
        // is accepted when its mask bit replaces it, while a null printerModel, elementData or
        // appVersion is always rejected.
        Intrinsics.checkNotNullParameter(printerModel, "printerModel");
        Intrinsics.checkNotNullParameter(elementData, "elementData");
        Intrinsics.checkNotNullParameter(backgroundSrc, "backgroundSrc");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(appPlatform, "appPlatform");
        Intrinsics.checkNotNullParameter(name, "name");
        editorType = (mask & 32) != 0 ? 0 : editorType;


        this.width = width;
        this.height = height;
        this.referenceWidth = referenceWidth;
        this.referenceHeight = referenceHeight;
        this.printerModel = printerModel;
        this.editorType = editorType;
        this.elementData = elementData;
        this.backgroundSrc = backgroundSrc;
        this.appVersion = appVersion;
        this.appPlatform = appPlatform;
        this.createTime = createTime;
        this.name = name;
    }

    public final String getBackgroundSrc() { return this.backgroundSrc; }

    public final int getEditorType() { return this.editorType; }

    public final List<ElementPack> getElementData() { return this.elementData; }

    public final float getHeight() { return this.height; }

    public final String getName() { return this.name; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemplateEncode)) return false;
        TemplateEncode templateEncode = (TemplateEncode) other;
        // The boxed floats are compared with Float.equals, which compares bit patterns: NaN equals
        // NaN, but 0.0f and -0.0f are unequal.
        if (!Intrinsics.areEqual(Float.valueOf(this.width), Float.valueOf(templateEncode.width))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.height), Float.valueOf(templateEncode.height))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.referenceWidth), Float.valueOf(templateEncode.referenceWidth))) return false;
        if (!Intrinsics.areEqual(Float.valueOf(this.referenceHeight), Float.valueOf(templateEncode.referenceHeight))) return false;
        if (!Intrinsics.areEqual((Object)this.printerModel, (Object) templateEncode.printerModel)) return false;
        if (this.editorType != templateEncode.editorType) return false;
        if (!Intrinsics.areEqual(this.elementData, templateEncode.elementData)) return false;
        if (!Intrinsics.areEqual((Object)this.backgroundSrc, (Object) templateEncode.backgroundSrc)) return false;
        if (!Intrinsics.areEqual((Object)this.appVersion, (Object) templateEncode.appVersion)) return false;
        if (!Intrinsics.areEqual((Object)this.appPlatform, (Object) templateEncode.appPlatform)) return false;
        if (this.createTime != templateEncode.createTime) return false;
        return Intrinsics.areEqual((Object)this.name, (Object) templateEncode.name);
    }

    public final String getPrinterModel() { return this.printerModel; }

    public final float getReferenceHeight() { return this.referenceHeight; }

    public final float getReferenceWidth() { return this.referenceWidth; }

    /**
     * Folds each field into a running int with multiplier 31, letting overflow wrap.
     * Float.hashCode gives the same value as Float.floatToIntBits, which matches the bit-pattern
     * comparison in equals, and the element list adds its own hashCode, which covers every
     * ElementPack in order.
     */
    public int hashCode() {
        int n = Float.floatToIntBits(this.width);
        int result = n * 31;
        result = (result + Float.hashCode(this.height)) * 31;
        result = (result + Float.hashCode(this.referenceWidth)) * 31;
        result = (result + Float.hashCode(this.referenceHeight)) * 31;
        result = (result + this.printerModel.hashCode()) * 31;
        result = (result + this.editorType) * 31 + this.elementData.hashCode();
        result = (result * 31);
        result = (result + this.backgroundSrc.hashCode()) * 31;
        result = (result + this.appVersion.hashCode()) * 31;
        result = (result + this.appPlatform.hashCode()) * 31;
        result = (Long.hashCode(this.createTime) + result) * 31;
        return this.name.hashCode() + result;
    }

    public final float getWidth() { return this.width; }

    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateEncode(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", referenceWidth=");
        builder.append(this.referenceWidth);
        builder.append(", referenceHeight=");
        builder.append(this.referenceHeight);
        builder.append(", printerModel=");
        builder.append((Object)this.printerModel);
        builder.append(", editorType=");
        builder.append(this.editorType);
        builder.append(", elementData=");
        builder.append(this.elementData);
        builder.append(", backgroundSrc=");
        builder.append((Object)this.backgroundSrc);
        builder.append(", appVersion=");
        builder.append((Object)this.appVersion);
        builder.append(", appPlatform=");
        builder.append((Object)this.appPlatform);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", name=");
        return builder.append(this.name).append(')').toString();
    }
}
