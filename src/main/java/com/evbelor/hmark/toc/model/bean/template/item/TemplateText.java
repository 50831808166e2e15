/*
 * Holds one text element of a template as a value with 23 final fields. The fields cover placement
 * (x, y, rotation, width, height), the text and its styling (size, color, font, orientation,
 * alignment, letter and line spacing, bold, italic, underline, strike-through), a lock flag, an
 * optional background source and four margin ratios. Equality and hashing cover all 23 fields. A
 * Parcel round trip writes them in constructor parameter order and the nested Creator reads them
 * back in that same order. Content and font must be non-null. backgroundSrc is the one string that
 * may be null, and every method here handles that case.
 */
package com.evbelor.hmark.toc.model.bean.template.item;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文字模板
 */
public final class TemplateText implements ITemplateElement {
    /**
     * Android's Parcel machinery uses this static field to rebuild text elements, and it hands the
     * work to the nested Creator.
     */
    public static final Parcelable.Creator<TemplateText> CREATOR = new Creator();
    private final float x;
    private final float y;
    /**
     * 旋转角度
     */
    private final float rotation;
    /**
     * 文字内容
     */
    private final String content;
    /**
     * 文字大小
     */
    private final float textSize;
    /**
     * 文字颜色
     */
    private final int textColor;
    private final float width;
    private final float height;
    /**
     * 字体名称
     */
    private final String font;
    /**
     * 文字方向
     */
    private final int textOrientation;
    /**
     * 文字对齐方式
     */
    private final int textAlign;
    /**
     * 文字间距
     */
    private final float textSpacing;
    /**
     * 行间距
     */
    private final float lineSpacing;
    /**
     * 是否加粗
     */
    private final boolean isBold;
    /**
     * 是否斜体
     */
    private final boolean isItalic;
    /**
     * 是否下划线
     */
    private final boolean isUnderline;

    /**
     * 是否删除线
     */
    private final boolean isDeleteLine;
    /**
     * 是否锁定
     */
    private final boolean isLock;

    /**
     * 背景图
     */
    private final String backgroundSrc;

    /**
     * 左边距
     */
    private final float textAreaMarginLeftRatio;
    /**
     * 上边距
     */
    private final float textAreaMarginTopRatio;
    /**
     * 右边距
     */
    private final float textAreaMarginRightRatio;
    /**
     * 下边距
     */
    private final float textAreaMarginBottomRatio;

