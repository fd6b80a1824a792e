/*
 * Shows a centred popup confirming a payout to WeChat (`platform` 1) or Alipay (any other value),
 * opened through the companion `show`. `onCreate` binds the layout and rewrites an amount of "0",
 * then shows a bottom ad. It styles the background, label colour and icon by platform and picks
 * the action button image from `style`. It finishes with `updateAmountText`, which pads the amount
 * to two decimals and marks its last digits with rounded coloured spans. `ClickHandler` dismisses
 * the popup and reports a Boolean to `closeListener`.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.PopupUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawSuccessBinding
import com.garrilix.walk.utils.calendarutil.SignRemindCalendarUtil
import com.garrilix.walk.widget.RoundBackgroundSpan
import com.lxj.xpopup.core.BasePopupView
import unnamed.dp2px

/**
 * 提现成功弹窗
 */
@SuppressLint("ViewConstructor")
class WithdrawSuccessDialog(
    private val mActivity: Activity,
    private var amount: String?,
    private val style: Int,
    private val platform: Int,
    private val closeListener: (Boolean) -> Unit
) : BaseCenterPopup(mActivity) {

    private var binding: DialogWithdrawSuccessBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_success

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Only the exact string "0" is rewritten, and `TextUtils.equals` treats a null amount as
        // not equal. The rewrite matters for `congratsText`, which uses `amount` as-is, while
        // `updateAmountText` pads other values itself.
        if (TextUtils.equals(amount, "0")) {
            amount = "0.00"
        }
        showAd(
            binding?.adContainer,
            BottomADParam(true, "答题首页支付宝${TextConstants.getText15()}成功弹窗底部", "")
        )
        binding?.apply {
            clickHandler = ClickHandler()
            if (platform == 1) {
                container.setBackgroundResource(R.drawable.bg_wechat_withdraw)
                platformText.text = "微信${TextConstants.getText15()}"
                platformText.setTextColor(Color.parseColor("#2FC422"))
                platformIcon.setImageResource(R.mipmap.icon_withdraw_wechat)
            } else {
                container.setBackgroundResource(R.drawable.bg_alipay_withdraw)
                platformText.text = "支付宝${TextConstants.getText15()}"
                platformText.setTextColor(Color.parseColor("#1A8EFB"))
                platformIcon.setImageResource(R.mipmap.icon_withdraw_alipay)
            }
            // `FROM_HTML_MODE_LEGACY` parses the font tag, so the amount and its suffix show in
            // the highlight colour while the rest keeps the view's colour.
            congratsText.text =
                Html.fromHtml(
                    "恭喜成功${TextConstants.getText15()}<font color='#FEDC32'>$amount${TextConstants.getText01()}</font>",
                    Html.FROM_HTML_MODE_LEGACY
                )
            noticeText.text =
                "请至支付宝${TextConstants.getText22()}查看，1小时内${TextConstants.getText07()}"
            actionImage.setImageResource(
                when (style) {
                    1 -> R.mipmap.btn_tomorrow_take
                    2,3 -> R.mipmap.btn_take_jxtx
                    4 -> R.mipmap.btn_continue_earn
                    else -> R.mipmap.btn_alert_tomorrow
                }
            )
        }
        updateAmountText()
    }

    companion object {


        /**
         * 显示提现成功弹窗
         * @param mActivity Activity context
         * @param amount String 提现金额
         * @param style Int 样式类型
         * @param platform Int 平台 1-微信 其他-支付宝
         * @param closeListener Function1<Boolean, Unit> 关闭回调
         */
        @JvmStatic
        fun show(
            mActivity: Activity,
            amount: String?,
            style: Int,
            platform: Int,
            closeListener: (Boolean) -> Unit
        ) {
            // The height cap is the full screen height. The dialog's listener is a lambda that
            // only forwards to `closeListener`.
            PopupUtils.createBuilder(mActivity)
                .maxHeight(DeviceUtils.getScreenHeight(mActivity))
                .asCustom(
                    WithdrawSuccessDialog(
                        mActivity,
                        amount,
                        style,
                        platform
                    ) { closeListener.invoke(it) }
                ).show().apply {
                    onShown(this)
                }
        }

        private fun onShown(view: BasePopupView) {

        }
    }


    inner class ClickHandler {
        /**
         * Always reports false, whatever the style.
         */
        fun onConfirm() {
            dismiss()
            closeListener.invoke(false)
        }

        fun onOk() {
            dismiss()
            // Reports true only when `style` is 0 and `isRemindAbsent` returns true for this
            // activity; every other combination reports false.
            if (style == 0 && SignRemindCalendarUtil.isRemindAbsent(mActivity)) {
                closeListener.invoke(true)
            } else {
                closeListener.invoke(false)
            }
        }
    }

    /**
     * Builds the amount label. A value with no dot gets ".00", and one decimal digit gets a "0"
     * appended. For example, "5" becomes "5.00", "5.5" becomes "5.50" and "5.55" is unchanged. A
     * rounded span is then set on the fourth-, second- and last-from-end characters. For "12.50"
     * (length 5), these are index 1 "2", index 3 "5" and index 4 "0", leaving the dot and "1"
     * plain.
     */
    private fun updateAmountText() {
        val formattedAmount = amount?.let { value ->
            when {
                value.contains(".") -> {
                    // Only the text after the first dot is checked. "5." has empty decimals and is
                    // kept unchanged.
                    val decimals = value.split(".")[1]
                    if (decimals.length == 1) "${value}0" else value
                }
                else -> "$value.00"
            }
        } ?: "$amount.00"

        val spannableAmount = SpannableString(formattedAmount)
        val textLength = spannableAmount.length
        // The span colour follows the same platform split as the text colour in `onCreate`.
        val backgroundColor = context.getColor(
            if (platform == 1) R.color.color_22AC1A else R.color.color_0077E6
        )
        val padding: Float = dp2px(24).toFloat()
        val textPadding: Float = dp2px(4).toFloat()
        val cornerRadius: Float = dp2px(3).toFloat()

        // Each length guard keeps the span start index non-negative. A one-character string gets
        // only the last span, and a three-character string gets the last two spans.
        if (textLength >= 4) {
            spannableAmount.setSpan(
                RoundBackgroundSpan(
                    backgroundColor,
                    cornerRadius,
                    padding = padding,
                    textPadding = textPadding
                ),
                textLength - 4, textLength - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (textLength >= 2) {

            spannableAmount.setSpan(
                RoundBackgroundSpan(
                    backgroundColor,
                    cornerRadius,
                    padding = padding,
                    textPadding = textPadding
                ),
                textLength - 2, textLength - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (textLength >= 1) {

            spannableAmount.setSpan(
                RoundBackgroundSpan(
                    backgroundColor,
                    cornerRadius,
                    padding = padding,
                    textPadding = textPadding
                ),
                textLength - 1, textLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The formatted string is displayed only; `amount` itself keeps the unpadded value.
        binding?.amountText?.text = spannableAmount
    }

}
