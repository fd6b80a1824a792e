/*
 * Shows a centred popup saying that a payout failed because the account is not yet bound, with an
 * ad at the bottom. A `withdrawType` of 2 selects the Alipay wording and icon, and any other value
 * selects WeChat. `onCreate` binds the layout and fills it. The bound `ClickHandler` always
 * dismisses the popup first, then calls either `resultListener` with the type or `cancelListener`.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawFailBinding

@SuppressLint("ViewConstructor")
class WithdrawFailDialog(
    activity: Activity,
    private val withdrawType: Int,
    private val resultListener: (Int) -> Unit,
    private val cancelListener: () -> Unit
) : BaseCenterPopup(activity) {

    /**
     * Nullable because it is set only in `onCreate`; the `?.` calls below do nothing if `bind`
     * returns null.
     */
    private var binding: DialogWithdrawFailBinding? = null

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
            contentText.text = "${if (withdrawType==2)"你的账号当前还未绑定支付宝，绑定成功后方可" else "你的账号当前还未绑定微信，绑定成功后方可"}${TextConstants.getText15()}~"
            titleText.text = "${if (withdrawType==2) "支付宝" else "微信"}${TextConstants.getText16()}失败"
            titleText.setCompoundDrawablesWithIntrinsicBounds(0,if (withdrawType==2)R.mipmap.icon_zhifubao_156 else R.mipmap.icon_weixin_156,0,0)
        }
    }

    inner class ClickHandler {
        fun onConfirm() {
            dismiss()
            // Hands the same `withdrawType` back, so the caller gets the platform the popup
            // described.
            resultListener.invoke(withdrawType)
        }
        fun onCancel() {
            dismiss()
            cancelListener.invoke()
        }
    }

}
