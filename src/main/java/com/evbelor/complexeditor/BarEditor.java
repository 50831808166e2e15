/*
 * Hosts Element child views in a ViewGroup that sizes itself, draws an optional dashed safe-margin
 * border, and routes every touch itself instead of using the default child dispatch.
 * dispatchTouchEvent copies each event into the editor's unscaled local coordinates, then branches
 * on ChooseMode and SelectMode, calling hitTestElements, dispatchToElement or
 * dispatchTouchForMode. Selection lives in three places that the methods keep in step: the
 * children's selected flags (read by getSelectedElement), selectedLiveData (read by the layer-move
 * methods), and selectedViews for multiple choice. onMeasure derives the content size from exact
 * specs or from rules keyed on the view tag. onScrollChanged hides children that lie far outside
 * the visible area.
 */
package com.evbelor.complexeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import HPRTAndroidSDK.BindingAdapters;

import androidx.core.view.ViewGroupKt;

import com.blankj.utilcode.util.SizeUtils;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.element.base.api.Element;
import com.evbelor.complexeditor.utils.ViewBoundsCalculator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 承载{@link Element}子视图的编辑容器，负责布局、选中以及触摸事件的分发。
 */
@SuppressWarnings({"AWTEventQueueDispatchWatchdog", "WeakerAccess", "CatchAndPrintStackTrace", "unchecked", "unused", "SameParameterValue"})
public final class BarEditor extends ViewGroup implements ViewTreeObserver.OnScrollChangedListener {

    // Scratch rects reused by onScrollChanged, so a scroll callback allocates nothing.
    private final Rect parentVisibleRect = new Rect(), childVisibleRect = new Rect();

    // Computes each child's bounds in the horizontal branch of onMeasure, where the rightmost
    // child sets the minimum width.
    private final ViewBoundsCalculator viewRectCache = new ViewBoundsCalculator();

    //按下时的位置
    private final PointF downPoint = new PointF();

    //上次位置
    private final PointF lastPoint = new PointF();

    // True when the ACTION_DOWN of the current gesture landed on an element. ACTION_UP reads it to
    // choose between clearing the selection and forwarding the tap, and every UP resets it to
    // false.
    private boolean handled;

    // In touch-up single mode, once true, the rest of the gesture is passed to
    // dispatchTouchForMode. In multiple mode it allows dragging selectedViews. Every ACTION_UP
    // clears it.
    private boolean hasSelectedOnDown;

    // Filled by getLocationOnScreen on each event and used to turn raw coordinates into local
    // ones.
    private final int[] screenLocation = new int[2];

    //屏幕宽度
    private final int screenWidth;
    //屏幕高度
    private final int screenHeight;

    // Supplies the scaled touch slop, the default for moveCheckedSize.
    private final ViewConfiguration viewConfig;


    // Stroke paint for the safe-margin border; the constructor gives it a dash pattern of 5dp on
    // and 5dp off.
    private final Paint borderPaint;

    // Reused in onDraw to hold the area inside the safe margins.
    private final RectF safeRect;

    // Filled only in Multiple mode, where each tap on ACTION_UP toggles an element. Every element
    // in it moves together during a drag, and clearSelection empties it.
    private final List<Element> selectedViews;

    // When true, setRatio writes lockedRatio and the horizontal measure derives the width from the
    // height instead of from the children.
    private boolean lockSize;

    // The editor's measured size, 500x500 until an exact spec or a tag rule replaces it; each
    // onMeasure publishes it through sizeLiveData.
    private int contentWidth, contentHeight;

    // Set on ACTION_DOWN and subtracted on ACTION_UP to get the press duration used by the
    // double-tap check.
    private long touchDownTime;

    // -1 means no press has been measured since the last reset.
    private long pressDuration = -1;

    private int borderColor;

    private float borderWidth;

    // Enabling it also clears willNotDraw, because a ViewGroup otherwise skips onDraw, where the
    // border is drawn.
    private boolean enableSafeMargin;

    // locked ratio === height / width
    private float lockedRatio;

    //True if the pointer moved beyond the touch slop
    private boolean hasMoved;

    //Last click time
    private long lastClickTime;

    //Click interval
    private long clickIntervalTime;


    // Extra distance beyond the editor's visible rect that a child may reach before
    // onScrollChanged sets it GONE; defaults to the screen size.
    private int offScreenWidth, offScreenHeight;

    private SelectMode selectMode;

    // Bit value 1 suppresses the safe-margin border in onDraw.
    private int flags = NO_FLAGS;

    private ChooseMode chooseMode;

    // Raw-pixel distance from the down point beyond which a gesture counts as a move rather than a
    // tap.
    private float moveCheckedSize;

    // When true, onViewAdded selects the new child and posts a RequestRectRunnable for it.
    private boolean autoScrollToSelect;


    // When true, dispatchDraw raises the selected child with translationZ 1 so it draws above its
    // siblings whatever its index.
    private boolean clickToFront;

