package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawFailBinding

@SuppressLint("ViewConstructor")
class WithdrawFailDialog protected constructor() :
    BaseCenterPopup(null, null) {

    private var binding: DialogWithdrawFailBinding? = null
    /**
     * Both listeners are lateinit and never assigned in this class, so a click before they are set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var resultListener: (Int) -> Unit
    private lateinit var cancelListener: () -> Unit
    private var withdrawType = 0

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_fail

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        showAd(
            binding?.adContainer,
            BottomADParam(true, "签到${TextConstants.getText16()}失败弹窗底部", "")
        )
        binding?.apply {
            clickHandler = ClickHandler()
            // withdrawType 2 selects the Alipay wording, title and icon; every other value,
            // including the default 0, falls back to WeChat.
            contentText.text = "${if (withdrawType==2)"你的账号当前还未绑定支付宝，绑定成功后方可" else "你的账号当前还未绑定微信，绑定成功后方可"}${TextConstants.getText15()}~"
            titleText.text = "${if (withdrawType==2) "支付宝" else "微信"}${TextConstants.getText16()}失败"
            titleText.setCompoundDrawablesWithIntrinsicBounds(0,if (withdrawType==2)R.mipmap.icon_zhifubao_156 else R.mipmap.icon_weixin_156,0,0)
        }
    }

    inner class ClickHandler {
        fun onConfirm() {
            // The dialog is dismissed before the callback, so a listener that opens another popup
            // does not stack it on this one.
            dismiss()
            resultListener.invoke(withdrawType)
        }
        fun onCancel() {
            dismiss()
            cancelListener.invoke()
        }
    }

}
