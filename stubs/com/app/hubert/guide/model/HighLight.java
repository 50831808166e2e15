// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): an area
// of a guide page that the overlay leaves clear, around a view or at a fixed rectangle.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {

    /**
     * The outline of the cleared area; the app uses only rounded rectangles.
     */
    enum Shape {
        /**
         * NewbieGuide's Shape also has CIRCLE, RECTANGLE and OVAL; this stub keeps ROUND_RECTANGLE
         * alone.
         */
        ROUND_RECTANGLE
    }

    /**
     * The area in the coordinates of the given overlay view.
     */
    RectF getRectF(View overlay);

    /** Corner radius in pixels. */
    int getRound();

    /** Never null. */
    HighlightOptions getOptions();
}
