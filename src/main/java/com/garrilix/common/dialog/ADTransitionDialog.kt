/*
 * Shows an XPopup built in code that an outside tap cannot close. After DURATION_MS it closes
 * itself and calls the callback once. Both entry points go through showWithTip.
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import unnamed.UnitCallback

/**
 * The short pause before an ad or a reward: a spinner over [text] for a moment, then it closes and
 * runs [callback].
 */
@SuppressLint("ViewConstructor")
class ADTransitionDialog(activity: Activity, private val text: String?, private val callback: UnitCallback<Unit>) :
    CenterPopupView(activity) {

    companion object {
        /** How long the pause lasts. */
        const val DURATION_MS = 1000L

        fun show(activity: Activity?, callback: UnitCallback<Unit>) = showWithTip(activity, null, callback)

        fun showWithTip(activity: Activity?, tip: String?, callback: UnitCallback<Unit>) {
            // With no activity, the popup is not shown and callback never runs.
            activity ?: return
            XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(ADTransitionDialog(activity, tip, callback)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        (popupContentView as ViewGroup).addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            // 0xFFFFFFFF is a Long literal in Kotlin, so toInt() turns it into the Int color -1.
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(ProgressBar(context))
            // show() passes a null tip, which gives the spinner alone.
            if (!text.isNullOrEmpty()) addView(TextView(context).apply { this.text = this@ADTransitionDialog.text })
        })
        // dismiss() runs before callback(), and both run 1000 ms after onCreate.
        postDelayed({
            dismiss()
            callback()
        }, DURATION_MS)
    }
}