    // Receives the selected element, possibly null, when two quick taps are detected.
    private OnItemClickListener itemClickListener;


    public final static int NO_FLAGS = 0;

    // Selection source used by canMoveUp, canMoveDown and the layer-move methods; setting an equal
    // value does nothing.
    private final SelectedLiveData<Element> selectedLiveData;


    // SelectOnTouchDown picks the element under the finger on ACTION_DOWN through
    // dispatchToElement. SelectOnTouchUp only hit-tests on down and selects on the ACTION_UP of a
    // tap.
    public enum SelectMode {
        SelectOnTouchDown,
        SelectOnTouchUp
    }

    // Single keeps at most one selection through dispatchToElement; Multiple toggles elements into
    // selectedViews and drags them as a group.
    public enum ChooseMode {
        Single,
        /**
         * 多选
         */
        Multiple
    }

    // Told whether the selection can move up or down in the child order each time the selection or
    // the order changes.
    private OnMoveLayerEnableListener moveLayerCallback;

    // Stored in the order left, top, right, bottom, matching the getters and the safe rect built
    // in onDraw.
    private final float[] safeMargins;

    public interface OnMoveLayerEnableListener {
        void onMoveLayerEnableChanged(boolean enableUp, boolean enableDown);
    }


    // Posted on every onMeasure, so observers receive the content size later on the main thread.
    private final MutableLiveData<Size> sizeLiveData = new MutableLiveData<>();


