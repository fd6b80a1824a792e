package com.bramelix.jbtxj.tool.ui.dialog

import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.CenterPopupView
import com.bramelix.jbtxj.R

class WithdrawPrivacyDialog(context: Context, private val confirmCallback: (Boolean) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_confirm
    }

    override fun onCreate() {
        super.onCreate()
        // The tvCancel view only closes the dialog and never calls the callback.
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        // The tvConfirm view runs the confirm path, calling the callback with true before closing.
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    private fun onConfirmClick(view: View) {
        confirmCallback.invoke(true)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
