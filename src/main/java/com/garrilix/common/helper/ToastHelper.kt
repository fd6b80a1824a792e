/*
 * Shows toasts through the application context, and a null msg becomes an empty toast. Call it
 * from a thread with a Looper, usually the main thread.
 */
package com.garrilix.common.helper

import android.widget.Toast
import com.garrilix.common.app.AppContextHolder

/** The app's toasts. */
object ToastHelper {
    @JvmStatic
    fun showToast(msg: String?) = showToastMessage(msg, false)

    /** [long] keeps the toast up longer. */
    @JvmStatic
    fun showToastMessage(msg: String?, long: Boolean) =
        Toast.makeText(AppContextHolder.context, msg.orEmpty(), if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
