/*
 * The spinner and message are built in code at construction, so show() needs no layout.
 * dismissDialog does nothing when the dialog is not showing, so a second call has no effect.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A "loading" dialog: a spinner over its message, up until [dismissDialog]. */
class LoadingDialog(activity: Activity, message: String, cancelable: Boolean, cancelOnTouchOutside: Boolean) :
    Dialog(activity) {

    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply { text = message })
        })
        setCancelable(cancelable)
        // When cancelOnTouchOutside is true, Android also makes the dialog cancelable, so Back
        // closes it even if cancelable was false.
        setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
