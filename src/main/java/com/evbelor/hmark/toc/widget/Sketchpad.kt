/*
 * Keeps the drawing as a list of strokes and replays all of them on every frame, rather than
 * painting into a stored bitmap. Touch events build the current stroke, and lifting the finger
 * moves it into strokes and empties the redo list. undo and redo move strokes between the two
 * lists and refresh the LiveData flags. The bitmap getter replays the same strokes into a fresh
 * bitmap and crops it.
 */
package com.evbelor.hmark.toc.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SizeUtils

/**
 * The drawing surface of the graffiti screen. A finger draws a stroke in the paint colour and
 * width, or, in eraser mode, wipes along its path; undo and redo step through the strokes and
 * canUndo / canRedo tell the screen whether they can. bitmap is the drawing cut to its strokes on a
 * transparent ground.
 */
class Sketchpad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Colour, width and eraser mode are fixed when the stroke starts, so later setting changes
     * affect only new strokes.
     */
    private class Stroke(val path: Path, val color: Int, val width: Float, val eraser: Boolean)

    private val strokes = mutableListOf<Stroke>()
    /**
     * Strokes taken back by undo, with the most recent one last. A new stroke clears this list, so
     * redo works only straight after undo.
     */
    private val undone = mutableListOf<Stroke>()
    /**
     * The stroke under the finger. It is drawn with the others but cannot yet be undone, and it is
     * null between touches.
     */
    private var current: Stroke? = null
    private var lastX = 0f
    private var lastY = 0f
    private var paintColor = Color.BLACK
    /**
     * Starts at 5 dp in pixels until setPressure replaces it.
     */
    private var pressure = SizeUtils.dp2px(5f).toFloat()
    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val eraseMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val canUndoLive = MutableLiveData(false)
    private val canRedoLive = MutableLiveData(false)

    /** True while a finger wipes instead of drawing. */
    var isEraser = false

    val canUndo: LiveData<Boolean> get() = canUndoLive

    val canRedo: LiveData<Boolean> get() = canRedoLive

    fun setPaintColor(color: Int) {
        paintColor = color
    }

    /** The stroke width in pixels of the next strokes. */
    fun setPressure(width: Float) {
        pressure = width
    }

    /** True when nothing has been drawn (erasing alone draws nothing). */
    fun isEmpty(): Boolean = strokes.none { !it.eraser }

    fun undo() {
        if (strokes.isEmpty()) return
        // Example: with strokes A, B and C, undo moves C to undone, and redo appends C again,
        // restoring the order.
        undone.add(strokes.removeAt(strokes.lastIndex))
        onStrokesChanged()
    }

    fun redo() {
        if (undone.isEmpty()) return
        strokes.add(undone.removeAt(undone.lastIndex))
        onStrokesChanged()
    }

    private fun onStrokesChanged() {
        canUndoLive.value = strokes.isNotEmpty()
        canRedoLive.value = undone.isNotEmpty()
        invalidate()
    }

    private fun drawStrokes(canvas: Canvas) {
        // The strokes go into a layer of their own so that the eraser clears drawn strokes only.
        val layer = canvas.saveLayer(null, null)
        (strokes + listOfNotNull(current)).forEach {
            paint.color = it.color
            paint.strokeWidth = it.width
            // CLEAR turns the pixels under an eraser stroke transparent inside the layer.
            paint.xfermode = if (it.eraser) eraseMode else null
            canvas.drawPath(it.path, paint)
        }
        // Reset so the shared paint does not carry CLEAR into the next draw.
        paint.xfermode = null
        canvas.restoreToCount(layer)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStrokes(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The stroke begins at the touch point. lastX and lastY are set to that point at
                // the end of this call.
                current = Stroke(Path().apply { moveTo(x, y) }, paintColor, pressure, isEraser)
            }

            // Example: with the last point at (0,0) and the finger at (10,4), the curve bends
            // toward (0,0) and ends at (5,2).
            MotionEvent.ACTION_MOVE -> {
                // A quadratic curve through the midpoints keeps the stroke smooth.
                current?.path?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            }

            // A stroke becomes undoable only here. The final lineTo covers the gap between the
            // last midpoint and the lift point.
            MotionEvent.ACTION_UP -> {
                current?.let {
                    it.path.lineTo(x, y)
                    strokes.add(it)
                    undone.clear()
                }
                current = null
                onStrokesChanged()
            }

            // A cancelled gesture drops its stroke and leaves both lists and the flags as they
            // were.
            MotionEvent.ACTION_CANCEL -> current = null
        }
        lastX = x
        lastY = y
        invalidate()
        // Returning true keeps the gesture's MOVE and UP events coming to this view.
        return true
    }

    /**
     * The drawing on a transparent ground, cut to the bounds of the drawn strokes (the whole pad
     * when nothing is drawn).
     */
    val bitmap: Bitmap
        get() {
            // coerceAtLeast(1) keeps createBitmap from failing on a view that has not been laid
            // out and measures 0.
            val full = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            drawStrokes(Canvas(full))
            val bounds = RectF()
            val strokeBounds = RectF()
            // Eraser strokes only remove pixels, so they never widen the crop.
            strokes.filter { !it.eraser }.forEach {
                it.path.computeBounds(strokeBounds, true)
                // Path bounds cover only the centre line, so each side is widened by half the
                // stroke width; a 10 px stroke adds 5 px all round.
                strokeBounds.inset(-it.width / 2, -it.width / 2)
                bounds.union(strokeBounds)
            }
            val cut = Rect()
            bounds.roundOut(cut)
            // The crop is clipped to the bitmap. The full bitmap is returned when no drawn stroke
            // exists or the bounds lie wholly outside it.
            if (bounds.isEmpty || !cut.intersect(0, 0, full.width, full.height)) return full
            return Bitmap.createBitmap(full, cut.left, cut.top, cut.width(), cut.height())
        }
}
