/*
 * Reports the filled width of a horizontal bar in pixels: width 300, padding 10 on each side,
 * progress 25 of 100 gives 280 × 25 / 100 = 70. The width is zero before layout and when max is
 * not positive.
 */
package com.garrilix.common.widget.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal progress bar that tells how wide its filled part is, for a marker drawn over it. */
class StripeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    /** The filled part's width: the bar's inner width times progress over max. */
    val progressBarWidth: Int
        get() = if (max <= 0) 0 else (width - paddingLeft - paddingRight) * progress / max

    /** Hands [listener] the filled part's width. */
    fun getProgressBarWidth(listener: StripeProgressBarListener) = listener.getProgressBarWidth(progressBarWidth)

    fun interface StripeProgressBarListener {
        // Receives the width synchronously, once per request.
        fun getProgressBarWidth(progressBarWidth: Int)
    }
}
