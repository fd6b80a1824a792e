/*
 * Wraps the platform Dialog. Call setDialogView before show, because it sets the content and
 * clears the default window background.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/** A plain centred dialog over a dimmed screen that shows the view it is given; [cancelable] by Back. */
class CashDialog(activity: Activity?, cancelable: Boolean) : Dialog(activity!!) {
    init {
        setCancelable(cancelable)
    }

    fun setDialogView(view: View) {
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
