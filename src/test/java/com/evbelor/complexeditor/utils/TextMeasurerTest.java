/*
 * Checks TextMeasurer's sizing under Robolectric's native graphics, so measureText and the font
 * metrics return real widths. One test shrinks a string to a third of its width and expects about
 * a third of the size, with the given paint left at that size. The other test checks that
 * measureHeight adds the spacing only between lines.
 */
package com.evbelor.complexeditor.utils;

import static org.junit.Assert.assertEquals;

import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextMeasurerTest {

    private static TextPaint paint(float size) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(size);
        return paint;
    }

    @Test
    public void fitTextSizeShrinksTextUntilItFitsTheWidthAndKeepsTextThatFits() {
        TextPaint paint = paint(100f);
        String content = "Label 0123456789";
        // At size 100 the text measures some width W, and the limit is W / 3 cut down to whole
        // pixels.
        int limit = (int) (paint.measureText(content) / 3);

        float size = TextMeasurer.fitTextSize(content, paint, limit);

        // width grows with the size, so a third of the width is about a third of the size
        assertEquals(100f / 3, size, 1.5f);
        // fitTextSize sets the size on the paint it is handed, so the paint ends at the returned
        // size.
        assertEquals(size, paint.getTextSize(), 0f);
        // text that fits keeps its size
        assertEquals(20f, TextMeasurer.fitTextSize("ok", paint(20f), 10_000), 0f);
    }

    @Test
    public void measureHeightCountsLineSpacingBetweenLines() {
        TextPaint paint = paint(20f);
        float line = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;

        // Three lines have two gaps, so with spacing 5 the height is 3 × line + 10. Here line is
        // descent minus the negative ascent.
        assertEquals(3 * line + 2 * 5f, TextMeasurer.measureHeight$default(paint, "a\nb\nc", 5f, null, 4), 0.001f);
    }
}
