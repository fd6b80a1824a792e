package com.garrilix.common.utils

import android.content.Context

object DeviceUtils {
    /** [dp] in pixels on the screen of [context], rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
