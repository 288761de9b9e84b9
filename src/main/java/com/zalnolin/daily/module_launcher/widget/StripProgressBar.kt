/*
 * Draws a rounded track over the whole view and, on top of it, a rounded fill from the left edge
 * in proportion to progress/max. setMax and setProgress only store the value and invalidate, so
 * the next onDraw uses it.
 */
package com.zalnolin.daily.module_launcher.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A flat horizontal bar: the part progress/max is filled.
 */
class StripProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var max = 100
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Using half the height as the radius gives fully round ends.
        val r = height / 2f
        paint.color = Color.rgb(0xE0, 0xE0, 0xE0)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        // When max is 0 or less, only the track is drawn, which also avoids dividing by zero.
        if (max <= 0) return
        // Progress is clamped to 0..max. With width 200, progress 30 and max 100 the fill is
        // 6000/100 = 60; a progress above max fills the whole width.
        val fill = width * progress.coerceIn(0, max) / max.toFloat()
        paint.color = Color.rgb(0xFF, 0xC7, 0x26)
        canvas.drawRoundRect(RectF(0f, 0f, fill, height.toFloat()), r, r, paint)
    }
}