    /**
     * Parameter order matches both the parcel layout and the Creator's argument list, so a new
     * parameter must be inserted at the same position in writeToParcel and createFromParcel.
     */
    public TemplateText(float x,
                        float y,
                        float rotation,
                        String content,
                        float textSize,
                        int textColor,
                        float width,
                        float height,
                        String font,
                        int textOrientation,
                        int textAlign,
                        float textSpacing,
                        float lineSpacing,
                        boolean isBold,
                        boolean isItalic,
                        boolean isUnderline,
                        boolean isDeleteLine,
                        boolean isLock,
                        String backgroundSrc,
                        float textAreaMarginLeftRatio,
                        float textAreaMarginTopRatio,
                        float textAreaMarginRightRatio,
                        float textAreaMarginBottomRatio) {
        // Only content and font are checked for null. backgroundSrc is deliberately left
        // unchecked, and numeric values such as textSize or the margin ratios are stored without
        // range checks.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(font, "font");
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.content = content;
        this.textSize = textSize;
        this.textColor = textColor;
        this.width = width;
        this.height = height;
        this.font = font;
        this.textOrientation = textOrientation;
        this.textAlign = textAlign;
        this.textSpacing = textSpacing;
        this.lineSpacing = lineSpacing;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderline = isUnderline;
        this.isDeleteLine = isDeleteLine;
        this.isLock = isLock;
        this.backgroundSrc = backgroundSrc;
        this.textAreaMarginLeftRatio = textAreaMarginLeftRatio;
        this.textAreaMarginTopRatio = textAreaMarginTopRatio;
        this.textAreaMarginRightRatio = textAreaMarginRightRatio;
        this.textAreaMarginBottomRatio = textAreaMarginBottomRatio;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final int getTextAlign() {
        return this.textAlign;
    }

    public final float getTextAreaMarginBottomRatio() {
        return this.textAreaMarginBottomRatio;
    }

    public final float getTextAreaMarginLeftRatio() {
        return this.textAreaMarginLeftRatio;
    }

    public final float getTextAreaMarginRightRatio() {
        return this.textAreaMarginRightRatio;
    }

    public final float getTextAreaMarginTopRatio() {
        return this.textAreaMarginTopRatio;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTextOrientation() {
        return this.textOrientation;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final float getTextSpacing() {
        return this.textSpacing;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final boolean isBold() {
        return this.isBold;
    }

    public final boolean isDeleteLine() {
        return this.isDeleteLine;
    }

    public final boolean isItalic() {
        return this.isItalic;
    }

    public final boolean isLock() {
        return this.isLock;
    }

    public final boolean isUnderline() {
        return this.isUnderline;
    }

    public final String getBackgroundSrc() {
        return this.backgroundSrc;
    }

    /**
     * Returns 0 because the parcel carries only floats, ints and strings, with no file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Walks the fields in declaration order and returns false at the first mismatch. Floats go
     * through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This matches hashCode,
     * which uses the raw float bits.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemplateText)) {
            return false;
        } else {
            TemplateText text = (TemplateText) other;
            if (Float.compare(this.x, text.x) != 0) {
                return false;
            } else if (Float.compare(this.y, text.y) != 0) {
                return false;
            } else if (Float.compare(this.rotation, text.rotation) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, text.content)) {
                return false;
            } else if (Float.compare(this.textSize, text.textSize) != 0) {
                return false;
            } else if (this.textColor != text.textColor) {
                return false;
            } else if (Float.compare(this.width, text.width) != 0) {
                return false;
            } else if (Float.compare(this.height, text.height) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.font, text.font)) {
                return false;
            } else if (this.textOrientation != text.textOrientation) {
                return false;
            } else if (this.textAlign != text.textAlign) {
                return false;
            } else if (Float.compare(this.textSpacing, text.textSpacing) != 0) {
                return false;
            } else if (Float.compare(this.lineSpacing, text.lineSpacing) != 0) {
                return false;
            } else if (this.isBold != text.isBold) {
                return false;
            } else if (this.isItalic != text.isItalic) {
                return false;
            } else if (this.isUnderline != text.isUnderline) {
                return false;
            } else if (this.isDeleteLine != text.isDeleteLine) {
                return false;
            } else if (this.isLock != text.isLock) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundSrc, text.backgroundSrc)) {
                return false;
            } else if (Float.compare(this.textAreaMarginLeftRatio, text.textAreaMarginLeftRatio) != 0) {
                return false;
            } else if (Float.compare(this.textAreaMarginTopRatio, text.textAreaMarginTopRatio) != 0) {
                return false;
            } else if (Float.compare(this.textAreaMarginRightRatio, text.textAreaMarginRightRatio) != 0) {
                return false;
            } else {
                return Float.compare(this.textAreaMarginBottomRatio, text.textAreaMarginBottomRatio) == 0;
            }
        }
    }

    /**
     * Folds every field in declaration order with multiplier 31. Each float contributes its bit
     * pattern, each string its hashCode, each int its value and each boolean 1 or 0.
     */
    public int hashCode() {
        int result = Float.floatToIntBits(this.x) * 31;
        result = (result + Float.hashCode(this.y)) * 31;
        result = (result + Float.hashCode(this.rotation)) * 31;
        result = (result + this.content.hashCode()) * 31;
        // textSize and textColor are merged in one step: ((result + textSize hash) * 31 +
        // textColor) * 31.
        result = ((result + Float.hashCode(this.textSize)) * 31 + this.textColor) * 31;
        result = (result + Float.hashCode(this.width)) * 31;
        result = (result + Float.hashCode(this.height)) * 31;
        result = ((result + this.font.hashCode()) * 31 + this.textOrientation) * 31;
        result = (result + this.textAlign) * 31;
        result = (result + Float.hashCode(this.textSpacing)) * 31;
        result = (result + Float.hashCode(this.lineSpacing)) * 31;
        // Each of the five flags is added as 1 or 0 and followed by a multiplication by 31, so the
        // same flag value in different positions yields different hashes.
        int flag = this.isBold ? 1 : 0;
        int flagBits = flag;
        if (flag != 0) {
            flagBits = 1;
        }

        result = (result + flagBits) * 31;
        flag = this.isItalic ? 1 : 0;
        flagBits = flag;
        if (flag != 0) {
            flagBits = 1;
        }

        result = (result + flagBits) * 31;
        flag = this.isUnderline ? 1 : 0;
        flagBits = flag;
        if (flag != 0) {
            flagBits = 1;
        }

        result = (result + flagBits) * 31;
        flag = this.isDeleteLine ? 1 : 0;
        flagBits = flag;
        if (flag != 0) {
            flagBits = 1;
        }

        result = (result + flagBits) * 31;
        flag = this.isLock ? 1 : 0;
        flagBits = flag;
        if (flag != 0) {
            flagBits = 1;
        }

        // After isLock is added, five more multiplications by 31 follow. So flipping only isLock
        // moves the hash by 31^5 = 28629151 in wrapping int arithmetic.
        result = result + flagBits;
        String background = this.backgroundSrc;
        result *= 31;
        // A null background contributes 0. Two texts with null backgrounds therefore hash alike,
        // which is consistent with areEqual treating them as equal.
        int backgroundHash = 0;
        if (background != null) {
            backgroundHash = background.hashCode();
        }

        result += backgroundHash;
        result = (result * 31 + Float.hashCode(this.textAreaMarginLeftRatio)) * 31;
        result = (result + Float.hashCode(this.textAreaMarginTopRatio)) * 31;
        result = (result + Float.hashCode(this.textAreaMarginRightRatio)) * 31;
        // floatToIntBits gives the same value as Float.hashCode, so the last margin is hashed the
        // same way as the other floats.
        return result + Float.floatToIntBits(this.textAreaMarginBottomRatio);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getFont() {
        return this.font;
    }

    /**
     * Lists all 23 fields in declaration order for debugging. A null backgroundSrc appears as the
     * text null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateText(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", textSize=");
        builder.append(this.textSize);
        builder.append(", textColor=");
        builder.append(this.textColor);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", font=");
        builder.append(this.font);
        builder.append(", textOrientation=");
        builder.append(this.textOrientation);
        builder.append(", textAlign=");
        builder.append(this.textAlign);
        builder.append(", textSpacing=");
        builder.append(this.textSpacing);
        builder.append(", lineSpacing=");
        builder.append(this.lineSpacing);
        builder.append(", isBold=");
        builder.append(this.isBold);
        builder.append(", isItalic=");
        builder.append(this.isItalic);
        builder.append(", isUnderline=");
        builder.append(this.isUnderline);
        builder.append(", isDeleteLine=");
        builder.append(this.isDeleteLine);
        builder.append(", isLock=");
        builder.append(this.isLock);
        builder.append(", backgroundSrc=");
        builder.append((Object) this.backgroundSrc);
        builder.append(", textAreaMarginLeftRatio=");
        builder.append(this.textAreaMarginLeftRatio);
        builder.append(", textAreaMarginTopRatio=");
        builder.append(this.textAreaMarginTopRatio);
        builder.append(", textAreaMarginRightRatio=");
        builder.append(this.textAreaMarginRightRatio);
        builder.append(", textAreaMarginBottomRatio=");
        builder.append(this.textAreaMarginBottomRatio);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Writes 23 values in constructor parameter order. The five booleans go out as 1 or 0 in the
     * order bold, italic, underline, delete line, lock. The Creator reads positionally, so this
     * sequence cannot change on one side only.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.x);
        out.writeFloat(this.y);
        out.writeFloat(this.rotation);
        out.writeString(this.content);
        out.writeFloat(this.textSize);
        out.writeInt(this.textColor);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        out.writeString(this.font);
        out.writeInt(this.textOrientation);
        out.writeInt(this.textAlign);
        out.writeFloat(this.textSpacing);
        out.writeFloat(this.lineSpacing);
        out.writeInt(this.isBold ? 1 : 0);
        out.writeInt(this.isItalic ? 1 : 0);
        out.writeInt(this.isUnderline ? 1 : 0);
        out.writeInt(this.isDeleteLine ? 1 : 0);
        out.writeInt(this.isLock ? 1 : 0);
        // writeString accepts null, so a missing background survives the round trip and comes back
        // as null.
        out.writeString(this.backgroundSrc);
        out.writeFloat(this.textAreaMarginLeftRatio);
        out.writeFloat(this.textAreaMarginTopRatio);
        out.writeFloat(this.textAreaMarginRightRatio);
        out.writeFloat(this.textAreaMarginBottomRatio);
    }

    public final float getHeight() {
        return this.height;
    }

    private static final class Creator implements android.os.Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the 23 values in the exact write order and turns each boolean int back with !=
            // 0. A null content or font read from the parcel makes the constructor throw, while a
            // null backgroundSrc is passed through.
            return new TemplateText(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        /**
         * Sizes a typed array for Parcelable array reading; its slots start out null.
         */
        public Object[] newArray(int size) {
            return new TemplateText[size];
        }
    }
}
