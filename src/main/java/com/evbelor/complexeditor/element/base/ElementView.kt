/*
 * Defines an abstract editable element: a View whose subclasses draw the content, while this base
 * handles selection, a framed cover with corner handles, and one-finger gestures that move,
 * rotate, resize or remove the element. On each touch, ElementMeasure first recomputes the handle
 * corners from the layout edges, cover offset, scale, rotation and translation. ACTION_DOWN then
 * picks an ActionType by checking which enabled handle lies within the corner size, and
 * ACTION_MOVE applies that action. Size is held in elementWidth and elementHeight, clamped by the
 * min and max limits, and reaches layout through onMeasure and requestLayout. Changes to rotation,
 * size, lock or editing state are reported to the update registry, and editing mode freezes
 * position, size and rotation.
 */
package com.evbelor.complexeditor.element.base

import HPRTAndroidSDK.BindingAdapters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.element.base.api.ElementListener
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Subclasses supply drawContent and may react in onElementSizeChanged. The constructor checks the
 * size limits before storing a size. defaultWidth and defaultHeight are read at each construction,
 * so the companion setters affect only elements created later.
 */
abstract class ElementView @JvmOverloads constructor(
    context: Context,
    width: Int = defaultWidth,
    height: Int = defaultHeight,
    minWidth: Int = 100,
    minHeight: Int = 100,
    maxWidth: Int = -1,
    maxHeight: Int = -1,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    uId: String = UUID.randomUUID().toString()
) : View(context, null, defStyleAttr, defStyleRes), Element {

    /**
     * Receives onElementChanged(this) after each reported change; getUpdateRegistry returns this
     * same instance.
     */
    private val updateRegistry: ElementListener = ElementUpdateRegistry()
    /**
     * Scratch geometry shared by touch handling, hit testing and bounds queries. Each of those
     * calls overwrites the corner points, so the values hold only until the next call.
     */
    private val elementMeasure = ElementMeasure()
    /**
     * Last touch position. Move deltas and rotation angles are measured from it, and every handled
     * move updates it.
     */
    private val lastPoint = PointF()
    /**
     * Nullable cast; the snap feedback checks for null before vibrating.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    private val clipRegion = Region(-20000, -20000, 20000, 20000)
    private val hitRegion = Region()
    /**
     * Gesture chosen on ACTION_DOWN and applied on each ACTION_MOVE. It is reset to ACTION_NONE
     * when a second pointer goes down or up, and on ACTION_UP.
     */
    private var touchAction = ActionType.ACTION_NONE
    /**
     * Rotation dead-zone counter in degrees. It starts at 5 so a new drag is not held back. It
     * drops to 0 when the angle leaves a multiple of 90, then gathers theta while a snapped angle
     * is held, until its size reaches 5.
     */
    private var rotationAccum = 5f
    private var coverVisible = true
    /**
     * A max of -1 means no cap. The max fields change only through setMaxWidth and setMaxHeight.
     */
    private var minWidth = 100
    private var minHeight = 100
    private var maxWidth = -1
    private var maxHeight = -1
    /**
     * Current element size in pixels; onMeasure reports it as the view's measured size.
     */
    private var elementWidth = defaultWidth
    private var elementHeight = defaultHeight
    /**
     * Mask 1|2|8 = 11 turns on the left-top, right-top and right-bottom handles. The left-bottom
     * bit (4) stays off, so that handle is neither drawn nor grabbed.
     */
    val coverLayer = CoverLayer().withCornerMask(1.or(2).or(8))
    private var label = ""
    @Volatile
    var isUpdating = false
    private var editing = false
    private var selected = false
    var layerIndex = 0
    /**
     * A locked element keeps its place, size and angle: drags on it and on its handles do nothing.
     */
    private var locked = false

    override fun isLocked(): Boolean = locked

    // The observers hear of a lock change like of any other, so the screens' lock icons follow.
    override fun setLocked(locked: Boolean) {
        this.locked = locked
        updateRegistry.onElementChanged(this)
    }

    companion object {
        /**
         * Shared by all elements; the constructor's default arguments read them at each call.
         */
        private var defaultWidth = 200;
        private var defaultHeight = 200

        @JvmStatic
        fun setDefaultWidth(width: Int) {
            this.defaultWidth = width
        }

        @JvmStatic
        fun setDefaultHeight(height: Int) {
            this.defaultHeight = height
        }
    }

    init {
        // Limits are checked before any size is stored. Minimums must be positive, and a maximum
        // must either exceed its minimum or be -1.
        if (minWidth <= 0) {
            throw IllegalStateException("require minWidth > 0 but found $minWidth")
        }
        if (minHeight <= 0) {
            throw IllegalStateException("require minHeight > 0 but found $minHeight")
        }
        if (maxWidth <= minWidth && maxWidth != -1) {
            throw IllegalStateException(
                "require maxWidth > minWidth or maxWidth = -1 but found maxWidth: $maxWidth" +
                        " and minWidth: $minWidth"
            )
        }
        if (maxHeight <= minHeight && maxHeight != -1) {
            throw IllegalStateException(
                "require maxHeight > minHeight or maxHeight = -1 but found maxHeight: $maxHeight" +
                        " and minHeight: $minHeight"
            )
        }
        // The requested size must be positive, even though it is clamped afterwards.
        if (width <= 0) {
            throw IllegalStateException("require width > 0 but found $width")
        }
        if (height <= 0) {
            throw IllegalStateException("require height > 0 but found $height")
        }
        this.minWidth = minWidth
        this.minHeight = minHeight
        // With no cap, the width becomes max(minWidth, width); e.g. 50 with minWidth 100 gives
        // 100. With a cap, the next line sets min(width, maxWidth) from the requested width.
        this.elementWidth = max(minWidth, width)
        this.elementWidth = if (maxWidth != -1) min(width, maxWidth) else elementWidth
        this.elementHeight = max(minHeight, height)
        this.elementHeight = if (maxHeight != -1) min(height, maxHeight) else elementHeight
        // Focusable in touch mode, so the element can take focus when touched.
        isFocusable = true;
        isFocusableInTouchMode = true;
        visibility = VISIBLE;
    }

    /**
     * Only redraws; observers are not told. Selection decides whether the cover is drawn and,
     * through buildPath, whether corner circles join the hit area.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected;
        postInvalidate();
    }

    /**
     * Acts only on a real change. It then tells observers and marks the cover active. While
     * editing, the cover is drawn without handle icons, and moves, resizes and rotation are
     * ignored.
     */
    override fun setSelected2(editing: Boolean) {
        if (this.editing != editing) {
            this.editing = editing;
            updateRegistry.onElementChanged(this)
            coverLayer.setActive(editing);
            postInvalidate();
        }
    }

    /**
     * Measure specs are ignored: the view is always exactly the element size, so a size change
     * shows only after requestLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getElementWidth(), getElementHeight())
    }

    /**
     * Content first, then the cover on top, so the frame and handles stay visible over whatever
     * drawContent paints.
     */
    override fun onDraw(canvas: Canvas) {
        if (canvas == null) {
            return
        }
        drawContent(canvas)
        if (selected && coverVisible) {
            coverLayer.draw(canvas, measuredWidth.toFloat(), measuredHeight.toFloat(), editing)
        }
    }

    abstract fun drawContent(canvas: Canvas)

    /**
     * Called by setSize on every call, and by resizeBy only when the aspect ratio changes by more
     * than 0.1; the default does nothing.
     */
    open fun onElementSizeChanged(width: Int, height: Int) {}

    open fun handleTouch(event: MotionEvent): Boolean {
        // Corners are recomputed with translation on every event, so the handle checks, the delete
        // check and the rotate/resize center all use the current geometry.
        elementMeasure.computeCorners(this, coverLayer, true)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Re-arms rotationAccum at 5, so a drag that starts on a snapped angle rotates at
                // once instead of waiting in the dead zone.
                this.rotationAccum = 5f;
                lastPoint.set(event.x, event.y)
                touchAction = ActionType.ACTION_MOVE
                // Every press starts as a drag. Only a selected element can grab a handle instead,
                // checked in the order left-top, right-top, left-bottom, right-bottom; the first
                // enabled handle within the corner size wins.
                if (this.selected) {
                    if (BindingAdapters.pointDistance(lastPoint, elementMeasure.getTopLeft()) <= coverLayer.getCornerSize() && coverLayer.hasCorner(
                            Corner.LeftTop
                        )
                    ) {
                        touchAction = ActionType.ACTION_POINT_LT
                    } else if (BindingAdapters.pointDistance(lastPoint, elementMeasure.getTopRight()) <= coverLayer.getCornerSize() && coverLayer.hasCorner(
                            Corner.RightTop
                        )
                    ) {
                        touchAction = ActionType.ACTION_POINT_RT
                    } else if (BindingAdapters.pointDistance(lastPoint, elementMeasure.getBottomLeft()) <= coverLayer.getCornerSize() && coverLayer.hasCorner(
                            Corner.LeftBottom
                        )
                    ) {
                        touchAction = ActionType.ACTION_POINT_LB
                    } else if (BindingAdapters.pointDistance(lastPoint, elementMeasure.getBottomRight()) <= coverLayer.getCornerSize() && coverLayer.hasCorner(
                            Corner.RightBottom
                        )
                    ) {
                        touchAction = ActionType.ACTION_POINT_RB
                    }
                }
                // Always claims the down event, so the later moves and the up come to this view.
                return true
            }

            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger going down or up ends the gesture; this branch falls through to
                // return false.
                lastPoint.set(event.x, event.y)
                touchAction = ActionType.ACTION_NONE
                coverLayer.setHighlighted(false)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                var handle = false;
                // The release point is checked against the left-top handle before touchAction is
                // cleared, so releasing on that handle can remove the view.
                lastPoint.set(event.x, event.y)
                var touchPoint = touchAction
                removeFromParentIfCorner(
                    lastPoint,
                    touchAction,
                    elementMeasure
                )
                // Returns true only for handle gestures; a plain drag ends with false.
                if (touchPoint == ActionType.ACTION_POINT_LB || touchPoint == ActionType.ACTION_POINT_LT || touchPoint == ActionType.ACTION_POINT_RB
                    || touchPoint == ActionType.ACTION_POINT_RT
                ) {
                    handle = true
                }
                touchAction = ActionType.ACTION_NONE
                coverLayer.setHighlighted(false)
                invalidate()
                return handle
            }

            MotionEvent.ACTION_MOVE -> {
                // Multi-finger moves and locked elements are not handled, and lastPoint is left
                // unchanged.
                if (event.pointerCount != 1 || isLocked) {
                    return false;
                }
                when (touchAction) {
                    ActionType.ACTION_POINT_RT -> {
                        // The right-top handle rotates. theta is the change in the finger's angle
                        // about the center, in degrees; e.g. moving from (100,0) to (0,100)
                        // relative to the center gives 90 - 0 = 90.
                        val oldX = lastPoint.x - elementMeasure.getCenter().x
                        val oldY = lastPoint.y - elementMeasure.getCenter().y
                        val newX = event.x - elementMeasure.getCenter().x
                        val newY = event.y - elementMeasure.getCenter().y
                        val theta =
                            (atan2(newY, newX) - atan2(oldY, oldX)) * 180 / Math.PI
                        if (!editing) {
                            // Snap logic holds the element at multiples of 90. Example: at 88.6, a
                            // move of 1.2 reaches 89.8 through the else branch, which zeroes
                            // rotationAccum. The next move rounds to 90, snaps to exactly 90,
                            // highlights and vibrates. Later moves add theta to rotationAccum
                            // until its size reaches 5, and after that the element rotates again.
                            if (this.rotation.roundToInt() % 90 == 0) {
                                // rotationAccum is 0 right after the else branch has run, so
                                // arriving at a snapped angle triggers the highlight, rounding and
                                // vibration.
                                if (rotationAccum == 0f) {
                                    this.coverLayer.setHighlighted(true);
                                    this.invalidate();
                                    this.rotation = this.rotation.roundToInt().toFloat();
                                    if (this.vibrator != null) {
                                        this.vibrator.vibrate(100);
                                    }
                                }
                                // Inside the dead zone, theta only accumulates and the angle stays
                                // put; the accumulated amount is never added to rotation.
                                if (abs(this.rotationAccum) < 5f) {
                                    this.rotationAccum += theta.toFloat();
                                } else {
                                    this.rotation += theta.toFloat()
                                    updateRegistry.onElementChanged(this)
                                }
                            } else {
                                // Off a snapped angle: the counter is cleared so the next snapped
                                // angle triggers feedback, the highlight is dropped, and the
                                // element rotates freely.
                                this.rotationAccum = 0f;
                                this.coverLayer.setHighlighted(false);
                                this.invalidate();
                                this.rotation += theta.toFloat();
                                updateRegistry.onElementChanged(this)
                            }
                        }
                    }

                    ActionType.ACTION_POINT_RB -> {
                        // The right-bottom handle scales about the center and keeps the aspect
                        // ratio. Doubling the distances makes d the change in a full diagonal, and
                        // d over the diagonal gives the step. Example: 200x150 has a diagonal of
                        // 250; a finger moving from 125 to 130 from the center gives d = 10 and
                        // ratio 0.04, so resizeBy(8, 6) yields 208x156.
                        val oldDist = (BindingAdapters.distance(
                            lastPoint.x, lastPoint.y,
                            elementMeasure.getCenter().x, elementMeasure.getCenter().y
                        )) * 2

                        val newDist = (BindingAdapters.distance(
                            event.x, event.y,
                            elementMeasure.getCenter().x, elementMeasure.getCenter().y
                        )) * 2

                        val d = newDist - oldDist
                        val currRatio = d / sqrt(elementWidth.toDouble().pow(2).toFloat()
                                + elementHeight.toDouble().pow(2).toFloat())
                        resizeBy(currRatio * elementWidth, currRatio * elementHeight);
                    }

                    ActionType.ACTION_MOVE -> {
                        // Drags by the finger's delta since the last event; postTranslate ignores
                        // it while editing.
                        postTranslate(event.x - lastPoint.x, event.y - lastPoint.y)
                    }

                    else -> {

                    }
                }
                // Every handled move, including moves in the snap dead zone, advances lastPoint,
                // so the next delta or angle is measured from here.
                lastPoint.set(event.x, event.y)
                return true
            }
        }
        return false;
    }

    open fun notifyUpdate() {
        // Lets subclasses and callers report changes made outside the size, rotation and lock
        // paths.
        updateRegistry.onElementChanged(this)
    }

    open fun moveTo(destX: Float, destY: Float) {
        // destX and destY are translation values, not layout positions: the view ends with
        // translationX = destX, unless editing.
        postTranslate(destX - this.translationX, destY - this.translationY)
    }

    override fun postTranslate(dx: Float, dy: Float) {
        // Only translation changes, so layout is untouched and observers are not told.
        if (editing) {
            return;
        }
        this.translationX += dx;
        this.translationY += dy;
    }

    protected open fun removeFromParentIfCorner(
        upPoint: PointF,
        action: ActionType,
        elementMeasure: ElementMeasure
    ) {
        // Removes the view from its parent only when the gesture began on the left-top handle and
        // the finger is released still within the corner size of that handle, using the corners
        // computed for this event.
        val parent = this.parent
        if (action == ActionType.ACTION_POINT_LT && BindingAdapters.pointDistance(
                upPoint,
                elementMeasure.getTopLeft()
            ) <= coverLayer.getCornerSize() && parent is ViewGroup
        ) {
            val index = parent.indexOfChild(this);
            if (index != -1) {
                parent.removeView(this);
            }
        }
    }

    protected open fun adjustPosition(dx: Float, dy: Float) {
        // Shifts the view back by half the size change on each axis; e.g. growing 8 wider moves
        // translationX by -4, so with the layout edge unchanged the growth is split between both
        // sides.
        translationX -= dx / 2
        translationY -= dy / 2
    }

    /**
     * 改变view的大小
     */
    open fun resizeBy(dx: Float, dy: Float) {
        if (editing) {
            return
        }
        // The old aspect ratio is kept so that a proportional handle resize does not reach
        // onElementSizeChanged; e.g. 200x150 to 208x156 stays at 1.333.
        val ratio = 1f * elementWidth / elementHeight
        val nw = (elementWidth + dx).roundToInt()
        val nh = (elementHeight + dy).roundToInt()
        // A step that would go below a minimum, or above a set maximum, is dropped whole rather
        // than clamped, so the element stops at the last size that fitted.
        if (nw >= minWidth && nh >= minHeight) {
            if (maxWidth != -1 && nw > maxWidth) {
                return
            }
            if (maxHeight != -1 && nh > maxHeight) {
                return
            }
            elementWidth = nw
            elementHeight = nh
            if (abs(elementWidth.toFloat().div(elementHeight) - ratio) > 0.1) {
                onElementSizeChanged(elementWidth, elementHeight)
            }
            // Observers are told first; then the translation is corrected and layout is requested,
            // so onMeasure picks up the new size.
            updateRegistry.onElementChanged(this)
            adjustPosition(dx, dy)
            requestLayout()
        }
    }

    //设置宽高
    open fun setSize(width: Int, height: Int) {
        // While editing, the call is ignored before the sizes are checked; otherwise non-positive
        // sizes throw.
        if (editing) {
            return
        }
        if (width <= 0) {
            throw IllegalStateException("require width > 0 but found $width")
        }
        if (height <= 0) {
            throw IllegalStateException("require height > 0 but found $height")
        }
        this.elementWidth = max(this.minWidth, width)
        this.elementWidth = if (this.maxWidth != -1) min(width, this.maxWidth) else width
        this.elementHeight = max(this.minHeight, height)
        this.elementHeight = if (this.maxHeight != -1) min(
            height,
            this.maxHeight
        ) else height
        // Unlike resizeBy, this always calls onElementSizeChanged and leaves the translation
        // unchanged.
        onElementSizeChanged(this.elementWidth, this.elementHeight)
        updateRegistry.onElementChanged(this)
        requestLayout()
    }

    fun getMaxWidth(): Int {
        return maxWidth
    }

    fun setMaxHeight(maxHeight: Int) {
        // Validated against the current minimum, and -1 removes the cap. The current size is not
        // re-clamped; the limit applies only to later resizeBy and setSize calls.
        if (maxHeight <= this.minHeight && maxHeight != -1) {
            throw IllegalStateException(
                "require maxHeight > minHeight or maxHeight = -1 but found maxHeight: $maxHeight" +
                        " and minHeight: ${this.minHeight}"
            )
        }
        this.maxHeight = maxHeight
    }

    fun setMaxWidth(maxWidth: Int) {
        if (maxWidth <= this.minWidth && maxWidth != -1) {
            throw IllegalStateException(
                "require maxWidth > minWidth or maxWidth = -1 but found maxWidth: $maxWidth" +
                        " and minWidth: ${this.minWidth}"
            )
        }
        this.maxWidth = maxWidth
    }

    open fun getElementWidth(): Int = elementWidth

    open fun getElementHeight(): Int = elementHeight

    override fun isEditing(): Boolean = editing

    override fun isSelected(): Boolean = selected

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Null events are rejected; the rest go to handleTouch, which subclasses can override.
        if (event == null) {
            return false
        }
        return handleTouch(event)
    }

    open fun getUpdateRegistry(): ElementListener = this.updateRegistry

    override fun onTouchEvent2(event: MotionEvent): Boolean {
        // Hit test only: the point is shifted back by the translation and checked against the
        // outline built without translation. While selected, the outline also carries a circle of
        // corner size at each corner, so handles that stick out of the frame still count.
        var tmp = MotionEvent.obtain(event)
        tmp.offsetLocation(-translationX, -translationY)
        hitRegion.setPath(elementMeasure.buildPath(this, coverLayer, false), clipRegion)
        var contains = hitRegion.contains(tmp.x.roundToInt(), tmp.y.roundToInt())
        // The copy from obtain is recycled here; the caller's event is left untouched.
        tmp.recycle()
        return contains
    }

    fun getLabel(): String {
        return label
    }

    fun setLabel(label: String) {
        this.label = label;
    }

    override fun getBounds(): Rect {
        // Axis-aligned bounds of the scaled and rotated element, rounded outward; every call
        // reuses and returns the same Rect.
        return elementMeasure.getBounds(this)
    }

    open fun getBoundsF(): RectF {
        return elementMeasure.getBoundsF(this)
    }

    /**
     * Holds one set of corner points plus scratch objects per element. Results are returned as the
     * internal objects themselves, not copies.
     */
    class ElementMeasure {
        private val topLeft = PointF()
        private val topRight = PointF()
        private val bottomLeft = PointF()
        private val bottomRight = PointF()
        private val center = PointF()
        private val matrix = Matrix()
        private val path = Path()
        private val rect = Rect()
        private val rectF = RectF()

        fun getCenter() = center

        fun getBottomLeft() = bottomLeft

        fun getTopLeft() = topLeft

        fun getBottomRight() = bottomRight

        fun getTopRight() = topRight

        /**
         * Corners of the measured area in its own frame, scaled and rotated about its center, then
         * moved by layout position plus translation; the cover offset plays no part. Example:
         * 200x100 at left = top = 0 with rotation 90 maps (0,0) to (150,-50) and (200,0) to
         * (150,150).
         */
        fun measure(view: View) {
            val tl = this.topLeft
            val tr = this.topRight
            val bl = this.bottomLeft
            val br = this.bottomRight
            val center = this.center
            matrix.reset()
            tl.set(0f, 0f)
            tr.set(view.measuredWidth.toFloat(), 0f)
            bl.set(0f, view.measuredHeight.toFloat())
            br.set(view.measuredWidth.toFloat(), view.measuredHeight.toFloat())
            center.set(
                view.measuredWidth.toFloat().div(2f),
                view.measuredHeight.toFloat().div(2f)
            )
            matrix.postScale(view.scaleX, view.scaleY, center.x, center.y)
            matrix.postRotate(view.rotation, center.x, center.y)
            matrix.postTranslate(
                view.translationX + view.left.toFloat(),
                view.translationY + view.top.toFloat()
            )
            BindingAdapters.mapPoint(tl, tl, matrix)
            BindingAdapters.mapPoint(tr, tr, matrix)
            BindingAdapters.mapPoint(bl, bl, matrix)
            BindingAdapters.mapPoint(br, br, matrix)
            BindingAdapters.mapPoint(center, center, matrix)
        }

        /**
         * Corners of the cover frame: the layout edges pushed outward by the cover offset, scaled
         * and rotated about the pivot, and translated only when withTrans is true.
         */
        fun computeCorners(view: View, coverLayer: CoverLayer, withTrans: Boolean) {
            val tl = this.topLeft
            val tr = this.topRight;
            val bl = this.bottomLeft;
            val br = this.bottomRight;
            val center = this.center
            matrix.reset();
            tl.set(view.left - coverLayer.getOffset(), view.top - coverLayer.getOffset());
            tr.set(view.right + coverLayer.getOffset(), view.top - coverLayer.getOffset());
            bl.set(view.left - coverLayer.getOffset(), view.bottom + coverLayer.getOffset());
            br.set(view.right + coverLayer.getOffset(), view.bottom + coverLayer.getOffset());
            center.set(view.left + view.pivotX, view.top + view.pivotY);
            matrix.postScale(view.scaleX, view.scaleY, view.pivotX, view.pivotY);
            matrix.postRotate(view.rotation, view.pivotX, view.pivotY);
            if (withTrans) {
                matrix.postTranslate(view.translationX, view.translationY);
            }
            BindingAdapters.mapPoint(tl, tl, matrix)
            BindingAdapters.mapPoint(tr, tr, matrix)
            BindingAdapters.mapPoint(bl, bl, matrix)
            BindingAdapters.mapPoint(br, br, matrix)
            BindingAdapters.mapPoint(center, center, matrix)
        }

        /**
         * Returns the shared Path: the frame as a closed quadrilateral, plus a circle of corner
         * size at each of the four corners when selected. It also refreshes the corner points as a
         * side effect.
         */
        fun buildPath(view: View, coverLayer: CoverLayer, withTrans: Boolean): Path {
            val path = this.path
            computeCorners(view, coverLayer, withTrans);
            path.reset();
            path.moveTo(topLeft.x, topLeft.y);
            path.lineTo(topRight.x, topRight.y);
            path.lineTo(bottomRight.x, bottomRight.y);
            path.lineTo(bottomLeft.x, bottomLeft.y);
            path.close();
            if (view.isSelected) {
                path.addCircle(topLeft.x, topLeft.y, coverLayer.getCornerSize(), Path.Direction.CW);
                path.addCircle(topRight.x, topRight.y, coverLayer.getCornerSize(), Path.Direction.CW);
                path.addCircle(bottomLeft.x, bottomLeft.y, coverLayer.getCornerSize(),
                    Path.Direction.CW);
                path.addCircle(bottomRight.x, bottomRight.y, coverLayer.getCornerSize(),
                    Path.Direction.CW);
            }
            return path;
        }

        /**
         * Box spanning the four measured corners, rounded outward to whole pixels; the rotated
         * 200x100 example gives (50,-50,150,150). It also overwrites rectF, so a RectF obtained
         * earlier from getBoundsF changes.
         */
        fun getBounds(view: View): Rect {
            val rect = this.rect;
            this.measure(view);
            this.rectF.set(
                BindingAdapters.minOfFour(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
                BindingAdapters.minOfFour(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
                BindingAdapters.maxOfFour(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
                BindingAdapters.maxOfFour(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
            )
            this.rectF.roundOut(rect);
            return rect;
        }

        /**
         * Same box as getBounds without rounding, returned as the shared rectF.
         */
        fun getBoundsF(view: View): RectF {
            val rectF = this.rectF;
            this.measure(view);
            this.rectF.set(
                BindingAdapters.minOfFour(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
                BindingAdapters.minOfFour(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
                BindingAdapters.maxOfFour(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
                BindingAdapters.maxOfFour(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
            )
            return rectF;
        }

    }

    /**
     * Frame and handle icons drawn over a selected element. Its offset and corner size also decide
     * where ElementMeasure places the handles and how close a touch must be to grab one.
     */
    open class CoverLayer {

        /**
         * Distance the frame and handles sit outside the view edges; 0 puts them on the edges.
         */
        private var offset = 0f
        /**
         * Side of each handle icon, and radius of the touch and hit circle around each corner.
         */
        private var cornerSize = defaultCornerSize
        private var borderWidth = defaultBorderWidth
        private var lineColor = defaultLineColor
        private var inactiveColor = defaultInactiveColor
        private var activeColor = defaultActiveColor
        private var pathEffect: PathEffect? = null
        private val paint = Paint()
        private val rect = RectF()
        /**
         * Bit set of enabled handles: 1 left-top, 2 right-top, 4 left-bottom, 8 right-bottom.
         */
        private var cornerMask = 0
        private var highlighted = false
        private var active = false

        companion object {
            /**
             * Handle icons shared by every cover layer, keyed by the same corner bits; a corner
             * with no icon draws nothing there.
             */
            private val iconCache = LinkedHashMap<Int, Bitmap>()
            /**
             * Read when each CoverLayer is created, so the setters change only layers made
             * afterwards.
             */
            private var defaultCornerSize = 40f
            private var defaultBorderWidth = 5f
            private var defaultLineColor = Color.BLACK
            private var defaultInactiveColor = Color.GRAY
            private var defaultActiveColor = Color.YELLOW

            @JvmStatic
            fun setDefaultCornerSize(defaultCornerSize: Float) {
                this.defaultCornerSize = defaultCornerSize
            }

            @JvmStatic
            fun setDefaultLineColor(defaultLineColor: Int) {
                this.defaultLineColor = defaultLineColor
            }

            @JvmStatic
            fun getIconCache() = iconCache

            fun putIcon(corner: Int, icon: Bitmap): Companion {
                // Only the single bits 1, 2, 4 and 8 are accepted. Removing an existing entry
                // first moves the key to the end of the map's insertion order. Returns the
                // companion so calls can be chained.
                if (corner != 1 && corner != 1.shl(1) && corner != 1.shl(2) && corner != 1.shl(3)) {
                    throw IllegalStateException("require position in [1, 2, 4, 8]")
                }
                if (iconCache[corner] != null) {
                    iconCache.remove(corner)
                }
                iconCache[corner] = icon
                return this
            }
        }

        fun setActive(value: Boolean) {
            this.active = value
        }

        fun draw(canvas: Canvas, width: Float, height: Float, editing: Boolean) {
            // Draws in the view's own coordinates: the frame runs from (-offset,-offset) to
            // (width+offset, height+offset). When not editing, each enabled handle's icon is drawn
            // as a cornerSize square centred on its frame corner; e.g. cornerSize 40 with offset 0
            // puts the left-top icon at (-20,-20)-(20,20).
            val left = 0 - offset
            val top = 0 - offset
            val right = width + offset
            val bottom = height + offset
            val paint = this.paint
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            // The active flag is checked first, so while editing the frame uses inactiveColor even
            // when highlighted; otherwise a snap highlight shows activeColor.
            paint.color = if (active) {
                inactiveColor
            } else if (highlighted) {
                activeColor
            } else lineColor
            paint.strokeWidth = borderWidth
            paint.pathEffect = pathEffect
            canvas.drawRect(left, top, right, bottom, paint)
            if (!editing) {
                if (cornerMask.and(1) == 1) {
                    iconCache[1]?.let {
                        rect.set(0f, 0f, cornerSize, cornerSize)
                        rect.offset(-offset - cornerSize / 2, -offset - cornerSize / 2)
                        canvas.drawBitmap(it, null, rect, null)
                    }
                }
                if (cornerMask.and(1.shl(1)) == 1.shl(1)) {
                    iconCache[2]?.let {
                        rect.set(width, 0f, width + cornerSize, 0f + cornerSize)
                        rect.offset(offset - cornerSize / 2, -offset - cornerSize / 2)
                        canvas.drawBitmap(it, null, rect, null)
                    }
                }
                if (cornerMask.and(1.shl(2)) == 1.shl(2)) {
                    iconCache[4]?.let {
                        rect.set(0f, height, 0f + cornerSize, height + cornerSize)
                        rect.offset(-offset - cornerSize / 2, offset - cornerSize / 2)
                        canvas.drawBitmap(it, null, rect, null)
                    }
                }
                if (cornerMask.and(1.shl(3)) == 1.shl(3)) {
                    iconCache[8]?.let {
                        rect.set(width, height, width + cornerSize, cornerSize + height)
                        rect.offset(offset - cornerSize / 2, offset - cornerSize / 2)
                        canvas.drawBitmap(it, null, rect, null)
                    }
                }
            }
        }

        fun setHighlighted(highlighted: Boolean) {
            this.highlighted = highlighted
        }

        fun withOffset(offset: Float): CoverLayer {
            this.offset = offset
            return this
        }

        open fun getOffset(): Float {
            return this.offset
        }

        open fun getCornerSize(): Float {
            return this.cornerSize
        }

        fun withCornerMask(mask: Int): CoverLayer {
            this.cornerMask = mask
            return this
        }

        fun setCornerSize(cornerSize: Float) {
            this.cornerSize = cornerSize
        }

        fun setOptions(corner: Corner, value: Boolean) {
            // Sets or clears one handle bit; the next draw and the next touch use the new mask.
            val mask = when (corner) {
                Corner.LeftTop -> 1
                Corner.LeftBottom -> 1.shl(2)
                Corner.RightBottom -> 1.shl(3)
                Corner.RightTop -> 1.shl(1)
            }
            this.cornerMask = if (value) {
                this.cornerMask.or(mask)
            } else {
                this.cornerMask.and(mask.inv())
            }
        }

        fun hasCorner(corner: Corner): Boolean {
            // Used on ACTION_DOWN, so a disabled handle cannot start its gesture.
            return when (corner) {
                Corner.LeftTop -> cornerMask.and(1) != 0
                Corner.LeftBottom -> cornerMask.and(1.shl(2)) != 0
                Corner.RightBottom -> cornerMask.and(1.shl(3)) != 0
                Corner.RightTop -> cornerMask.and(1.shl(1)) != 0
            }
        }

        fun copyFrom(other: CoverLayer) {
            // Copies the geometry, border width, line and active colors, path effect and corner
            // mask; the highlighted and active flags are left as they are.
            this.offset = other.offset
            this.cornerSize = other.cornerSize
            this.borderWidth = other.borderWidth
            this.lineColor = other.lineColor
            this.activeColor = other.activeColor
            this.pathEffect = other.pathEffect
            this.cornerMask = other.cornerMask
        }
    }

    /**
     * Gesture driven by the current touch. The POINT values name a handle, ACTION_MOVE drags the
     * whole element, and ACTION_NONE ignores moves. Only RT (rotate), RB (resize) and MOVE act on
     * ACTION_MOVE; LT acts on release.
     */
    enum class ActionType {
        ACTION_NONE,
        ACTION_POINT_LT,
        ACTION_POINT_RT,
        ACTION_POINT_LB,
        ACTION_POINT_RB,
        ACTION_MOVE
    }

    /**
     * Handle positions; CoverLayer maps them to bits 1 (LeftTop), 2 (RightTop), 4 (LeftBottom) and
     * 8 (RightBottom).
     */
    enum class Corner {
        LeftTop, LeftBottom, RightTop, RightBottom
    }
}