    // Assigns every default first, so attributes, when present, only override them.
    public BarEditor(@NonNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs, 0, 0);
        screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getContext().getResources().getDisplayMetrics().heightPixels;
        viewConfig = ViewConfiguration.get(context);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        final float r = BindingAdapters.dpToPx(context, 5);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{r, r}, 1));


        safeRect = new RectF();

        selectedViews = new ArrayList<>();

        // Fallback size used until an EXACTLY measure spec or a tag rule in onMeasure replaces it.
        contentWidth = 500;
        contentHeight = 500;
        pressDuration = -1;
        borderColor = Color.GRAY;
        borderWidth = BindingAdapters.dpToPx(this.getContext(), 1);
        clickIntervalTime = 300;
        offScreenWidth = screenWidth;
        offScreenHeight = screenHeight;
        selectMode = SelectMode.SelectOnTouchUp;
        chooseMode = ChooseMode.Single;
        moveCheckedSize = viewConfig.getScaledTouchSlop();

        autoScrollToSelect = true;

        selectedLiveData = new SelectedLiveData<>();

        safeMargins = new float[4];

        // With widthRatio 0.5, the unlocked horizontal measure keeps the width at least
        // contentHeight / 0.5, twice the height.
        widthRatio = 0.5F;
        lockedRatio = 0.5F;

        setFocusable(true);
        // Asks ancestors not to intercept touches, so drags inside the editor are not taken over
        // by a parent.
        requestDisallowInterceptTouchEvent(true);
        // Lets children draw outside the editor's bounds.
        setClipChildren(false);

        if (attrs != null) {

            @SuppressLint("CustomViewStyleable") final
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttrs.BarEditor);

            clickToFront = typedArray.getBoolean(StyleAttrs.BarEditor_isClickToFront, false);

            typedArray.getDimensionPixelSize(StyleAttrs.BarEditor_minWidth, 100);
            typedArray.getDimensionPixelSize(StyleAttrs.BarEditor_minHeight, 100);


            this.lockSize = typedArray.getBoolean(StyleAttrs.BarEditor_lockSize, false);
            typedArray.getInteger(StyleAttrs.BarEditor_orientation, 0);

            clickIntervalTime = typedArray.getInteger(StyleAttrs.BarEditor_clickIntervalTime, 300);

            offScreenWidth = typedArray.getDimensionPixelSize(StyleAttrs.BarEditor_offScreenWidth, screenWidth);
            offScreenHeight = typedArray.getDimensionPixelSize(StyleAttrs.BarEditor_offScreenHeight, screenHeight);


            // Attribute value 0 selects on touch down; any other value, including the -1 used when
            // the attribute is absent, selects on touch up.
            this.selectMode =
                    typedArray.getInteger(StyleAttrs.BarEditor_selectMode, -1) == 0 ? SelectMode.SelectOnTouchDown : SelectMode.SelectOnTouchUp;
            this.moveCheckedSize = typedArray.getDimension(StyleAttrs.BarEditor_moveCheckedSize, viewConfig.getScaledTouchSlop());

            this.autoScrollToSelect = typedArray.getBoolean(StyleAttrs.BarEditor_autoScrollToSelect, true);


            enableSafeMargin = typedArray.getBoolean(StyleAttrs.BarEditor_enableSafeMargin, false);

            if (enableSafeMargin) {
                setWillNotDraw(false);
            }

            borderColor = typedArray.getColor(StyleAttrs.BarEditor_borderColor, Color.GRAY);
            borderWidth = typedArray.getDimension(StyleAttrs.BarEditor_borderWidth, BindingAdapters.dpToPx(context, 1));

            // Margins resolve in three layers: the shared margin sets all four sides, a non-zero
            // horizontal or vertical value replaces a pair, and each side attribute finally
            // overrides one side. Example: safeMargin 8, safeMarginHorizontal 12 and
            // safeMarginLeft 4 give left 4, top 8, right 12, bottom 8.
            setSafeMargin(typedArray.getDimension(StyleAttrs.BarEditor_safeMargin, 0F));

            float margin = typedArray.getDimension(StyleAttrs.BarEditor_safeMarginHorizontal, 0);

            if (margin != 0) {
                safeMargins[0] = margin;
                safeMargins[2] = margin;
            }

            margin = typedArray.getDimension(StyleAttrs.BarEditor_safeMarginVertical, 0);

            if (margin != 0) {
                safeMargins[1] = margin;
                safeMargins[3] = margin;
            }

            safeMargins[0] = typedArray.getDimension(StyleAttrs.BarEditor_safeMarginLeft, safeMargins[0]);
            safeMargins[1] = typedArray.getDimension(StyleAttrs.BarEditor_safeMarginTop, safeMargins[1]);
            safeMargins[2] = typedArray.getDimension(StyleAttrs.BarEditor_safeMarginRight, safeMargins[2]);
            safeMargins[3] = typedArray.getDimension(StyleAttrs.BarEditor_safeMarginBottom, safeMargins[3]);


            typedArray.recycle();
        }


    }

    // Minimum height-to-width ratio for the unlocked horizontal measure: the width never drops
    // below contentHeight / widthRatio.
    private float widthRatio;


    // Updates whichever ratio is active for the current lockSize and re-measures.
    public final void setRatio(float ratio) {
        if (lockSize) {
            lockedRatio = ratio;
        } else {
            widthRatio = ratio;
        }
        requestLayout();
    }


    // Locking captures the current aspect as height / width. Example: 500 wide and 250 high gives
    // lockedRatio 0.5, which later makes a 400-high editor 800 wide.
    public final BarEditor setLockSize(boolean lockSize) {
        this.lockSize = lockSize;
        if (lockSize) {
            lockedRatio = contentHeight * 1F / contentWidth;
        }
        requestLayout();
        return this;
    }


    public final BarEditor setEnableSafeMargin(boolean enableSafeRect) {
        this.enableSafeMargin = enableSafeRect;
        if (enableSafeRect) {
            setWillNotDraw(false);
        }
        return this;
    }


    // With a null rect the whole content is drawn into a contentWidth x contentHeight bitmap.
    // Otherwise the bitmap has the rect's size and the canvas is shifted so the rect's top-left
    // lands at 0,0. Example: rect (100,50,300,150) gives a 200x100 bitmap with drawing translated
    // by (-100,-50). createBitmap rejects a zero width or height.
    public Bitmap captureBitmap(Rect rect) {
        int l = (rect == null) ? 0 : rect.left, t = (rect == null) ? 0 : rect.top;
        Integer w = rect == null ? null : rect.width(), h = rect == null ? null : rect.height();
        w = w == null ? contentWidth : w;
        h = h == null ? contentHeight : h;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.save();
        canvas.translate(-l, -t);
        draw(canvas);
        canvas.restore();
        // Schedules a normal redraw after drawing into the off-screen canvas.
        postInvalidate();
        return b;
    }

    // Never calls super. Children receive events only through the forwarding below, always as a
    // copy in local coordinates.
    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent event) {


        if (event == null) {
            handled = false;
            return false;
        }


        // Works on a copy so the caller's event keeps its coordinates; the copy is recycled before
        // returning.
        final MotionEvent childEvent = MotionEvent.obtain(event);

        this.getLocationOnScreen(screenLocation);

        final float left = screenLocation[0];
        final float top = screenLocation[1];

        // Removes the editor's screen offset and divides by its scale, so points map onto unscaled
        // content. Example: editor at screen x 40 with scaleX 2 and raw x 240 gives local x (240 -
        // 40) / 2 = 100.
        childEvent.setLocation((event.getRawX() - left) / getScaleX(), (event.getRawY() - top) / getScaleY());
        boolean pass;

        switch (chooseMode) {

            case Single:

                if (selectMode == SelectMode.SelectOnTouchUp) {

                    // If the selected element claims the point, or this gesture already began on
                    // it, the whole event goes to dispatchTouchForMode so that element can handle
                    // drags directly.
                    if ((getSelectedElement() instanceof Element && getSelectedElement().onTouchEvent2(childEvent))
                            || hasSelectedOnDown) {
                        pass = dispatchTouchForMode(childEvent);
                        break;
                    }

                    // Otherwise nothing is forwarded until ACTION_UP, and the gesture is only
                    // watched for taps and moves.
                    switch (childEvent.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downPoint.set(childEvent.getRawX(), childEvent.getRawY());
                            touchDownTime = System.currentTimeMillis();
                            hasMoved = false;
                            // Only tests whether any element lies under the finger; the selection
                            // is not changed yet.
                            pass = hitTestElements(childEvent);
                            handled = pass;

                            break;
                        case MotionEvent.ACTION_MOVE:

                            // Past the slop the gesture is a move: the copy is marked cancelled
                            // and false is returned, so no element is picked on the following UP.
                            if (BindingAdapters.distance(downPoint.x, downPoint.y,
                                    childEvent.getRawX(), childEvent.getRawY())
                                    > moveCheckedSize) {
                                childEvent.setAction(MotionEvent.ACTION_CANCEL);
                                hasMoved = true;
                                pass = hasSelectedOnDown = false;

                                break;
                            }

                            pass = true;
                            break;

                        // On the UP of a tap, an empty spot clears the selection and an element
                        // spot is passed to dispatchToElement, which selects it.
                        case MotionEvent.ACTION_UP:
                            if (!handled && !hasMoved) {
                                clearSelection();
                            }

                            if (!hasMoved && handled) {
                                dispatchToElement(childEvent);
                            }

                            final long currentTimeMillis = System.currentTimeMillis();
                            pressDuration = currentTimeMillis - touchDownTime;
                            final long clickIntervalTime = currentTimeMillis - lastClickTime;

                            // Two UPs count as a double tap when both the gap since the last
                            // recorded click and this press are shorter than clickIntervalTime.
                            // Example: interval 300, last click at 1000, this UP at 1250 after an
                            // 80 ms press: 250 < 300 and 80 < 300, so the listener fires.
                            if (clickIntervalTime < this.clickIntervalTime && (pressDuration < this.clickIntervalTime)
                                    && !hasMoved) {

                                //This is probably a double click
                                final ElementView element = getSelectedElement();
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(element);
                                }

                                // Zeroing the timestamps means a third quick tap starts a new pair
                                // instead of firing again.
                                resetPressState();

                            } else {
                                lastClickTime = currentTimeMillis;
                            }

                            // Keeps the UP that ends a move from being remembered as the first
                            // click of a pair.
                            if (hasMoved) {
                                resetPressState();
                            }

                            requestLayout();
                            // The UP is consumed only if the tap left something selected.
                            pass = getSelectedElement() != null;
                            break;

                        default:
                            pass = true;
                            break;
                    }


                    break;
                }


                // SelectOnTouchDown: the down both picks and forwards through dispatchToElement,
                // and the rest of the gesture follows dispatchTouchForMode.
                if ((event.getActionMasked() == MotionEvent.ACTION_DOWN)) {
                    downPoint.set(childEvent.getRawX(), childEvent.getRawY());
                    touchDownTime = System.currentTimeMillis();
                    hasMoved = false;

                    pass = dispatchToElement(childEvent);
                    hasSelectedOnDown = pass;
                    handled = pass;

                    break;
                }

                pass = dispatchTouchForMode(childEvent);

                break;

            // Multiple choice: the down decides whether this gesture drags the selection (it
            // started on an already selected element) or may toggle one on UP.
            case Multiple:
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downPoint.set(childEvent.getRawX(), childEvent.getRawY());
                    lastPoint.set(childEvent.getRawX(), childEvent.getRawY());
                    hasMoved = false;
                    boolean hasSelected = false;
                    // Walks from the last child, which draws on top. A hit on an unselected
                    // element does not stop the search, so a selected element below it can still
                    // start a drag.
                    for (int j = getChildCount() - 1; j >= 0; j--) {
                        final View currentChild = getChildAt(j);
                        if (currentChild instanceof Element) {
                            Element viewGroup = (Element) currentChild;
                            if (viewGroup.onTouchEvent2(childEvent)) {
                                if (currentChild.isSelected()) {
                                    hasSelected = true;
                                    break;
                                }
                            }
                        }
                    }
                    hasSelectedOnDown = hasSelected;
                    pass = hitTestElements(childEvent);
                    handled = pass;
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {

                    pass = false;

                    // A tap without movement toggles the topmost element under the finger and
                    // keeps selectedViews in step with its selected flag.
                    if (handled && !hasMoved) {

                        for (int i = this.getChildCount() - 1; i >= 0; i--) {
                            final View currentChild = this.getChildAt(i);
                            if (currentChild instanceof Element) {
                                Element viewGroup = (Element) currentChild;
                                if (viewGroup.onTouchEvent2(childEvent)) {

                                    currentChild.setSelected(!currentChild.isSelected());
                                    pass = true;

                                    if (currentChild.isSelected()) {
                                        // The contains check keeps an element from being listed
                                        // twice.
                                        if (!selectedViews.contains(currentChild)) {
                                            selectedViews.add((Element) currentChild);
                                            break;
                                        }

                                    } else {
                                        selectedViews.remove(currentChild);
                                    }

                                    break;
                                }
                            }
                        }

                    }

                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {

                    // Once past the slop the gesture stays a move for its remaining events.
                    if (BindingAdapters.distance(downPoint.x, downPoint.y,
                            childEvent.getRawX(), childEvent.getRawY())
                            > moveCheckedSize || hasMoved) {
                        hasMoved = true;
                        if (hasSelectedOnDown) {
                            // Deltas are measured from the previous MOVE, not from the down point,
                            // so each postTranslate adds only the new step. Example: last
                            // (100,100), now (105,98) moves every selected element by (5,-2).
                            float dx = childEvent.getRawX() - lastPoint.x;
                            float dy = childEvent.getRawY() - lastPoint.y;
                            for (Element element : selectedViews) {
                                element.postTranslate(dx, dy);
                            }
                            lastPoint.set(childEvent.getRawX(), childEvent.getRawY());
                        }
                    }
                    pass = hasSelectedOnDown;
                } else {

                    pass = true;
                }


                break;
            default:
                pass = true;
                break;
        }

        // Every UP, whatever the mode, re-measures, recomputes off-screen visibility and clears
        // the per-gesture flags.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            requestLayout();
            onScrollChanged();

            hasSelectedOnDown = false;
            handled = false;
        }
        childEvent.recycle();
        return pass;
    }


    // Index 0 is the bottom of the drawing order, so only a selected child with index above 0 can
    // move down. A value that is not a child gives -1.
    public final boolean canMoveDown() {
        final Element selected = selectedLiveData.getValue();
        if (selected == null) {
            return false;
        }

        return selected instanceof View && kotlin.sequences.SequencesKt.indexOf(ViewGroupKt.getChildren(this), selected) > 0;
    }

    // A selected child can move up when it is present and not already the last, topmost child.
    public final boolean canMoveUp() {
        final Element selected = selectedLiveData.getValue();
        if (selected == null) {
            return false;
        }

        return (selected instanceof View)
                && (kotlin.sequences.SequencesKt.indexOf(ViewGroupKt.getChildren(this), selected) >= 0)
                && (kotlin.sequences.SequencesKt.indexOf(ViewGroupKt.getChildren(this), selected) != (getChildCount() - 1));
    }


    // Children are measured with spec 0, which is UNSPECIFIED with size 0, so each takes its own
    // desired size.
    @Override
    @SuppressLint("DrawAllocation")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.measureChildren(0, 0);


        // Only EXACTLY specs replace the content size; AT_MOST and UNSPECIFIED keep the previous
        // value, initially 500.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            contentWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            contentHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        // A "label" tag fixes the width at the screen width minus 20dp per side and derives the
        // height from lockedRatio. Example: 1080 px screen at 60 px per 20dp gives width 960 and,
        // with ratio 0.5, height 480.
        if (this.getTag() != null && this.getTag().toString().contains("label")) {
            contentWidth = BindingAdapters.getScreenWidth() - SizeUtils.dp2px(20F) * 2;
            contentHeight = kotlin.math.MathKt.roundToInt(contentWidth * lockedRatio);
        } else if (this.getTag() != null && this.getTag().toString().contains("horizontal")) {
            // Locked: width = height / lockedRatio, so a 400-high editor with ratio 0.5 is 800
            // wide.
            if (lockSize) {
                contentWidth = kotlin.math.MathKt.roundToInt(contentHeight / lockedRatio);
            } else {
                // Unlocked: starts from the sum of the side margins and grows to one pixel past
                // the rightmost child that overlaps the height band 0..contentHeight, plus the
                // right margin. That result is then raised to at least contentHeight / widthRatio.
                // Example: margins 10, child right 700 gives 711, while height 400 and ratio 0.5
                // raise it to 800.
                int minWidth = kotlin.math.MathKt.roundToInt(getSafeMarginLeft() + getSafeMarginRight());
                for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
                    final View child = iterator.next();

                    Rect viewRect = viewRectCache.computeBounds(child);

                    if (viewRect.right + getSafeMarginRight() > minWidth
                            && viewRect.top <= contentHeight
                            && viewRect.bottom >= 0) {
                        minWidth = (int) (viewRect.right + getSafeMarginRight() + 1);
                    }
                }

                contentWidth = minWidth;
                minWidth = kotlin.math.MathKt.roundToInt(contentHeight / widthRatio);
                if (contentWidth < minWidth) {
                    contentWidth = minWidth;
                }
            }
        } else {
            if (this.getTag() != null && this.getTag().toString().contains("vertical")) ;
        }


        sizeLiveData.postValue(new Size(contentWidth, contentHeight));

        setMeasuredDimension(contentWidth, contentHeight);
    }

    // Adding a child forces single choice, selects only the new child, and gives it focus. If it
    // is an Element and autoScrollToSelect is on, it becomes the selection, and a posted runnable
    // handles it after the current layout pass.
    @Override
    public void onViewAdded(View child) {


        if (chooseMode != ChooseMode.Single) {
            chooseMode = ChooseMode.Single;
            clearSelection();
        }

        // Captured before the selected flags change, so the check below compares against the
        // previous selection.
        final ElementView selectedElement = getSelectedElement();

        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            final View v = iterator.next();
            v.setSelected(Intrinsics.areEqual(v, child));
        }

        if (child != null) {
            child.requestFocus();
        }


        if (child instanceof Element && autoScrollToSelect) {
            setSelectedElement((Element) child);
            post(new RequestRectRunnable(this, child));
        }

        // The guard allows the cast only for null or an Element. SelectedLiveData drops the value
        // if setSelectedElement already stored it.
        if ((child == null || child instanceof Element) && !Intrinsics.areEqual(child, selectedElement)) {
            selectedLiveData.setValue(((Element) child));
        }

        if (moveLayerCallback != null) {
            moveLayerCallback.onMoveLayerEnableChanged(canMoveUp(), canMoveDown());
        }


        requestLayout();
    }

    // Clears the selection only when the removed child was the selected one, marking it as
    // updating first, then reports the new move state.
    @Override
    public void onViewRemoved(View child) {

        if (Intrinsics.areEqual(child, selectedLiveData.getValue())) {

            if (child instanceof ElementView) {
                ((ElementView) child).setUpdating(true);
            }

            selectedLiveData.setValue(null);

            if (moveLayerCallback != null) {
                moveLayerCallback.onMoveLayerEnableChanged(canMoveUp(), canMoveDown());
            }
        }
    }

    // Moves the selection one step down by removing it and re-adding it at index - 1. Example:
    // index 3 becomes 2. Removal clears the selection through onViewRemoved, and addView's
    // onViewAdded selects the view again and reports the new up/down state.
    public final void moveLayerDown() {
        final Element selected = selectedLiveData.getValue();

        if (selected == null) {
            return;
        }

        if (!(selected instanceof View)) {
            return;
        }

        final int curIndex = kotlin.sequences.SequencesKt.indexOf(ViewGroupKt.getChildren(this), selected);

        if (curIndex <= 0) {
            return;
        }

        final View view = (View) selected;
        removeView(view);

        addView(view, curIndex - 1);

    }

    // Same remove-and-re-add cycle as moveLayerDown, one step toward the top. Example: index 2 of
    // 5 becomes 3, and the last index is left in place.
    public final void moveLayerUp() {
        final Element selected = selectedLiveData.getValue();

        if (selected == null) {
            return;
        }

        if (!(selected instanceof View)) {
            return;
        }

        final int curIndex = kotlin.sequences.SequencesKt.indexOf(ViewGroupKt.getChildren(this), selected);

        if (curIndex < 0) {
            return;
        }


        if (curIndex == (getChildCount() - 1)) {
            return;
        }

        final View view = (View) selected;
        removeView(view);

        addView(view, curIndex + 1);


    }

    // Keeps the current selection when it claims the point and forwards the event to it unchanged.
    // Otherwise every child is deselected, the topmost element under the point (or null) becomes
    // the selection, and the event is forwarded to it. The view is marked selected and focused
    // only after it has handled the event. Returns false when no element is hit.
    private boolean dispatchToElement(MotionEvent event) {
        final ElementView selectedView = getSelectedElement();
        if (selectedView instanceof Element && selectedView.onTouchEvent2(event)) {
            return selectedView.dispatchTouchEvent(event);
        }

        Element selected = null;
        for (int i = this.getChildCount() - 1; i >= 0; i--) {
            final View currentChild = this.getChildAt(i);
            currentChild.setSelected(false);
            if (selected == null) {
                if (currentChild instanceof Element && ((Element) currentChild).onTouchEvent2(event)) {
                    selected = (Element) currentChild;
                }
            }
        }
        setSelectedElement(selected);
        if (selected instanceof View) {

            final boolean result = ((View) selected).dispatchTouchEvent(event);
            ((View) selected).setSelected(true);
            ((View) selected).requestFocus();
            return result;
        }

        return false;
    }

    // Forwards the gesture to the selected element while tracking the down point, movement and
    // press timing.
    private boolean dispatchTouchForMode(MotionEvent event) {
        boolean pass;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:

                downPoint.set(event.getRawX(), event.getRawY());
                touchDownTime = System.currentTimeMillis();
                hasMoved = false;
                pass = dispatchToSelected(event);
                hasSelectedOnDown = pass;
                handled = pass;
                break;


            case MotionEvent.ACTION_UP:

                if (!handled && !hasMoved) {
                    clearSelection();
                }

                if (hasMoved) {
                    resetPressState();
                }

                pass = dispatchToSelected(event);

                // A double tap is checked only when the selected element did not consume the UP;
                // if it did, the timing is reset so the next tap starts fresh.
                if (!pass) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    pressDuration = currentTimeMillis - touchDownTime;
                    final long clickIntervalTime = currentTimeMillis - lastClickTime;

                    if (clickIntervalTime < this.clickIntervalTime && (pressDuration < this.clickIntervalTime)
                            && !hasMoved) {

                        //This is probably a double click
                        final ElementView element = getSelectedElement();
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(element);
                        }

                        resetPressState();

                    } else {
                        lastClickTime = currentTimeMillis;
                    }
                } else {
                    resetPressState();
                }

                requestLayout();
                break;

            case MotionEvent.ACTION_MOVE: {
                if (BindingAdapters.distance(downPoint.x, downPoint.y,
                        event.getRawX(), event.getRawY())
                        > moveCheckedSize) {
                    hasMoved = true;
                }
            }
            // the move event is still forwarded to the selected element

            default:
                pass = dispatchToSelected(event);
                break;
        }
        return pass;
    }

    // Returns false when no child is selected, so the event counts as unconsumed.
    private boolean dispatchToSelected(MotionEvent event) {
        final View selectedView = this.getSelectedElement();
        if (selectedView == null) {
            return false;
        }

        return selectedView.dispatchTouchEvent(event);
    }


    // Returns true as soon as any element, searched from the top, claims the point; the selection
    // is left unchanged.
    private boolean hitTestElements(MotionEvent childEvent) {
        for (int i = this.getChildCount() - 1; i >= 0; i--) {
            final View currentChild = this.getChildAt(i);
            if (currentChild instanceof Element) {
                Element viewGroup = (Element) currentChild;
                if (viewGroup.onTouchEvent2(childEvent)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Acts only on a real change: publishes it, reports the move state and resets press timing, so
    // a tap that switches elements cannot pair with an earlier click. Children's selected flags
    // are not touched here.
    private void setSelectedElement(Element element) {

        if (!Intrinsics.areEqual(element, selectedLiveData.getValue())) {
            selectedLiveData.setValue(element);

            if (moveLayerCallback != null) {
                moveLayerCallback.onMoveLayerEnableChanged(canMoveUp(), canMoveDown());
            }

            resetPressState();
        }
    }

    // Setting lastClickTime to 0 makes the next interval large, so the next UP cannot complete a
    // double tap.
    private void resetPressState() {
        touchDownTime = lastClickTime = 0;
        pressDuration = -1;
    }


    public final BarEditor setOnItemClickListener(final OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public final BarEditor setMoveLayerEnableCallback(final OnMoveLayerEnableListener callback) {
        this.moveLayerCallback = callback;

        // Reports the current state right away, so the caller starts in sync.
        moveLayerCallback.onMoveLayerEnableChanged(canMoveUp(), canMoveDown());
        return this;
    }

    // Only redraws; the border in onDraw reads the new margins on the next frame.
    @SuppressWarnings("UnusedReturnValue")
    public final BarEditor setSafeMargin(float margin) {
        safeMargins[0] = margin;
        safeMargins[1] = margin;
        safeMargins[2] = margin;
        safeMargins[3] = margin;
        postInvalidate();
        return this;
    }

    @SuppressWarnings("UnusedReturnValue")
    public final BarEditor setSafeMargins(float left, float top, float right, float bottom) {
        safeMargins[0] = left;
        safeMargins[1] = top;
        safeMargins[2] = right;
        safeMargins[3] = bottom;
        postInvalidate();
        return this;
    }

    public final BarEditor setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    // Flag bits are ORed in. Example: addFlags(1) hides the safe-margin border until
    // removeFlags(1).
    public final BarEditor addFlags(int flags) {
        this.flags |= flags;
        return this;
    }


    public final BarEditor removeFlags(int flags) {
        this.flags = (this.flags & (~flags));
        return this;
    }

    // Resets all three selection stores: the children's flags, selectedLiveData and selectedViews.
    public final void clearSelection() {
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            iterator.next().setSelected(false);
        }

        setSelectedElement(null);

        if (!selectedViews.isEmpty()) {
            selectedViews.clear();
        }

        postInvalidate();
    }

    // Before each draw, elevation is zeroed on every child so that only translationZ decides
    // stacking. With clickToFront on, the selected child gets Z 1 and draws above the others.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            final View v = iterator.next();
            v.setElevation(0F);
            v.setTranslationZ(clickToFront && v.isSelected() ? 1F : 0F);
        }
        super.dispatchDraw(canvas);
    }

    // Reads the children's selected flags, not selectedLiveData, and returns the first match in
    // index order. With several elements selected, that is the lowest one.
    @Nullable
    public final ElementView getSelectedElement() {
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            final View view = iterator.next();
            if (view.isSelected() && view instanceof ElementView) {
                return (ElementView) view;
            }
        }
        return null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    // Keeps any MarginLayoutParams as given and wraps other params, so every child carries margin
    // params.
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p == null) {
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (p instanceof MarginLayoutParams) {
            return p;
        }

        return new MarginLayoutParams(p);
    }


    // Returns a new list of the Element children in child order; other views are skipped.
    public final List<Element> getElements() {
        List<Element> list = new ArrayList<>();
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            final View view = iterator.next();
            if (view instanceof Element) {
                list.add((Element) view);
            }
        }

        return list;
    }

    public final boolean isSafeMarginEnabled() {
        return enableSafeMargin;
    }

    public final int getContentHeight() {
        return contentHeight;
    }


    public final float getSafeMarginBottom() {
        return safeMargins[3];
    }

    // Children show their pressed state at once instead of waiting for a scroll to be ruled out.
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal in onDetachedFromWindow, so the listener is registered only while
        // attached.
        getViewTreeObserver().addOnScrollChangedListener(this);
    }


    @Override
    protected void onDetachedFromWindow() {
        this.getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    public final float getSafeMarginLeft() {
        return safeMargins[0];
    }

    public final float getSafeMarginTop() {
        return safeMargins[1];
    }

    public final float getSafeMarginRight() {
        return safeMargins[2];
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Bit value 1 in flags skips the border entirely.
        if ((flags & 1) == 1) {
            return;
        }

        // draw a rect for content
        if (enableSafeMargin) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // Each side is drawn only when it lies inside the view. Example: content 500x300 with
            // all margins 10 gives rect (10,10,490,290), and all four lines are drawn; a left
            // margin of 0 drops the left line.
            safeRect.set(safeMargins[0], safeMargins[1],
                    contentWidth - safeMargins[2], contentHeight - safeMargins[3]);
            final float
                    left = safeRect.left,
                    top = safeRect.top,
                    right = safeRect.right,
                    bottom = safeRect.bottom;

            if (canvas != null) {
                if (left > 0)
                    canvas.drawLine(left, top, left, bottom, borderPaint);
                if (top > 0)
                    canvas.drawLine(left, top, right, top, borderPaint);
                if (right < getMeasuredWidth())
                    canvas.drawLine(right, top, right, bottom, borderPaint);
                if (bottom < getMeasuredHeight())
                    canvas.drawLine(left, bottom, right, bottom, borderPaint);
            }

        }


    }


    // Returns true for every event; children get touches only through the explicit forwarding in
    // dispatchTouchEvent.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    // Every child is placed at 0,0 with its measured size; this method does not offset them within
    // the editor.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            final View view = iterator.next();
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    // A child becomes GONE when its global rect lies entirely beyond one side of the editor's
    // visible rect by more than the off-screen margin, and VISIBLE otherwise. Example: with
    // visible left 0 and offScreenWidth 1080, a child whose left and right are both below -1080 is
    // hidden. This also runs after every ACTION_UP.
    @Override
    public void onScrollChanged() {


        getGlobalVisibleRect(parentVisibleRect);


        for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ) {
            final View view = iterator.next();
            view.getGlobalVisibleRect(childVisibleRect);
            int visibility = VISIBLE;
            if (childVisibleRect.left < (parentVisibleRect.left - offScreenWidth)
                    && childVisibleRect.right < (parentVisibleRect.left - offScreenWidth)) {
                visibility = GONE;
            } else if (childVisibleRect.top < (parentVisibleRect.top - offScreenHeight)
                    && childVisibleRect.bottom < (parentVisibleRect.top - offScreenHeight)) {
                visibility = GONE;
            } else if (childVisibleRect.left > (parentVisibleRect.right + offScreenWidth)
                    && childVisibleRect.right > (parentVisibleRect.right + offScreenWidth)) {
                visibility = GONE;
            } else if (childVisibleRect.top > (parentVisibleRect.bottom + offScreenHeight)
                    && childVisibleRect.bottom > (parentVisibleRect.bottom + offScreenHeight)) {
                visibility = GONE;
            }

            view.setVisibility(visibility);
        }
    }

    public final LiveData<Element> getSelectedLiveData() {
        return selectedLiveData;
    }

    public final LiveData<Size> getSizeLiveData() {
        return sizeLiveData;
    }

    public final int getContentWidth() {
        return contentWidth;
    }

    public final boolean isLockSize() {
        return lockSize;
    }

    // Called on a detected double tap with the selected element, which may be null.
    public interface OnItemClickListener {

        void onItemClick(Element element);
    }

    /**
     * Ignores values equal to the current one.
     */
    public static class SelectedLiveData<T> extends MutableLiveData<T> {

        /**
         * Compares against the value already set; a value posted but not yet delivered is not
         * considered.
         */
        @Override
        public void postValue(T value) {
            if (Intrinsics.areEqual(value, getValue())) {
                return;
            }

            super.postValue(value);
        }

        @Override
        public void setValue(T value) {

            if (Intrinsics.areEqual(value, getValue())) {
                return;
            }

            super.setValue(value);
        }
    }


}
