/*
 * Reads the device id and screen metrics, and turns dp into pixels by the display density; adding
 * 0.5 before truncating rounds, so 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.garrilix.common.utils

import android.content.Context
import android.provider.Settings
import com.garrilix.common.app.AppContextHolder

object DeviceUtils {
    @JvmStatic
    fun getAndroidId(): String =
        Settings.Secure.getString(AppContextHolder.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** [dp] in pixels on the screen of [context], rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
