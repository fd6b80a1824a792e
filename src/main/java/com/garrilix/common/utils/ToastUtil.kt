/*
 * Shows a short toast through the app-wide context, so no activity is needed.
 */
package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.AppContextHolder

object ToastUtil {
    @JvmStatic
    fun show(msg: String?) {
        Toast.makeText(AppContextHolder.context, msg.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
