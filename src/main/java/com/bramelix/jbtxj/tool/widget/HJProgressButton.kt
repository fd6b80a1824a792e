/*
 * Turns a press into a timed hold. Touching down starts a ValueAnimator from 0 to 1 over
 * holdMillis; each frame stores the fraction and redraws, and onDraw paints that fraction of a red
 * ring around the text. Releasing while the animator runs cancels it, resets the ring and calls
 * onCancel; reaching the end calls onFinish instead.
 */
package com.bramelix.jbtxj.tool.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

/**
 * A press-and-hold button: holding it fills a ring around it; when the ring is full the listener's
 * onFinish runs, letting go earlier runs onCancel.
 */
class HJProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface ProgressListener {
        fun onFinish()
        fun onCancel()
    }

    /** How long it must be held. */
    var holdMillis = 1500L

    private var listener: ProgressListener? = null
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#DC0A16")
    }
    private val bounds = RectF()

    fun setListener(listener: ProgressListener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> start()
            // A release after the ring is full finds the animator stopped, so it calls neither
            // callback.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (animator?.isRunning == true) {
                animator?.cancel()
                listener?.onCancel()
            }
        }
        // Consuming ACTION_DOWN is what makes the later UP or CANCEL events arrive here.
        return true
    }

    private fun start() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(holdMillis).apply {
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            // cancel() also ends the animator, so doOnEnd runs after a cancel too; this
            // per-animator flag keeps onFinish from firing then.
            var cancelled = false
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                    progress = 0f
                    invalidate()
                }
            })
            doOnEnd { if (!cancelled) listener?.onFinish() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress > 0f) {
            val inset = ring.strokeWidth / 2
            bounds.set(inset, inset, width - inset, height - inset)
            // Starts at the top (-90°) and sweeps clockwise; progress 0.5 draws 180°, half the
            // ring, inset by half the 6 px stroke so it is not clipped.
            canvas.drawArc(bounds, -90f, 360f * progress, false, ring)
        }
    }
}
