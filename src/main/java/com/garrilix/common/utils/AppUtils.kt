/*
 * Reads the installed package's version name through the package manager.
 */
package com.garrilix.common.utils

import android.content.Context
import com.garrilix.common.app.AppContextHolder

object AppUtils {
    /** The app's version name, as its manifest gives it. */
    @JvmStatic
    fun getVersionName(context: Context?): String {
        // A null context falls back to AppContextHolder's context, so callers without one still
        // get an answer.
        val ctx = context ?: AppContextHolder.context
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName.orEmpty()
    }
}
