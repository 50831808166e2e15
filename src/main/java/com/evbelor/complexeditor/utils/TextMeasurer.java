/*
 * Measures multi-line text for a TextPaint by splitting the content on splitChar, with mask bits
 * filling Kotlin-style defaults. Line height is descent minus ascent. Widths subtract half of
 * textSize times skewX. The rotated variants treat each line as a column of characters, and
 * measureRotatedTextWidth reuses measureHeight$default for the per-character height. fitTextSize
 * binary-searches the paint's text size and leaves the paint set to its result.
 */
package com.evbelor.complexeditor.utils;

import android.text.TextPaint;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class TextMeasurer {
    // 返回多行文本的最高总高度
    public static float measureHeight$default(
            TextPaint this_measureHeight, String content, float lineSpace, String splitChar, int mask)
    {
        if ((mask & 1) != 0)
            content = "";
        if ((mask & 2) != 0)
            lineSpace = 0f;
        if ((mask & 4) != 0)
            splitChar = "\n";

        Intrinsics.checkNotNullParameter(this_measureHeight, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(splitChar, "splitChar");
        // 描述 baseline之上至最高字符顶部的距离，即文字最高位置的顶部，所以是个负数
        // FontMetrics.ascent
        // 描述 baseline 之下至最低字符底部的距离，即文字最低位置的底部
        // FontMetrics.descent
        float textHeight = this_measureHeight.getFontMetrics().descent - this_measureHeight.getFontMetrics().ascent;
        // Split with limit 0 keeps empty pieces, so "" counts as one line and "a\n" counts as two.
        List<String> lines = StringsKt.split(content, new String[]{splitChar}, false, 0);
        // For example, textHeight 20, lineSpace 5 and 3 lines give 5 * 2 + 20 * 3 = 70.
        return lineSpace * (lines.size() - 1) + (textHeight * lines.size());
    }

    //  返回多行文本的横向最宽处
    public static float measureTextWidth(
            TextPaint this_measureMaxLineWidth, String content, String splitChar, int mask)
    {
        // Only bit 2 (splitChar) has a default here, so content must always be supplied.
        if ((mask & 2) != 0) {
            splitChar = "\n";
        }

        Intrinsics.checkNotNullParameter(this_measureMaxLineWidth, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(splitChar, "splitChar");
        float result = 0;
        Iterator iterator = StringsKt.split(content, new String[]{splitChar}, false, 0).iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            // Subtracting half of textSize * skewX widens the result when skewX is negative. For
            // example, size 40 with skewX -0.25 adds 5.
            result = Math.max(this_measureMaxLineWidth.measureText(line) -
                (this_measureMaxLineWidth.getTextSize() * this_measureMaxLineWidth.getTextSkewX()) / 2, result);
        }
        return result;
    }


    /**
     * 测量字符换行后的文本内容的宽度
     */
    public static float measureRotatedTextHeight(
            TextPaint this_measureCharWrappedWidth, String content, float lineSpace, String splitChar, int mask)
    {
        if ((mask & 1) != 0) {
            content = "";
        }
        if ((mask & 2) != 0) {
            lineSpace = 0.0f;
        }
        if ((mask & 4) != 0) {
            splitChar = "\n";
        }

        Intrinsics.checkNotNullParameter(this_measureCharWrappedWidth, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(splitChar, "splitChar");
        float result = 0.0f;
        List<String> lines = StringsKt.split(content, new String[]{splitChar}, false, 0);
        if (!lines.isEmpty()) {
            // Each line is laid out as a vertical column, so its width is that of its widest
            // single character. Columns are summed, for example widest characters 12 and 15 with
            // lineSpace 4 give 12 + 15 + 4 = 31.
            for (String line : lines) {
                float charWrappedWidth = 0.0f;
                int index = 0;
                int length = line.length();
                while (index < length) {
                    int tempIndex = index + 1;
                    charWrappedWidth =
                        Math.max(charWrappedWidth,
                            this_measureCharWrappedWidth.measureText(String.valueOf(line.charAt(index))) -
                                (this_measureCharWrappedWidth.getTextSize() * this_measureCharWrappedWidth.getTextSkewX()) / 2);
                    index = tempIndex;
                }
                // An empty line keeps width 0 and adds nothing, but it still counts toward the
                // lineSpace gaps.
                if(charWrappedWidth > 0)
                    result += charWrappedWidth;
            }
            result += lineSpace * (lines.size() - 1);
        }
        return result;
    }


    /**
     * 测量带间距的多行文本的最大长度，每个字符占文字高度加间距
     */
    public static float measureRotatedTextWidth(
            TextPaint this_measureWidthWithSpacing, String content, float lineSpacePercent, String splitChar, int mask)
    {
        // Only splitChar has a default. lineSpacePercent must always be given.
        if ((mask & 4) != 0)
            splitChar = "\n";

        Intrinsics.checkNotNullParameter(this_measureWidthWithSpacing, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(splitChar, "splitChar");
        float result = 0.0f;
        Iterator iterator = StringsKt.split(content, new String[]{splitChar}, false, 0).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            int length = ((String) iterator.next()).length();
            // Each character gets the single-line height plus textSize * lineSpacePercent. For
            // example, size 20, percent 0.1 and height 23 give (2 + 23) * 4 = 100 for a
            // 4-character line.
            float space = this_measureWidthWithSpacing.getTextSize() * lineSpacePercent;
            // Mask 7 defaults every argument, so content is "" and the call returns one line's
            // height.
            float width = (space + measureHeight$default(this_measureWidthWithSpacing, null, 0.0f, null, 7))
                * length;
            result = Math.max(result, width
                - (this_measureWidthWithSpacing.getTextSize() * this_measureWidthWithSpacing.getTextSkewX())
                / 2);
        }
        return result;
    }

    /**
     * Fits text into a given width
     */
    public static final float fitTextSize(String content, TextPaint paint, int widthLimit) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(paint, "paint");

        // The paint's current size is both the cap and the first upper bound, so the search can
        // only shrink the text.
        float maxTextSize = paint.getTextSize();
        // upper bound of the binary search
        float textSize = paint.getTextSize();
        float lower_bound = 0;
        // Stops once the bracket is narrower than 1, returning the lower bound, the largest size tried that fits.
        while (!(textSize - lower_bound < 1)) {
            // When the text fits, the search returns at once if the size is still at the cap.
            // Otherwise it raises the lower bound and tries the midpoint. For example, with a cap
            // of 40 that overflows it tries 20, and if 20 fits it tries 30.
            if(paint.measureText(content) < widthLimit) {
                if(paint.getTextSize() >= maxTextSize)
                    return maxTextSize;
                lower_bound = paint.getTextSize();
                paint.setTextSize((lower_bound + textSize)/2);
            } else if (paint.measureText(content) > widthLimit) {
                textSize = paint.getTextSize();
                paint.setTextSize((lower_bound + textSize)/2);
            } else
                return paint.getTextSize();
        }
        // The paint is left at the returned size so callers can draw with it directly.
        paint.setTextSize(lower_bound);
        return lower_bound;
    }
}
