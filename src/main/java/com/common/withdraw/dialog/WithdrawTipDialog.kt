/*
 * Full-screen-height tip popup whose message and title both depend on whether `type` is 0. It dims
 * the window behind it the same way as the success popup. Both the icon and the action button
 * dismiss and then pass 0 to `callback`, so the caller cannot tell which one was tapped.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.TextConstants
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawTipDialog(
    activity: Activity,
    private val type: Int,
    private val callback: (payType: Int) -> Unit,
) : CenterPopupView(activity) {
    override fun getImplLayoutId() = R.layout.dialog_withdraw_tip


    override fun getMaxWidth(): Int {
        return  DeviceUtils.getScreenWidth(AppContextHolder.context)
    }

    /**
     * Runs after `super`, making the content view 100 taller than the screen, for example 1920
     * becomes 2020.
     */
    protected override fun initPopupContent() {
        super.initPopupContent()
        val params = getPopupContentView().getLayoutParams()
        params.height = DeviceUtils.getScreenHeight(AppContextHolder.context) + 100
        getPopupContentView().setLayoutParams(params)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dims the background to 0.7. The `!!` throws if the window or its attributes are missing.
        dialog?.let {
            var layoutParams: WindowManager.LayoutParams = it.getWindow()?.getAttributes()!!
            layoutParams.dimAmount = 0.7f
            dialog?.getWindow()?.setAttributes(layoutParams);
            dialog?.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding = DataBindingUtil.bind<DialogWithdrawTipBinding>(popupImplView).apply {
            // `type` 0 picks the first text, and any other value (1, 2, -1) picks the second.
            this?.tipTv?.text = if (type == 0)TextConstants.getText03()+TextConstants.getText12()+TextConstants.getText22()+"不足" else "可${TextConstants.getText15()}次数不足"
            // The parentheses end before `+`, so the closing suffix is added to both branches.
            this?.titleTv?.text = (if (type == 0) TextConstants.getText05()+"更多${TextConstants.getText12()}再来" else "今日“极速${TextConstants.getText15()}”${TextConstants.getText15()}次数已\n用完，明日再来") + "${TextConstants.getText15()}吧~"
            this?.iconImage?.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
            this?.actionButton?.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
        }
    }
}
