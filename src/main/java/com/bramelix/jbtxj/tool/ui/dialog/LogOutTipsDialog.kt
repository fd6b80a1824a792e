/*
 * Shows a confirm dialog that warns the user before an account cancellation request. The message
 * puts the app name from resources into the text in two places. Confirming closes this view and
 * then calls confirmCallback.
 */
package com.bramelix.jbtxj.tool.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.common.utils.TextConstants
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.bramelix.jbtxj.R
import unnamed.UnitCallback

@SuppressLint("ViewConstructor")
class LogOutTipsDialog(context: FragmentActivity, private val confirmCallback: UnitCallback<Unit>) :
    CenterPopupView(context) {

    override fun show(): BasePopupView {
        // Returns the built popup after it has been shown.
        return XPopup.Builder(context)
            .asConfirm("注销账号", "您正在操作${context.getString(R.string.app_name)}注销申请，15天内您的账号将被注销成功。注销完成后，该设备无法再次注册使用App，${context.getString(R.string.app_name)}内所有信息也将被一起清空，请您谨慎操作。", "", "", {
                onConfirmClick()
            }, null, false, R.layout.dialog_log_out_tips)
            .also {
                it.show()
            }
    }

    /**
     * Dismisses before the callback, the same order that LogOutSuccessDialog uses.
     */
    private fun onConfirmClick() {
        dismiss()
        confirmCallback.invoke()
    }
}
