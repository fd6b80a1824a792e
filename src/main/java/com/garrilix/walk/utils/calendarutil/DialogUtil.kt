/*
 * Shows a plain AlertDialog with the message and a confirm button that only dismisses it.
 */
package com.garrilix.walk.utils.calendarutil

import android.app.AlertDialog
import android.content.Context

object DialogUtil {
    /** A message the user closes with OK. */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show()
    }
}
