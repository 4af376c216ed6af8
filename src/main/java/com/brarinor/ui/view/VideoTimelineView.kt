/*
 * Keeps a start and end, in seconds, inside 0..duration with start ≤ end, and every change goes
 * through setRange. setRange clamps the values, reports them to onRangeChanged and redraws. A
 * touch moves whichever end is nearer, and onDraw scales seconds to pixels by width over duration.
 */
package com.brarinor.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** The video's timeline: shows its duration and the chosen part; dragging moves the nearer end. */
class VideoTimelineView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The video's length in seconds; setting it selects the whole video. */
    var duration = 0f
        set(value) {
            field = value
            // Every new duration resets the range to the whole video and reports it.
            setRange(0f, value)
        }

    /**
     * Only setRange changes start and end, so the clamping always applies.
     */
    var start = 0f
        private set

    var end = 0f
        private set

    /** Told the chosen start and end, in seconds, whenever they change. */
    var onRangeChanged: ((Float, Float) -> Unit)? = null

    /**
     * 14 is scaled by density, so on a density-2 screen the text is 28 px.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * resources.displayMetrics.density }

    fun setRange(start: Float, end: Float) {
        this.start = start.coerceIn(0f, duration)
        // end is clamped against the new start. With duration 10, setRange(8, 3) gives start 8 and
        // end 8.
        this.end = end.coerceIn(this.start, duration)
        // The listener is told on every call, even when nothing changed.
        onRangeChanged?.invoke(this.start, this.end)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no duration or no width the view takes no touches, and this also avoids dividing by
        // zero.
        if (duration <= 0f || width == 0) return false
        // Example: width 500, duration 20 and x 125 give 5 seconds.
        val at = event.x.coerceIn(0f, width.toFloat()) / width * duration
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            // A tie moves the start. When start = end = 5 and a touch lands at 7, setRange(7, 5)
            // gives 7 to 7, so the start pulls the end along.
            if (Math.abs(at - start) <= Math.abs(at - end)) setRange(at, end) else setRange(start, at)
        }
        // Returning true on ACTION_DOWN keeps the later MOVE events coming.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // scale is pixels per second. It is 0 when duration is 0, so no division by zero happens.
        val scale = if (duration > 0f) width / duration else 0f
        paint.color = Color.DKGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.LTGRAY
        canvas.drawRect(start * scale, 0f, end * scale, height.toFloat(), paint)
        paint.color = Color.WHITE
        canvas.drawText("${time(start)} - ${time(end)} / ${time(duration)}", 8f, height / 2f + paint.textSize / 2, paint)
    }

    /**
     * Fractions are cut off, so 75.9 seconds shows as "1:15".
     */
    private fun time(seconds: Float) = "%d:%02d".format(seconds.toInt() / 60, seconds.toInt() % 60)
}
