/*
 * Builds an XPopup confirm dialog for a successful account cancellation. The dialog uses its own
 * layout, cannot be dismissed by touching outside it, and runs confirmCallback from its confirm
 * button.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.bramelix.jbtxj.R
import unnamed.UnitCallback

@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(context: FragmentActivity, private val confirmCallback: UnitCallback<Unit>) :
    CenterPopupView(context) {

    override fun show(): BasePopupView {
        // Returns the popup built here rather than this view, after it has been shown.
        return XPopup.Builder(context)
            .ஞ(false)
            .dismissOnTouchOutside(false)
            .asConfirm("注销成功", "", "", "", {
                onConfirmClick()
            }, null, true, R.layout.dialog_log_out_success).also {
                it.show()
            }
    }

    /**
     * Runs dismiss() before confirmCallback.
     */
    private fun onConfirmClick() {
        dismiss()
        confirmCallback.invoke()
    }
}
