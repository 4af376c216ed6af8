package com.brarinor.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Regions over the video, each as bounds (left, top, right, bottom, 0..1 of the frame). Touching a
 * region selects it; dragging moves the selected one's nearest corner, unless it is locked.
 */
class RegionsView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The regions shown; by default the whole frame, one region. */
    var regions: List<Array<Float>> = listOf(arrayOf(0f, 0f, 1f, 1f))
        set(value) {
            field = value
            selected = selected.coerceIn(0, maxOf(value.size - 1, 0))
            invalidate()
        }

    var selected = 0
        set(value) {
            field = value
            invalidate()
        }

    /** The selected region stays as it is while locked. */
    var locked = false

    /** The selected region's shape, width over height in the view's pixels; null for any shape. */
    var ratio: Float? = null

    val bounds: Array<Float>
        get() = regions[selected]

    /** Told the selected region's bounds whenever they change. */
    var onBoundsChanged: ((Array<Float>) -> Unit)? = null

    /** Told the index of a region selected by touch. */
    var onSelected: ((Int) -> Unit)? = null

    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 4f }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0 || regions.isEmpty()) return false
        val x = (event.x / width).coerceIn(0f, 1f)
        val y = (event.y / height).coerceIn(0f, 1f)
        val inside = { b: Array<Float> -> x in b[0]..b[2] && y in b[1]..b[3] }
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !inside(bounds)) {
            val touched = regions.indexOfLast(inside)
            if (touched >= 0) {
                selected = touched
                onSelected?.invoke(touched)
                return true
            }
        }
        if (!locked && (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE)) {
            val (l, t, r, b) = bounds
            val left = Math.abs(x - l) < Math.abs(x - r)
            val top = Math.abs(y - t) < Math.abs(y - b)
            setBounds(arrayOf(if (left) minOf(x, r) else l, if (top) minOf(y, b) else t, if (left) r else maxOf(x, l), if (top) b else maxOf(y, t)), top)
        }
        return true
    }

    /** Sets the selected region, kept to [ratio] by its height (moving its top edge when [fromTop]). */
    fun setBounds(bounds: Array<Float>, fromTop: Boolean = false) {
        val shape = ratio
        val fitted = if (shape == null || width == 0) bounds else {
            val h = ((bounds[2] - bounds[0]) * width / (height * shape)).coerceAtMost(if (fromTop) bounds[3] else 1f - bounds[1])
            val w = h * height * shape / width
            if (fromTop) arrayOf(bounds[0], bounds[3] - h, bounds[0] + w, bounds[3]) else arrayOf(bounds[0], bounds[1], bounds[0] + w, bounds[1] + h)
        }
        regions = regions.toMutableList().also { it[selected] = fitted }
        onBoundsChanged?.invoke(fitted)
    }

    override fun onDraw(canvas: Canvas) {
        // The selected region is drawn last, over the others.
        (regions.indices - selected + selected).filter { it in regions.indices }.forEach { i ->
            val b = regions[i]
            paint.color = if (i == selected) Color.YELLOW else Color.LTGRAY
            canvas.drawRect(b[0] * width, b[1] * height, b[2] * width, b[3] * height, paint)
        }
    }
}
