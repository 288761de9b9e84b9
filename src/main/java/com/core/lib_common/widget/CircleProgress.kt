/*
 * Draws a ring that fills clockwise from the top while a linear ValueAnimator runs from 0 to 1,
 * then reports that the countdown finished. start replaces any earlier animator. A tap cancels the
 * run and then reports the click, and detaching from the window cancels it too. Because doOnEnd
 * fires after a cancel as well, a per-run flag keeps a cancelled run from reporting a finish.
 */
package com.core.lib_common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd

/**
 * A round countdown ("跳过"): the ring fills over the duration, then the listener hears
 * onProgressFinish; a tap hears onProgressClick.
 */
class CircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnCircleProgressListener {
        fun onProgressFinish()
        fun onProgressClick(view: View)
    }

    /**
     * Read only when start builds the animator, so a change takes effect on the next start, not on
     * a run in progress.
     */
    var duration = 3000L
    private var progress = 0f
    private var listener: OnCircleProgressListener? = null
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 28f }

    init {
        setOnClickListener { v ->
            animator?.cancel()
            listener?.onProgressClick(v)
        }
    }

    fun setOnCircleProgressListener(l: OnCircleProgressListener) {
        listener = l
    }

    fun start() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@CircleProgress.duration
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            // Local to this run, so cancelling an older animator cannot suppress a newer run's
            // finish.
            var cancelled = false
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: android.animation.Animator) { cancelled = true }
            })
            doOnEnd { if (!cancelled) listener?.onProgressFinish() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by the 6 px stroke width so the ring's stroke stays inside the view bounds.
        val r = RectF(6f, 6f, width - 6f, height - 6f)
        paint.color = Color.LTGRAY
        canvas.drawOval(r, paint)
        paint.color = Color.rgb(0x26, 0x81, 0xFF)
        // Starts at -90° (the top). For example, progress 0.25 sweeps 90° and progress 1 closes
        // the circle.
        canvas.drawArc(r, -90f, 360f * progress, false, paint)
        canvas.drawText("跳过", width / 2f, height / 2f + 10f, textPaint)
    }
}
