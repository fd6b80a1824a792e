/*
 * Shows a centred popup telling the user that a payment account is not bound yet. The icon and
 * both texts depend only on whether `payType` equals 2. Close and bind each dismiss the popup and
 * then report through their own lambda.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawBindPayBinding
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.TextConstants
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class PayBindDialog(
    activity: Activity,
    private val payType: Int,
    private val callback: (payType: Int) -> Unit,
    private val dismissListener: (()->Unit)? = null,
) : CenterPopupView(activity) {
    /**
     * The base popup inflates this layout, and `onCreate` then binds it through `popupImplView`.
     */
    override fun getImplLayoutId() = R.layout.dialog_withdraw_bind_pay


    /**
     * The width limit is the full screen width, so the popup may span the whole screen.
     */
    override fun getMaxWidth(): Int {
        return  DeviceUtils.getScreenWidth(AppContextHolder.context)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // `bind` gives a nullable binding and every access uses `this?.`, so a null binding leaves
        // the popup with no text and no click handlers.
        val binding = DataBindingUtil.bind<DialogWithdrawBindPayBinding>(popupImplView).apply {
            this?.payTypeIv?.setImageResource(if (payType == 2) R.mipmap.withdraw_zfb else R.mipmap.withdraw_wx)
            this?.payTypeTv?.setText("${if (payType == 2) "支付宝" else "微信"}${TextConstants.getText16()}失败")
            this?.bindDescTv?.setText("你的账号当前还未绑定${if (payType != 2) "微信" else "支付宝"} \n绑定成功后方可${TextConstants.getText15()}～")
            // Close runs dismissListener before dismiss(). Bind calls callback with the original payType
            // and never calls dismissListener.
            this?.closeIv?.setOnClickListener {
                dismissListener?.invoke()
                dismiss()
            }
            this?.bindTv?.setOnClickListener { 
               callback(payType)
               dismiss()
            }
        }
    }
}
