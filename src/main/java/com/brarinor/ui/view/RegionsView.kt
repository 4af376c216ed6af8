package com.brarinor.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A region over the video: its bounds (left, top, right, bottom, 0..1 of the frame); dragging moves the nearest corner. */
class RegionsView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var bounds = arrayOf(0f, 0f, 1f, 1f)
        private set

    /** Told the region's bounds whenever they change. */
    var onBoundsChanged: ((Array<Float>) -> Unit)? = null

    private val paint = Paint().apply { style = Paint.Style.STROKE; color = Color.YELLOW; strokeWidth = 4f }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            val x = (event.x / width).coerceIn(0f, 1f)
            val y = (event.y / height).coerceIn(0f, 1f)
            val (l, t, r, b) = bounds
            val left = Math.abs(x - l) < Math.abs(x - r)
            val top = Math.abs(y - t) < Math.abs(y - b)
            bounds = arrayOf(if (left) minOf(x, r) else l, if (top) minOf(y, b) else t, if (left) r else maxOf(x, l), if (top) b else maxOf(y, t))
            onBoundsChanged?.invoke(bounds)
            invalidate()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(bounds[0] * width, bounds[1] * height, bounds[2] * width, bounds[3] * height, paint)
    }
}
