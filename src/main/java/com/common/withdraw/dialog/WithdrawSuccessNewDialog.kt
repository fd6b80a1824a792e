/*
 * Success popup that shows the amount, an icon chosen by `payType`, `title`, and an HTML line
 * built with `content`. It dims the screen behind it and stretches its content view taller than
 * the screen. Both buttons dismiss first and then call `callback`, with 0 for close and 1 for the
 * action. So the callback gets an action code, not a pay type.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.TextConstants
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawSuccessNewDialog(
    activity: Activity,
    private val payType: Int,
    private val amount: Float,
    private val title: String?,
    private val content: String?,
    private val callback: (payType: Int) -> Unit,
) : CenterPopupView(activity) {
    override fun getImplLayoutId() = R.layout.dialog_withdraw_success_new


    override fun getMaxWidth(): Int {
        return  DeviceUtils.getScreenWidth(AppContextHolder.context)
    }

    /**
     * Runs after `super` so the content view and its layout params already exist. The height
     * becomes the screen height plus 100, for example 2400 becomes 2500.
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
        // Sets the window dim to 0.7 and adds `FLAG_DIM_BEHIND` so the dim is applied. The `!!`
        // throws if the window or its attributes are null.
        dialog?.let {
            var layoutParams: WindowManager.LayoutParams = it.getWindow()?.getAttributes()!!
            layoutParams.dimAmount = 0.7f
            dialog?.getWindow()?.setAttributes(layoutParams);
            dialog?.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val binding = DataBindingUtil.bind<DialogWithdrawSuccessNewBinding>(popupImplView).apply {
            Log.e("dialog_debug", "moneyTv:${this?.moneyTv}")
            // Uses Float's default formatting, so 10f shows as "+10.0" and 0.5f as "+0.5".
            this?.moneyTv?.text = "+${amount}"
            // The icon goes at the start edge, and 0 for the other three sides means no drawable
            // there.
            this?.subtitleTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (payType == 2) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx, 0, 0, 0
            )
            // `<br>` becomes a line break. A null `content` is interpolated as the text "null",
            // while a null `title` below simply clears the text.
            this?.bottomTextTv?.text = Html.fromHtml("收到一个新的${TextConstants.getText15()}任务<br>${content}")
            this?.descTv?.text = title
            this?.closeIv?.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
            this?.actionButton?.setOnClickListener {
                dismiss()
                callback.invoke(1)
            }
        }
    }
}
