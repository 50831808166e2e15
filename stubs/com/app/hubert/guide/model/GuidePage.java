// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide, not served by any registry): one page
// of a guide: the overlay colour, the highlights cut out of it, the hint layout laid over it and
// the views of that layout that go on to the next page.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int backgroundColor = 0xB2000000;
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;
    private boolean everywhereCancelable = true;
    private Animation enterAnimation;
    private Animation exitAnimation;

    /**
     * Clears the area of view (as it is laid out when the page is drawn) grown by padding on every
     * side.
     */
    public GuidePage addHighLightWithOptions(final View view, HighLight.Shape shape, final int round, final int padding, HighlightOptions options) {
        final HighlightOptions highlightOptions = options != null ? options : new HighlightOptions.Builder().build();
        // The shape argument is ignored here, so every highlight is treated as a rounded rectangle
        // of radius round, while NewbieGuide draws the shape that is passed in.
        highLights.add(new HighLight() {
            @Override
            public RectF getRectF(View overlay) {
                int[] viewLocation = new int[2];
                int[] overlayLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                overlay.getLocationOnScreen(overlayLocation);
                float left = viewLocation[0] - overlayLocation[0];
                float top = viewLocation[1] - overlayLocation[1];
                return new RectF(left - padding, top - padding, left + view.getWidth() + padding, top + view.getHeight() + padding);
            }

            @Override
            public int getRound() {
                return round;
            }

            @Override
            public HighlightOptions getOptions() {
                return highlightOptions;
            }
        });
        return this;
    }

    /**
     * Clears a fixed rectangle, given in the overlay's coordinates.
     */
    public GuidePage addHighLightWithOptions(RectF rectF, HighLight.Shape shape, final int round, HighlightOptions options) {
        final RectF area = new RectF(rectF);
        final HighlightOptions highlightOptions = options != null ? options : new HighlightOptions.Builder().build();
        // As in the view overload, shape is ignored in this stub, while NewbieGuide draws the
        // given shape.
        highLights.add(new HighLight() {
            @Override
            public RectF getRectF(View overlay) {
                return new RectF(area);
            }

            @Override
            public int getRound() {
                return round;
            }

            @Override
            public HighlightOptions getOptions() {
                return highlightOptions;
            }
        });
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * The hint layout; a tap on any of the views with the given ids goes on to the next page (or
     * removes the guide after the last page).
     */
    public GuidePage setLayoutRes(int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id != null ? id.clone() : new int[0];
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    /**
     * Whether a tap anywhere on the overlay goes on to the next page; true unless set.
     */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    public GuidePage setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    // Read by the stand-in's core.Controller.

    public List<HighLight> getHighLights() {
        return Collections.unmodifiableList(highLights);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds.clone();
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }
}
