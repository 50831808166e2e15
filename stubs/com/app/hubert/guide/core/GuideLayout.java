// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): the
// overlay of one guide page: the page's colour with its highlights cut out, the highlight
// listeners' drawing, and the page's hint layout as child.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

class GuideLayout extends FrameLayout {
    private final Controller controller;
    private final GuidePage page;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, Controller controller, GuidePage page) {
        super(context);
        this.controller = controller;
        this.page = page;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        // the cleared areas need an offscreen layer to show what lies under the overlay
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    GuidePage getPage() {
        return page;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight highLight : page.getHighLights()) {
            // Every highlight is cut out as a rounded rectangle with its getRound radius, whereas
            // the library also cuts circles and ovals according to the highlight's shape.
            RectF rect = highLight.getRectF(this);
            canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
        }
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.getOptions().onHighlightDrewListener != null) {
                highLight.getOptions().onHighlightDrewListener.onHighlightDrew(canvas, highLight.getRectF(this));
            }
        }
        super.onDraw(canvas);
    }

    /**
     * The overlay takes every touch that its hint layout leaves: a tap in a highlight with a click
     * listener goes to that listener, any other tap goes on to the next page if the page is
     * cancelable everywhere.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : page.getHighLights()) {
                if (highLight.getOptions().onClickListener != null && highLight.getRectF(this).contains(event.getX(), event.getY())) {
                    highLight.getOptions().onClickListener.onClick(this);
                    return true;
                }
            }
            if (page.isEverywhereCancelable()) {
                controller.showNextPage();
            }
        }
        return true;
    }
}
