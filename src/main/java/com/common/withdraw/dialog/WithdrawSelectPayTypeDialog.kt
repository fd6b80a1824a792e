/*
 * Popup for choosing one of two pay types, 1 or 2, with 2 chosen at the start. Tapping a row
 * stores the choice in `payType` and updates the selection and check icons. The confirm button
 * dismisses and passes the stored choice to `callback`. Close dismisses and passes 0, so callers
 * should treat 0 as "no choice".
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(
    activity: Activity,
    value: Double,
    private val callback: (payType: Int) -> Unit,
) : CenterPopupView(activity) {
    override fun getImplLayoutId() = R.layout.dialog_withdraw_select_pay_type
    /**
     * Holds the current selection. It starts at 2 to match the initial row state set in
     * `onCreate`, and only the two row listeners change it.
     */
    var payType = 2
    override fun onDestroy() {
        super.onDestroy()
        Log.e("dialog_debug", "onDestroy---")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("dialog_debug", "onDismiss---")

    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogWithdrawSelectPayTypeBinding>(popupImplView).apply {
            // `dismiss()` runs before the callback here and in the confirm handler.
            this?.closeIv?.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
            // After these three writes only `zfbSelectLayout` stays selected and only its check
            // icon is shown, which matches the starting `payType` of 2.
            this?.wxSelectLayout?.isSelected = true
            this?.zfbSelectLayout?.isSelected = true
            this?.wxSelectLayout?.isSelected = false
            this?.zfbSelectIv?.visibility = VISIBLE
            // Each row listener writes `payType` and then updates both rows, so exactly one row is
            // selected and one check icon is visible.
            this?.wxSelectLayout?.setOnClickListener {
                payType = 1
                this?.wxSelectLayout?.isSelected = true
                this?.zfbSelectLayout?.isSelected = false
                this?.wxSelectIv?.visibility = VISIBLE
                this?.zfbSelectIv?.visibility = GONE
            }
            this?.zfbSelectLayout?.setOnClickListener {
                payType = 2
                this?.zfbSelectLayout?.isSelected = true
                this?.wxSelectLayout?.isSelected = false
                this?.zfbSelectIv?.visibility = VISIBLE
                this?.wxSelectIv?.visibility = GONE
            }
            // Passes 2 when `payType` is 2 and 1 otherwise. Because the listeners only store 1 or
            // 2, this equals `payType`.
            this?.actionButton?.setOnClickListener {
                if (payType == 2){
                    dismiss()
                    callback.invoke(2)
                }else{
                    dismiss()
                    callback.invoke(1)
                }
            }
        }
    }

    fun setChecked(checked: Boolean) {}
}
