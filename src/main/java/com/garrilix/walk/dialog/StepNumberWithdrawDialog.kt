/*
 * Shows a withdraw popup for the step count. The step total, button text and an HTML rule line
 * come from StepWithdrawBean. Both the button's background and whether its click does anything
 * depend on diff_step having reached zero or below.
 */
package com.garrilix.walk.dialog

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.walk.StepWithdrawBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogStepNumberWithdrawBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.setOnSingleClick

/**
 * 步数：提现弹窗
 */
class StepNumberWithdrawDialog(
    val mContext: Context,
    val bean: StepWithdrawBean,
    val callback: () -> Unit
) :
    CenterPopupView(mContext) {

    private var binding: DialogStepNumberWithdrawBinding? = null

    /**
     * Uses the max width from the popup's builder settings.
     */
    override fun getMaxWidth(): Int {
        return popupInfo.maxWidth
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_step_number_withdraw
    }

    /**
     * 是否可提现
     */
    private val mIsCanWithdraw:Boolean
        get() = bean.diff_step <= 0

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.apply {
            tvStepNumber.text = bean.step.toString()
            tvWithdraw.text = bean.btn_text
            // A diff_step of 0 or less enables withdraw. For example, 0 shows the clickable image
            // and 500 shows the unclickable one.
            if (mIsCanWithdraw){
                tvWithdraw.setBackgroundResource(R.mipmap.ic_step_withdraw_btn_clickable)
            }else{
                tvWithdraw.setBackgroundResource(R.mipmap.ic_step_withdraw_btn_unclickable)
            }
            // need_step and the reward amount are wrapped in font tags, so Html.fromHtml renders
            // them in red within the rule text.
            val htmlContent = "活动规则：步数≥<font color='#FC4C30'>${bean.need_step}</font> " +
                    "可${TextConstants.getText15()}<font color='#FC4C30'>${bean.reward_money}${TextConstants.getText01()}</font>"
            val spanned: Spanned =
                Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT) // 使用 Html.FROM_HTML_MODE_COMPACT 模式
            tvRule.text = spanned
            ivClose.setOnSingleClick {
                dismiss()
            }
            tvWithdraw.setOnSingleClick {
                //不可提现时 点击不做处理
                if (!mIsCanWithdraw) return@setOnSingleClick
                // Reached only when withdraw is allowed. This click does not dismiss the dialog;
                // only the close icon does here.
                callback.invoke()
            }
        }

    }
}
