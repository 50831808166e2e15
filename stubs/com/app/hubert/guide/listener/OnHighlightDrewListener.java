// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): called
// after the overlay has cut out a highlight, to draw over it (a border, for example).
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {
    /**
     * rectF is the highlight's area in the overlay's coordinates.
     */
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
