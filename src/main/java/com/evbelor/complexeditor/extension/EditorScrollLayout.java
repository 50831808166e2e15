/*
 * Scrollable, pinch-zoomable container that stacks its children at one padded origin and pans over
 * their combined bounds. dispatchTouchEvent rebases each touch from screen coordinates into
 * unscaled layout space, offers it to children topmost first, and then passes it to onTouchEvent.
 * onTouchEvent drags with rubber-band damping, pinch-scales or resizes editors, and flings on
 * release. A lazily built OverScroller, stepped through computeScroll, drives all scrolling, and
 * snapToBounds moves the scroll back to its aligned or clamped spot once no gesture is active and
 * the scroller has stopped. Layout, scrollbars, fling limits and snapping all read the content
 * rectangle from getContentBounds$default, which reuses one shared Rect.
 */
package com.evbelor.complexeditor.extension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewGroupKt;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.StyleAttrs;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.utils.ViewBoundsCalculator;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Children overlap at the same origin. alignment decides where content smaller than the view sits
 * on an axis, alignmentControl decides which axes may scroll, and minScale and maxScale clamp
 * pinch zoom of an editor that has no selected element.
 */
public final class EditorScrollLayout extends ViewGroup {

    /**
     * Placement of content on an axis where it fits inside the view; on an axis where content is
     * larger than the view this is ignored and the scroll is clamped to the content edges instead.
     */
    public enum Alignment {Start, Center, End}

    /**
     * Reused buffer for getLocationOnScreen, refilled on every dispatched touch so no array is
     * allocated per event.
     */
    private final int[] screenLocation = new int[2];
    private final ViewConfiguration viewConfig;
    /**
     * Holds the OverScroller, which is built on the first getScroller call; fling, snap animations
     * and computeScroll all share that one instance.
     */
    private final kotlin.Lazy scrollerLazy;
    private final ViewBoundsCalculator boundsHelper;
    /**
     * Single Rect returned by getContentBounds$default; each call overwrites it, so callers copy
     * its fields into locals before any further call.
     */
    private final Rect tempRect;
    /**
     * Last recorded position of pointer 0; drag deltas are measured from it, and it is reset on
     * down, pointer changes and each move.
     */
    private final PointF firstTouch;
    /**
     * Last recorded position of pointer 1, paired with firstTouch as the pinch baseline.
     */
    private final PointF secondTouch;
    /**
     * Child that consumed the down event; later events of the gesture go to it alone until up
     * clears it.
     */
    private View touchedChild;
    private Alignment alignment;
    private boolean scalingEnabled;
    private int alignmentControl; // 0 - horizontal only, 1 - vertical only, 2 - both
    private float minScale;
    private float maxScale;
    private int minFlingVelocity;
    /**
     * Distance dragged while the scroll sits away from its resting place; it damps further drag
     * steps, is reduced by fling travel in computeScroll and is cleared once the scroll is back in
     * place.
     */
    private int pendingScrollX;
    private int pendingScrollY;
    /**
     * -1 idle, 1 one-finger drag, 2 pinch. snapToBounds acts only at -1, and a move scrolls or
     * scales only when the previous move left the same mode, so the first move of each mode just
     * records a baseline.
     */
    private int touchMode;
    /**
     * Exists only while attached to a window; onTouchEvent skips tracking and flinging while it is
     * null.
     */
    private VelocityTracker velocityTracker;

    public EditorScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        scrollerLazy = kotlin.LazyKt.lazy(() -> new OverScroller(context));
        viewConfig = ViewConfiguration.get(context);
        // Velocities below this, in pixels per second, count as zero on release, so a slow lift
        // snaps instead of flinging.
        minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity();
        boundsHelper = new ViewBoundsCalculator();
        tempRect = new Rect();
        firstTouch = new PointF();
        secondTouch = new PointF();
        touchMode = -1;
        alignment = Alignment.Center;
        scalingEnabled = true;
        alignmentControl = 2;
        minScale = 0.5f;
        maxScale = 2f;

