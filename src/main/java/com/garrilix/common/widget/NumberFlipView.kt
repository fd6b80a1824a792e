/*
 * Counts a number up by posting one text update per step, spaced evenly over the duration.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

/** An amount that counts up: from a start value to the end value, a step at a time, over a duration. */
class NumberFlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        textSize = 30f
        setTextColor(0xFFFFFFFF.toInt())
    }

    /** The box behind the digits. */
    fun setCharDefaultBackground(@DrawableRes res: Int) = setBackgroundResource(res)

    fun setText(from: Float, to: Float, durationMs: Long, step: Float, format: String) {
        // A step that is not positive, or no rise, gives zero steps: one immediate update showing
        // the end value.
        val steps = if (step > 0 && to > from) ((to - from) / step).toInt() else 0
        for (i in 0..steps) {
            // The last update shows exactly `to`: 0 to 1 by 0.3 over 1000 ms gives 3 steps,
            // showing 0, 0.3 and 0.6 at 0, 333 and 666 ms, then 1 at 1000 ms.
            val value = if (i == steps) to else from + step * i
            postDelayed({ text = String.format(format, value) }, if (steps == 0) 0 else durationMs * i / steps)
        }
    }
}
