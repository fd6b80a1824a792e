/*
 * Converts between dp and pixels using the system display density, adding 0.5 so positive results
 * round to the nearest integer.
 */
package unnamed

import android.content.res.Resources

/**
 * dp转换为像素
 */
fun dp2px(dp: Int): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * 像素转换为dp
 */
fun px2dp(px: Int): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (px / scale + 0.5f).toInt()
}
