/*
 * Draws a pale full ring with a red arc over it, starting at the top and going clockwise, for
 * progress over maxProgress. A self-reposting Runnable adds one step a second for as long as the
 * view is attached to a window. Detaching the view removes that Runnable.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import unnamed.TaskCompleteListener

/**
 * The floating red packet's progress ring. While it is on screen it fills one step a second; when it is
 * full its [TaskCompleteListener] is told, once per round (a new round starts with [setProgress] 0).
 */
class CustomCircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var progress = 0
    private var maxProgress = 6
    private var listener: TaskCompleteListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private val tick = object : Runnable {
        override fun run() {
            // Once full, the tick keeps running but changes nothing until progress is set below
            // max again.
            if (progress < maxProgress) setProgress(progress + 1)
            postDelayed(this, 1000)
        }
    }

    fun setProgress(value: Int) {
        // A finish is reported only when progress crosses from below max to max or beyond, so
        // setting a full value twice reports once.
        val finished = progress < maxProgress && value >= maxProgress
        progress = value
        invalidate()
        if (finished) listener?.onTaskFinished()
    }

    fun setMaxProgress(value: Int) {
        maxProgress = value
        invalidate()
    }

    fun setRewardListener(listener: TaskCompleteListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(tick, 1000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val r = RectF(4f, 4f, width - 4f, height - 4f)
        paint.color = Color.parseColor("#FFE0E0")
        canvas.drawArc(r, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#DC0A16")
        // Example: progress 3 of 6 sweeps 180 degrees. coerceAtLeast keeps a max of 0 from
        // dividing by zero.
        canvas.drawArc(r, -90f, 360f * progress / maxProgress.coerceAtLeast(1), false, paint)
    }
}