        setFocusable(true);
        setFocusableInTouchMode(true);
        // Children scaled up by pinch can reach past this view's bounds; with clipping off their
        // overflow is still drawn.
        setClipChildren(false);
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);
        setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.EditorScrollLayout);
            Alignment align;
            // Gravity 0 maps to Start and 2 to End; 1, any other value or a missing attribute (-1)
            // gives Center.
            switch (array.getInteger(StyleAttrs.EditorScrollLayout_gravity, -1)) {
                case 0:
                    align = Alignment.Start;
                    break;
                case 2:
                    align = Alignment.End;
                    break;
                default:
                    align = Alignment.Center;
            }
            setAlignment(align);
            // Attribute defaults match the field defaults set above, so a missing attribute
            // changes nothing.
            alignmentControl = array.getInteger(StyleAttrs.EditorScrollLayout_alignmentControl, 2);
            minScale = array.getFloat(StyleAttrs.EditorScrollLayout_minScale, 0.5f);
            maxScale = array.getFloat(StyleAttrs.EditorScrollLayout_maxScale, 2.0f);
            array.recycle();
        }
    }

    /**
     * Bounds of all children in this layout's coordinates; bit 1 of the mask forces
     * padding to be included, bit 2 forces the scaled child margins to be included.
     */
    public static Rect getContentBounds$default(EditorScrollLayout layout, boolean includePadding, boolean includeMargins, int mask) {
        // Set mask bits override the passed flags, so a mask of 3 yields padding and margins
        // whatever the booleans say; every call in this class passes 3.
        if ((mask & 1) != 0) {
            includePadding = true;
        }
        if ((mask & 2) != 0) {
            includeMargins = true;
        }
        // Children are unioned in index order; with no children the four extremes keep their
        // starting MAX_VALUE and MIN_VALUE values.
        Iterator<View> iterator = ViewGroupKt.getChildren(layout).iterator();
        int maxRight = Integer.MIN_VALUE;
        int maxBottom = Integer.MIN_VALUE;
        int minLeft = Integer.MAX_VALUE;
        int minTop = Integer.MAX_VALUE;
        while (iterator.hasNext()) {
            View view = iterator.next();
            Rect rect = layout.boundsHelper.computeBounds(view);
            // Margins grow each child's bounds by the child's own scale: a start margin of 10 on a
            // child at scaleX 1.5 moves the left edge out by 15. The left edge uses the start
            // margin while the right edge uses rightMargin.
            if (includeMargins) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                float marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0;
                rect.left = rect.left - kotlin.math.MathKt.roundToInt(view.getScaleX() * marginStart);
                ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                float marginTop = layoutParams1 instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) layoutParams1).topMargin : 0;
                rect.top = rect.top - kotlin.math.MathKt.roundToInt(view.getScaleY() * marginTop);
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                float marginRight = layoutParams2 instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) layoutParams2).rightMargin : 0;
                rect.right = kotlin.math.MathKt.roundToInt(view.getScaleX() * marginRight) + rect.right;
                ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                float marginBottom = layoutParams3 instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) layoutParams3).bottomMargin : 0;
                rect.bottom = kotlin.math.MathKt.roundToInt(view.getScaleY() * marginBottom) + rect.bottom;
            }
            if (rect.left < minLeft) {
                minLeft = rect.left;
            }
            if (rect.right > maxRight) {
                maxRight = rect.right;
            }
            if (rect.top < minTop) {
                minTop = rect.top;
            }
            if (rect.bottom > maxBottom) {
                maxBottom = rect.bottom;
            }
        }
        // Padding widens the union outward, so the padded area counts as content for scroll limits
        // and scrollbars.
        if (includePadding) {
            minLeft -= layout.getPaddingStart();
            minTop -= layout.getPaddingTop();
            maxRight += layout.getPaddingEnd();
            maxBottom += layout.getPaddingBottom();
        }
        layout.tempRect.set(minLeft, minTop, maxRight, maxBottom);
        return layout.tempRect;
    }

    private final OverScroller getScroller() {
        return (OverScroller) this.scrollerLazy.getValue();
    }

    /**
     * Shifts the event from layout coordinates into the child's local space and then back, so one
     * event object can be offered to several children in turn. Example: scrollX 100, child left 20
     * and event x 50 give x 130 for the child.
     */
    private final boolean dispatchToChild(View view, MotionEvent motionEvent) {
        float offsetX = (float) getScrollX() - view.getLeft();
        float offsetY = (float) getScrollY() - view.getTop();
        motionEvent.offsetLocation(offsetX, offsetY);
        boolean dispatchTouchEvent = view.dispatchTouchEvent(motionEvent);
        // Restoring the offset matters because the dispatch loops pass this same event to the next
        // child.
        motionEvent.offsetLocation(-offsetX, -offsetY);
        return dispatchTouchEvent;
    }

    /**
     * Disabling resets only this view's own scale; from then on two-pointer moves are refused,
     * while scales already set on child editors are left as they are.
     */
    public final void setScalingEnabled(boolean enabled) {
        this.scalingEnabled = enabled;
        if (!enabled) {
            setScaleX(1.0f);
            setScaleY(1.0f);
        }
    }

    /**
     * requestLayout makes onLayout run snapToBounds, which moves the content to the new alignment.
     */
    public final void setAlignment(Alignment value) {
        this.alignment = value;
        requestLayout();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        // Scrollbar extent is the whole measured size, paired with a range taken from the padded,
        // margin-inclusive content width.
        return getMeasuredWidth();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        // A negative scroll, as with centered content smaller than the view, is shown as offset 0
        // on the scrollbar.
        return Math.max(0, getScrollX());
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return getContentBounds$default(this, false, false, 3).width();
    }

    /**
     * Runs once per frame during a scroll animation or fling.
     */
    @Override
    public void computeScroll() {
        // While the scroller runs, each nonzero pendingScroll is moved by this frame's travel and
        // floored at 0; for example, pending 50 with the scroller moving from 300 to 320 gives 70.
        // postInvalidate schedules the next frame.
        if (getScroller().computeScrollOffset()) {
            if (this.pendingScrollX != 0) {
                this.pendingScrollX = Math.max((this.pendingScrollX + getScroller().getCurrX()) - getScrollX(), 0);
            }
            if (this.pendingScrollY != 0) {
                this.pendingScrollY = Math.max((this.pendingScrollY + getScroller().getCurrY()) - getScrollY(), 0);
            }
            scrollTo(getScroller().getCurrX(), getScroller().getCurrY());
            postInvalidate();
        }
        // snapToBounds does nothing while a gesture is active or the scroller still runs, so a
        // snap starts only after a fling or animation ends, and a zero snap delta ends the cycle.
        snapToBounds();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Match-parent width and wrap-content height, as MarginLayoutParams so the margin reads in
        // measure, layout and bounds find real values.
        return new ViewGroup.MarginLayoutParams(-1, -2);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // null gets the default params, non-margin params are wrapped to keep their size, and
        // MarginLayoutParams are returned unchanged.
        return layoutParams == null ? new ViewGroup.MarginLayoutParams(-1, -2) : !(layoutParams instanceof ViewGroup.MarginLayoutParams) ? new ViewGroup.MarginLayoutParams(layoutParams) : layoutParams;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getMeasuredHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return Math.max(0, getScrollY());
    }

    @Override
    protected int computeVerticalScrollRange() {
        // Vertical range, like the horizontal one, comes from the padded, margin-inclusive content
        // height.
        return getContentBounds$default(this, false, false, 3).height();
    }

    /**
     * Children see each event first and onTouchEvent sees it after, except when the captured child
     * consumes an event other than down or up; that returns early, so the layout neither drags nor
     * tracks velocity for it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        if (motionEvent == null) {
            return false;
        }
        // Action 0 is ACTION_DOWN: a new touch stops any fling or snap animation at once.
        if (motionEvent.getActionMasked() == 0) {
            getScroller().abortAnimation();
            getScroller().forceFinished(true);
        }
        // Children get a copy whose location is rebuilt from the raw screen position minus this
        // view's screen position, divided by this view's scale; at scale 2 a point 200 px from the
        // left edge maps to 100.
        MotionEvent childEvent = MotionEvent.obtain(motionEvent);
        getLocationOnScreen(this.screenLocation);
        childEvent.setLocation((motionEvent.getRawX() - screenLocation[0]) / getScaleX(),
                (motionEvent.getRawY() - screenLocation[1]) / getScaleY());
        int actionMasked = childEvent.getActionMasked();
        // Covers every action except down (0) and up (1): move, pointer down or up, and cancel.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                View target = this.touchedChild;
                if (target != null) {
                    // A captured child that consumes the event ends dispatch here, and the copy is
                    // recycled because the path below is skipped.
                    if (dispatchToChild(target, childEvent)) {
                        childEvent.recycle();
                        return true;
                    }
                }
                // No child captured the down, so every child sees the event from the top one down,
                // and handled records whether any took it.
                if (target == null) {
                    int index = getChildCount() - 1;
                    if (index >= 0) {
                        while (true) {
                            int next = index - 1;
                            View child = getChildAt(index);
                            handled |= dispatchToChild(child, childEvent);
                            if (next < 0) {
                                break;
                            }
                            index = next;
                        }
                    }
                }
            } else {
                // Up releases the capture before dispatch, so the next gesture starts with a fresh
                // hit search.
                View target = this.touchedChild;
                this.touchedChild = null;
                if (target != null) {
                    handled = dispatchToChild(target, childEvent);
                } else {
                    int index = getChildCount() - 1;
                    if (index >= 0) {
                        while (true) {
                            int next = index - 1;
                            View child = getChildAt(index);
                            handled |= dispatchToChild(child, childEvent);
                            if (next < 0) {
                                break;
                            }
                            index = next;
                        }
                    }
                }
            }
        } else {
            // the topmost child that takes the down event receives the rest of the gesture
            int index = getChildCount() - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    View child = getChildAt(index);
                    // handled is assigned, not ORed, so when no child accepts the down it stays
                    // false and touchedChild stays null.
                    handled = dispatchToChild(child, childEvent);
                    if (handled) {
                        this.touchedChild = child;
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
        }
        // The layout's own handling gets the original event, not the rebased copy; its result is
        // ORed with the children's so either may claim the gesture.
        boolean onTouchEvent = onTouchEvent(motionEvent);
        childEvent.recycle();
        return onTouchEvent | handled;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A null event returns false before the tracker or any state is touched.
        Integer valueOf = motionEvent == null ? null : Integer.valueOf(motionEvent.getActionMasked());
        if (valueOf == null) {
            return false;
        }
        int intValue = valueOf.intValue();
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            // Every event feeds the tracker before branching, so the velocity at release covers
            // the whole drag.
            tracker.addMovement(motionEvent);
        }
        // Action codes: 0 down, 1 up, 2 move, 5 pointer down, 6 pointer up; any other action falls
        // through to the reset of touchMode to -1.
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    int pointerCount = motionEvent.getPointerCount();
                    // Three or more pointers are consumed without changing any state.
                    if (pointerCount != 1) {
                        if (pointerCount != 2) {
                            return true;
                        }
                        // Returning false with scaling off leaves touchMode as it was, so no pinch
                        // baseline is recorded.
                        if (!scalingEnabled) {
                            return false;
                        }
                        // Only a move that follows another two-pointer move scales; the first one
                        // just stores the baseline below, so a pinch never starts with a jump.
                        if (this.touchMode == 2) {
                            // spanDelta is BindingAdapters.distance for the current two pointers
                            // minus BindingAdapters.pointDistance for the stored pair.
                            float spanDelta = BindingAdapters.distance(motionEvent.getX(), motionEvent.getY(), motionEvent.getX(1), motionEvent.getY(1))
                                    - BindingAdapters.pointDistance(this.firstTouch, this.secondTouch);
                            // The change becomes a scale step relative to the view size, taking
                            // whichever ratio has the larger magnitude: in a 1000x500 view a
                            // spanDelta of 50 gives 0.05 and 0.1, so max is 0.1, and -50 gives
                            // -0.05 and -0.1, so max is -0.1.
                            float widthRatio = spanDelta / getMeasuredWidth();
                            float heightRatio = spanDelta / getMeasuredHeight();
                            float max = spanDelta > 0.0f ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
                            List list = kotlin.sequences.SequencesKt.toList(ViewGroupKt.getChildren(this));
                            // With two children, one must carry the tag label_editor_bg and one
                            // label_editor_main, and both must be BarEditor; a missing tag throws
                            // NoSuchElementException and any other type throws ClassCastException.
                            if (list.size() == 2) {
                                Iterator iterator = list.iterator();
                                Object background;
                                do {
                                    if (!iterator.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    background = iterator.next();
                                } while (!Intrinsics.areEqual(((View) background).getTag(), "label_editor_bg"));
                                ViewGroup backgroundEditor = (BarEditor) background;
                                Iterator iterator2 = list.iterator();
                                Object main;
                                do {
                                    if (!iterator2.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    main = iterator2.next();
                                } while (!Intrinsics.areEqual(((View) main).getTag(), "label_editor_main"));
                                BarEditor barEditor = (BarEditor) main;
                                // With no element selected, the main editor zooms and the
                                // background gets the same scale; otherwise only the selected
                                // element is resized.
                                ElementView selectedElement = barEditor.getSelectedElement();
                                if (selectedElement == null) {
                                    // The main editor's scaleX plus max is clamped to
                                    // minScale..maxScale: with the default maximum, 1.9 + 0.2 =
                                    // 2.1 becomes 2. Both axes take the value derived from scaleX.
                                    float scaleX = barEditor.getScaleX() + max;
                                    float scale = this.maxScale;
                                    if (!(scaleX > scale)) {
                                        float scaleX2 = barEditor.getScaleX() + max;
                                        scale = this.minScale;
                                        if (!(scaleX2 < scale)) {
                                            scale = barEditor.getScaleX() + max;
                                        }
                                    }
                                    barEditor.setScaleX(scale);
                                    barEditor.setScaleY(scale);
                                    backgroundEditor.setScaleX(scale);
                                    backgroundEditor.setScaleY(scale);
                                } else {
                                    // The element grows by the same fraction of its measured size:
                                    // 200x100 with max 0.1 asks resizeBy for 20 and 10.
                                    selectedElement.resizeBy(((float) selectedElement.getMeasuredWidth()) * max, ((float) selectedElement.getMeasuredHeight()) * max);
                                }
                            } else if (list.size() == 1) {
                                // A single child must be a BarEditor and is zoomed or has its
                                // selection resized as above; with any other child count the pinch
                                // changes only the baseline.
                                BarEditor barEditor2 = (BarEditor) kotlin.collections.CollectionsKt.first(list);
                                ElementView selectedElement2 = barEditor2.getSelectedElement();
                                if (selectedElement2 == null) {
                                    float scaleX3 = barEditor2.getScaleX() + max;
                                    float scale = this.maxScale;
                                    if (!(scaleX3 > scale)) {
                                        float scaleX4 = barEditor2.getScaleX() + max;
                                        scale = this.minScale;
                                        if (!(scaleX4 < scale)) {
                                            scale = barEditor2.getScaleX() + max;
                                        }
                                    }
                                    barEditor2.setScaleX(scale);
                                    barEditor2.setScaleY(scale);
                                } else {
                                    selectedElement2.resizeBy(((float) selectedElement2.getMeasuredWidth()) * max, ((float) selectedElement2.getMeasuredHeight()) * max);
                                }
                            }
                        }
                        // The stored pair becomes the baseline for the next two-pointer move.
                        this.firstTouch.set(motionEvent.getX(), motionEvent.getY());
                        this.secondTouch.set(motionEvent.getX(1), motionEvent.getY(1));
                        this.touchMode = 2;
                        return true;
                    }
                    // A drag step happens only when the previous move was also a one-pointer drag;
                    // the first move after a down, a pinch or a pointer change only records its
                    // position.
                    if (this.touchMode == 1) {
                        // Finger travel is inverted into scroll travel, so a finger moving 30 px
                        // right gives x -30 and the content follows it; the axis excluded by
                        // alignmentControl gets 0.
                        float x = this.alignmentControl == 1 ? 0.0f : this.firstTouch.x - motionEvent.getX();
                        float y = this.alignmentControl == 0 ? 0.0f : this.firstTouch.y - motionEvent.getY();
                        // correctionX and correctionY are the same offsets snapToBounds would
                        // animate; a nonzero value on either axis means the scroll is off its
                        // resting place.
                        Rect content = getContentBounds$default(this, false, false, 3);
                        int left = content.left;
                        int right = content.right;
                        int top = content.top;
                        int bottom = content.bottom;
                        int width = content.width();
                        int height = content.height();
                        int correctionX;
                        if (width < getMeasuredWidth()) {
                            switch (alignment) {
                                case Start:
                                    correctionX = -getScrollX();
                                    break;
                                case Center:
                                    correctionX = left - (getMeasuredWidth() - width) / 2 - getScrollX();
                                    break;
                                case End:
                                    correctionX = right - getMeasuredWidth() - getScrollX();
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                        } else if (getScrollX() + getMeasuredWidth() <= right) {
                            correctionX = getScrollX() < left ? left - getScrollX() : 0;
                        } else {
                            correctionX = right - getMeasuredWidth() - getScrollX();
                        }
                        int correctionY;
                        if (height < getMeasuredHeight()) {
                            switch (alignment) {
                                case Start:
                                    correctionY = -getScrollY();
                                    break;
                                case Center:
                                    correctionY = top - (getMeasuredHeight() - height) / 2 - getScrollY();
                                    break;
                                case End:
                                    correctionY = bottom - getMeasuredHeight() - getScrollY();
                                    break;
                                default:
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                        } else if (getScrollY() + getMeasuredHeight() <= bottom) {
                            correctionY = getScrollY() < top ? top - getScrollY() : 0;
                        } else {
                            correctionY = bottom - getMeasuredHeight() - getScrollY();
                        }
                        boolean outOfBounds = correctionX != 0 || correctionY != 0;
                        // Only an axis whose content is larger than the view pans; an axis that
                        // fits is held in place by snapping instead.
                        int stepX = width > getMeasuredWidth() ? kotlin.math.MathKt.roundToInt(x) : 0;
                        int stepY = height > getMeasuredHeight() ? kotlin.math.MathKt.roundToInt(y) : 0;
                        // Back in place, the rubber-band distance starts again from zero.
                        if (!outOfBounds) {
                            this.pendingScrollX = 0;
                            this.pendingScrollY = 0;
                        } else {
                            // Out of place, the raw step is added to the pending distance of each
                            // axis alignmentControl allows.
                            switch (this.alignmentControl) {
                                case 0:
                                    this.pendingScrollX += stepX;
                                    break;
                                case 1:
                                    this.pendingScrollY += stepY;
                                    break;
                                case 2:
                                    this.pendingScrollX += stepX;
                                    this.pendingScrollY += stepY;
                                    break;
                            }
                            // the further past the edge, the smaller the step
                            int min = Math.min(Math.max(Math.abs(this.pendingScrollX), 0), getMeasuredWidth());
                            int min2 = Math.min(Math.max(Math.abs(this.pendingScrollY), 0), getMeasuredHeight());
                            // The damping factor is 1 minus the pending distance over the view
                            // size, capped at the full size: pending 250 in a 1000 px wide view
                            // scales a 20 px step to 15, and at 1000 or more the step is 0.
                            stepX = kotlin.math.MathKt.roundToInt((1.0f - (((float) min) / ((float) getMeasuredWidth()))) * ((float) stepX));
                            stepY = kotlin.math.MathKt.roundToInt((1.0f - (((float) min2) / ((float) getMeasuredHeight()))) * ((float) stepY));
                        }
                        // Drag steps show the scrollbars before the scroll moves.
                        awakenScrollBars();
                        scrollBy(stepX, stepY);
                    }
                    // Pointer 0's position becomes the reference for the next move, whichever
                    // branch ran above.
                    this.firstTouch.set(motionEvent.getX(), motionEvent.getY());
                    this.touchMode = 1;
                    return true;
                }
                // Pointer down (5) and pointer up (6) rebase both reference points and drop
                // tracked velocity, then fall through to touchMode -1, so the next move starts a
                // fresh baseline instead of jumping.
                if (intValue == 5) {
                    this.firstTouch.set(motionEvent.getX(), motionEvent.getY());
                    if (motionEvent.getPointerCount() == 2) {
                        this.secondTouch.set(motionEvent.getX(1), motionEvent.getY(1));
                    }
                    VelocityTracker tracker4 = this.velocityTracker;
                    if (tracker4 != null) {
                        tracker4.clear();
                    }
                } else if (intValue == 6) {
                    this.firstTouch.set(motionEvent.getX(), motionEvent.getY());
                    if (motionEvent.getPointerCount() == 2) {
                        this.secondTouch.set(motionEvent.getX(1), motionEvent.getY(1));
                    }
                    VelocityTracker tracker5 = this.velocityTracker;
                    if (tracker5 != null) {
                        tracker5.clear();
                    }
                }
            } else if (this.touchMode == 1) {
                // Release after a drag. touchMode goes to -1 first because snapToBounds returns
                // early otherwise, and the scroller is stopped so that isFinished lets the snap
                // run.
                this.touchMode = -1;
                getScroller().forceFinished(true);
                VelocityTracker tracker3 = this.velocityTracker;
                if (tracker3 != null) {
                    Rect content = getContentBounds$default(this, false, false, 3);
                    int left = content.left;
                    int right = content.right;
                    int top = content.top;
                    int bottom = content.bottom;
                    int width = content.width();
                    int height = content.height();
                    // Content that fits on both axes has nowhere to fling, so it only snaps.
                    if (width <= getMeasuredWidth() && height <= getMeasuredHeight()) {
                        snapToBounds();
                    } else {
                        // Velocity in pixels per second, the same unit as minFlingVelocity.
                        tracker3.computeCurrentVelocity(1000);
                        // left and top become the lowest allowed scroll on each axis: 0 for Start;
                        // the content edge for Center, moved back by half the slack when content
                        // fits; and for End, the negative slack when content fits or 0 otherwise.
                        switch (alignment) {
                            case Start:
                                left = 0;
                                break;
                            case Center:
                                if (width <= getMeasuredWidth()) {
                                    left -= (getMeasuredWidth() - width) / 2;
                                }
                                break;
                            case End:
                                left = width <= getMeasuredWidth() ? width - getMeasuredWidth() : 0;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        switch (alignment) {
                            case Start:
                                top = 0;
                                break;
                            case Center:
                                if (height <= getMeasuredHeight()) {
                                    top -= (getMeasuredHeight() - height) / 2;
                                }
                                break;
                            case End:
                                top = height <= getMeasuredHeight() ? height - getMeasuredHeight() : 0;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // maxScrollX is the content right minus the view width when content is
                        // wider, else equal to the minimum, which pins the axis. Example: content
                        // 0..1500 in a 1000 px view with Center allows scrolls 0..500.
                        int maxScrollX = width > getMeasuredWidth() ? right - getMeasuredWidth() : left;
                        int maxScrollY = height > getMeasuredHeight() ? bottom - getMeasuredHeight() : top;
                        // A release outside those limits, while still rubber-banding, springs back
                        // instead of flinging.
                        if (getScrollX() < left || getScrollX() > maxScrollX || getScrollY() < top || getScrollY() > maxScrollY) {
                            snapToBounds();
                        } else {
                            // Negated because a finger moving right pushes the scroll position
                            // left.
                            int velocityX = -kotlin.math.MathKt.roundToInt(tracker3.getXVelocity());
                            int velocityY = -kotlin.math.MathKt.roundToInt(tracker3.getYVelocity());
                            if (Math.abs(velocityX) < this.minFlingVelocity) {
                                velocityX = 0;
                            }
                            if (Math.abs(velocityY) < this.minFlingVelocity) {
                                velocityY = 0;
                            }
                            if (velocityX == 0 && velocityY == 0) {
                                snapToBounds();
                            } else {
                                // The fling stays within the computed limits, allows 100 px of
                                // overscroll only on an axis larger than the view, and zeroes the
                                // velocity of any axis alignmentControl excludes; postInvalidate
                                // starts the computeScroll loop.
                                getScroller().fling(getScrollX(), getScrollY(), this.alignmentControl == 1 ? 0 : velocityX, this.alignmentControl == 0 ? 0 : velocityY, left, maxScrollX, top, maxScrollY, width <= getMeasuredWidth() ? 0 : 100, height <= getMeasuredHeight() ? 0 : 100);
                                tracker3.clear();
                                postInvalidate();
                            }
                        }
                    }
                }
            }
        } else {
            // Down records the start point, drops old velocity and stops the scroller before any
            // drag begins.
            this.firstTouch.set(motionEvent.getX(), motionEvent.getY());
            VelocityTracker tracker6 = this.velocityTracker;
            if (tracker6 != null) {
                tracker6.clear();
            }
            getScroller().forceFinished(true);
        }
        // Each path that reaches here (down, up, pointer changes, other actions, or a drag after
        // its release handling) leaves the layout idle.
        this.touchMode = -1;
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tracker lives only while attached; onDetachedFromWindow recycles it and nulls the
        // field so onTouchEvent stops feeding it.
        this.velocityTracker = VelocityTracker.obtain();
    }

    @Override
    protected void onDetachedFromWindow() {
        VelocityTracker tracker = this.velocityTracker;
        if (tracker != null) {
            tracker.recycle();
        }
        this.velocityTracker = null;
        super.onDetachedFromWindow();
    }

    /**
     * Each child is placed at the same origin, padding start plus its start margin and padding top
     * plus its top margin, at its measured size, so children overlap and only scrolling moves
     * them. Example: padding 16 and start margin 8 put the left edge at 24.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            View view = iterator.next();
            int paddingStart = getPaddingStart();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int topMargin = 0;
            int childLeft = paddingStart + (layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0);
            int paddingTop = getPaddingTop();
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                topMargin = ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin;
            }
            int childTop = paddingTop + topMargin;
            view.layout(childLeft, childTop, view.getMeasuredWidth() + childLeft, view.getMeasuredHeight() + childTop);
        }
        // Snapping after every layout brings the scroll back to its aligned or clamped position
        // for the new sizes.
        snapToBounds();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets this view's own size first, because each child's space is derived
        // from getMeasuredWidth and getMeasuredHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            View view = iterator.next();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Available space is the measured size minus both paddings and the child's margins:
            // 1080 minus 16 + 16 padding and 8 + 8 margins gives 1032.
            int childWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd()
                    - (layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0)
                    - (layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams) : 0);
            int childHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
                    - (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).topMargin : 0)
                    - (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : 0);
            // Wrap-content (-2) measures unbounded with the available size as a hint, so a child
            // can grow past the view and become scrollable; anything else, including missing
            // params, is measured exactly.
            int widthMode = layoutParams != null && layoutParams.width == -2 ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
            int heightMode = layoutParams != null && layoutParams.height == -2 ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY;
            // an explicit size replaces the available space; match_parent keeps it
            if (widthMode == MeasureSpec.EXACTLY && !(layoutParams != null && layoutParams.width == -1) && layoutParams != null) {
                childWidth = layoutParams.width;
            }
            if (heightMode == MeasureSpec.EXACTLY && !(layoutParams != null && layoutParams.height == -1) && layoutParams != null) {
                childHeight = layoutParams.height;
            }
            view.measure(MeasureSpec.makeMeasureSpec(childWidth, widthMode), MeasureSpec.makeMeasureSpec(childHeight, heightMode));
        }
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // The rectangle is first scaled about the child's pivot by the child's scale and rounded
        // outward, so a 100 px wide rectangle on a child at scaleX 2 becomes 200 px wide.
        RectF rectF = new RectF(rectangle);
        Matrix matrix = new Matrix();
        matrix.setScale(child.getScaleX(), child.getScaleY(), child.getPivotX(), child.getPivotY());
        matrix.mapRect(rectF);
        rectF.roundOut(rectangle);
        Rect computeBounds = this.boundsHelper.computeBounds(child);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        // The visible window is as wide as the view minus padding and the child's margins,
        // starting at the current scroll.
        int availableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd()
                - (layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0);
        ViewGroup.LayoutParams layoutParams1 = child.getLayoutParams();
        availableWidth -= layoutParams1 instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams1) : 0;
        int visibleLeft = getScrollX();
        int visibleRight = visibleLeft + availableWidth;
        int horizontalFadingEdgeLength = getHorizontalFadingEdgeLength();
        // Fading edges shrink the window on a side only when the rectangle is not already at that
        // edge of the child bounds.
        if (rectangle.left > 0) {
            visibleLeft += horizontalFadingEdgeLength;
        }
        if (rectangle.right < computeBounds.width()) {
            visibleRight -= horizontalFadingEdgeLength;
        }
        int deltaX;
        int right = rectangle.right;
        // Past the right edge: scroll right to show the rectangle's right end, or its left end
        // when it is wider than the window, but no further than the child's right bound. Example:
        // window 0..1000 and rectangle 900..1100 give deltaX 100 if the child bounds reach 1100.
        if (right > visibleRight && rectangle.left > visibleLeft) {
            deltaX = Math.min((rectangle.width() > availableWidth ? rectangle.left - visibleLeft : rectangle.right - visibleRight) + 0, computeBounds.right - visibleRight);
        } else if (rectangle.left < visibleLeft && right < visibleRight) {
            // Past the left edge: scroll left by the mirrored amount, capped at -getScrollX so the
            // scroll never goes below 0.
            deltaX = Math.max(0 - (rectangle.width() > availableWidth ? visibleRight - rectangle.right : visibleLeft - rectangle.left), -getScrollX());
        } else {
            deltaX = 0;
        }
        // The vertical pass mirrors the horizontal one with top, bottom and vertical fading edges.
        Rect computeBounds2 = this.boundsHelper.computeBounds(child);
        ViewGroup.LayoutParams layoutParams2 = child.getLayoutParams();
        int availableHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom()
                - (layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin : 0);
        ViewGroup.LayoutParams layoutParams3 = child.getLayoutParams();
        availableHeight -= layoutParams3 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams3).bottomMargin : 0;
        int visibleTop = getScrollY();
        int visibleBottom = visibleTop + availableHeight;
        int verticalFadingEdgeLength = getVerticalFadingEdgeLength();
        if (rectangle.top > 0) {
            visibleTop += verticalFadingEdgeLength;
        }
        if (rectangle.bottom < computeBounds2.height()) {
            visibleBottom -= verticalFadingEdgeLength;
        }
        int deltaY;
        int bottom = rectangle.bottom;
        if (bottom > visibleBottom && rectangle.top > visibleTop) {
            deltaY = Math.min((rectangle.height() > availableHeight ? rectangle.top - visibleTop : rectangle.bottom - visibleBottom) + 0, computeBounds2.bottom - visibleBottom);
        } else if (rectangle.top < visibleTop && bottom < visibleBottom) {
            deltaY = Math.max(0 - (rectangle.height() > availableHeight ? visibleBottom - rectangle.bottom : visibleTop - rectangle.top), -getScrollY());
        } else {
            deltaY = 0;
        }
        // Locked axes never move, matching the drag and fling rules.
        if (this.alignmentControl == 0) {
            deltaY = 0;
        }
        if (this.alignmentControl == 1) {
            deltaX = 0;
        }
        boolean scrolled = deltaX != 0 || deltaY != 0;
        if (scrolled) {
            // immediate jumps at once; otherwise a 100 ms scroller animation runs through
            // computeScroll.
            if (immediate) {
                scrollBy(deltaX, deltaY);
            } else {
                startScrollAnimation(deltaX, deltaY, 100);
            }
        }
        return scrolled;
    }

    /**
     * Acts only while idle, with touchMode at -1 and the scroller finished, so a snap never fights
     * a gesture or fling. Where content is smaller than the view, Start rests at scroll 0, Center
     * at the content edge minus half the slack, and End at the content's far edge minus the view
     * size. Where content is larger, the scroll is clamped so the view stays inside the content.
     */
    private final void snapToBounds() {
        if (this.touchMode != -1) {
            return;
        }
        if (getScroller().isFinished()) {
            switch (this.alignmentControl) {
                // Horizontal-only mode: x follows alignment and clamping while y is always
                // centered as if the content fit; content top 0 and height 600 in a 1000 px tall
                // view rest at scrollY -200.
                case 0: {
                    Rect content = getContentBounds$default(this, false, false, 3);
                    int left = content.left;
                    int right = content.right;
                    int top = content.top;
                    int width = content.width();
                    int height = content.height();
                    int dx;
                    if (width < getMeasuredWidth()) {
                        switch (alignment) {
                            case Start:
                                dx = -getScrollX();
                                break;
                            case Center:
                                dx = left - (getMeasuredWidth() - width) / 2 - getScrollX();
                                break;
                            case End:
                                dx = right - getMeasuredWidth() - getScrollX();
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else if (getScrollX() + getMeasuredWidth() <= right) {
                        dx = getScrollX() < left ? left - getScrollX() : 0;
                    } else {
                        // Window 700..1700 over content 0..1500 passes the right edge, so dx =
                        // 1500 - 1000 - 700 = -200.
                        dx = right - getMeasuredWidth() - getScrollX();
                    }
                    startScrollAnimation(dx, top - ((getMeasuredHeight() - height) / 2) - getScrollY(), 200);
                    return;
                }
                // Vertical-only mode mirrors that: y follows alignment and clamping while x is
                // always centered.
                case 1: {
                    Rect content = getContentBounds$default(this, false, false, 3);
                    int left = content.left;
                    int top = content.top;
                    int bottom = content.bottom;
                    int width = content.width();
                    int height = content.height();
                    int dx = left - ((getMeasuredWidth() - width) / 2) - getScrollX();
                    int dy;
                    if (height < getMeasuredHeight()) {
                        switch (alignment) {
                            case Start:
                                dy = -getScrollY();
                                break;
                            case Center:
                                dy = top - (getMeasuredHeight() - height) / 2 - getScrollY();
                                break;
                            case End:
                                dy = bottom - getMeasuredHeight() - getScrollY();
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else if (getScrollY() + getMeasuredHeight() <= bottom) {
                        dy = getScrollY() < top ? top - getScrollY() : 0;
                    } else {
                        dy = bottom - getMeasuredHeight() - getScrollY();
                    }
                    startScrollAnimation(dx, dy, 200);
                    return;
                }
                // Both axes use alignment and clamping independently.
                case 2: {
                    Rect content = getContentBounds$default(this, false, false, 3);
                    int left = content.left;
                    int right = content.right;
                    int top = content.top;
                    int bottom = content.bottom;
                    int width = content.width();
                    int height = content.height();
                    int dx;
                    if (width < getMeasuredWidth()) {
                        switch (alignment) {
                            case Start:
                                dx = -getScrollX();
                                break;
                            case Center:
                                // Center example: content 100..700 in a 1000 px view rests at
                                // scroll -100, which draws the content at 200..800.
                                dx = left - (getMeasuredWidth() - width) / 2 - getScrollX();
                                break;
                            case End:
                                dx = right - getMeasuredWidth() - getScrollX();
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else if (getScrollX() + getMeasuredWidth() <= right) {
                        dx = getScrollX() < left ? left - getScrollX() : 0;
                    } else {
                        dx = right - getMeasuredWidth() - getScrollX();
                    }
                    int dy;
                    if (height < getMeasuredHeight()) {
                        switch (alignment) {
                            case Start:
                                dy = -getScrollY();
                                break;
                            case Center:
                                dy = top - (getMeasuredHeight() - height) / 2 - getScrollY();
                                break;
                            case End:
                                dy = bottom - getMeasuredHeight() - getScrollY();
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else if (getScrollY() + getMeasuredHeight() <= bottom) {
                        dy = getScrollY() < top ? top - getScrollY() : 0;
                    } else {
                        dy = bottom - getMeasuredHeight() - getScrollY();
                    }
                    startScrollAnimation(dx, dy, 200);
                    return;
                }
                // Any other alignmentControl value never snaps.
                default:
                    return;
            }
        }
    }

    /**
     * Zero moves are skipped, which ends the computeScroll and snapToBounds cycle once the scroll
     * is in place; any other move replaces a running animation with a new one from the present
     * scroll and invalidates so computeScroll steps it.
     */
    private final void startScrollAnimation(int dx, int dy, int duration) {
        if (!(dx == 0 && dy == 0)) {
            getScroller().forceFinished(true);
            getScroller().startScroll(getScrollX(), getScrollY(), dx, dy, duration);
            postInvalidate();
        }
    }
}
