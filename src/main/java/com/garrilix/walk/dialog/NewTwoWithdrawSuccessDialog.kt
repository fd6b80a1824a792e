/*
 * Shows a centered popup confirming a step withdrawal and passes the user's choice back through a
 * boolean callback. show attaches the popup to a PopupUtils builder and displays it. onCreate
 * binds the layout, loads a bottom ad, hands a ButtonClickHandler to the binding, and sets the tip
 * and button texts. refreshContent then formats the amount. Both handler methods dismiss the popup
 * and call closeListener; the withdrawResult passed in at construction decides every visible text
 * and which branch a click takes.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.walk.StepWithdrawResult
import com.garrilix.common.utils.PopupUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewTwoWithdrawSuccessBinding
import com.garrilix.walk.utils.calendarutil.SignRemindCalendarUtil
import com.lxj.xpopup.core.BasePopupView

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import unnamed.NetworkInitializer

@SuppressLint("ViewConstructor")
class NewTwoWithdrawSuccessDialog(
    mActivity: Activity,
    bean: StepWithdrawResult,
    private val closeListener: (startDouble: Boolean) -> Unit,
) : BaseCenterPopup(mActivity) {
    /**
     * Set only in onCreate; every later access goes through binding?.run, so the work is skipped
     * while it is null.
     */
    private var binding: DialogNewTwoWithdrawSuccessBinding? = null
    private val activity2 = mActivity
    private val withdrawResult = bean

    override fun getImplLayoutId(): Int = R.layout.dialog_new_two_withdraw_success

    override fun onCreate() {
        super.onCreate()
        // Binding must exist before the ad, texts and click handler below are applied, since all
        // of them go through it.
        binding = DataBindingUtil.bind(popupImplView)
        showAd(
            binding?.adContainer, BottomADParam(
                true, TextConstants.getText15() + "成功弹窗底部", ""
            )
        )
        binding?.run {
            setDialog(ButtonClickHandler())
            setWithdrawType(withdrawResult.payType)
            // The tag row is the reverse of the big flag: it is hidden for big withdrawals and
            // shown otherwise.
            llBigTag.visibility = if (withdrawResult.isIs_big) View.GONE else View.VISIBLE
            val tips2 = withdrawResult.withdraw_tips2
            // The system tip string is used only when withdrawType is not 1 and tips2 is empty;
            // otherwise tips2 is shown as given, even if it is empty.
            tvWithdrawTip.text = if (withdrawResult.withdrawType != 1 && TextUtils.isEmpty(tips2)) {
                activity2.getString(
                    R.string.system_withdraw_tip,
                    TextConstants.getText16(), TextConstants.getText07()
                )
            } else tips2
            // Priority order: the big flag wins over btnType, so a big result with btnType 4 still
            // shows detx_btn_text.
            tvConfirm.text = if (withdrawResult.isIs_big){
                withdrawResult.detx_btn_text
            }else if (withdrawResult.btnType == 4) {
                activity2.getString(R.string.continue_earn,TextConstants.getText09())
            } else {
                "提醒我明日继续领"
            }
        }
        refreshContent()
    }

    inner class ButtonClickHandler {
        fun onClose() {
            // Dismisses before reporting, so the caller receives false after the popup is already
            // closing.
            dismiss()
            closeListener.invoke(false)
        }

        fun onButtonClick() {
            // For big results, the button opens WebViewActivity with the Url, Task and Title
            // extras instead of following the reminder logic.
            if (withdrawResult.isIs_big) {
                NetworkInitializer.init()
                val intent = Intent(activity2,
                    WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("Url", withdrawResult.waiter_url)
                bundle.putString("Task", "Login")
                bundle.putString("Title", "客服反馈")
                intent.putExtras(bundle)
                activity2.startActivity(intent)
                closeListener.invoke(false)
            }else {
                if (withdrawResult.btnType == 0 && SignRemindCalendarUtil.isRemindAbsent(activity2)) {
                    // True asks the caller for the sign-in reminder: only button type 0 with no
                    // reminder in the calendar leads here, every other case reports false.
                    closeListener.invoke(true)
                } else {
                    closeListener.invoke(false)
                }
            }

            // Runs after either branch, so every button click closes the popup once the listener
            // has returned.
            dismiss()
        }
    }

    private fun refreshContent() {
        binding?.run {
            // For withdrawType 1, the certificate image is hidden and the amount is shown as a
            // plus sign followed by money, with no styling.
            if (withdrawResult.withdrawType == 1) {
                ivWithdrawCertificate.gone()
                tvMoney.text = "+${withdrawResult.money}"
            } else {
                ivWithdrawCertificate.visible()
                val withdrawAmountText = "${withdrawResult.money}${TextConstants.getText01()}"
                val span = SpannableString(withdrawAmountText)
                // Both spans cover only the final character. For example, the text "5.0" followed
                // by a one-character suffix is styled at index 3 to 4. The true flag makes the
                // size 27 in dip units.
                span.setSpan(
                    AbsoluteSizeSpan(27, true),
                    span.length - 1,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(activity2.getColor(R.color.color_F73F33)),
                    span.length - 1,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvMoney.text = span
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(
            mActivity: Activity,
            bean: StepWithdrawResult,
            closeListener: (startDouble: Boolean) -> Unit,
        ) {
            val builder = PopupUtils.createBuilder(mActivity)
            val view =
                NewTwoWithdrawSuccessDialog(mActivity, bean, closeListener = { b: Boolean ->
                    closeListener(b)
                })

            // The view is registered with the builder before show is called, so the builder's
            // settings apply when it is displayed.
            builder.asCustom(view)
            view.show()
            onShow(view)
        }

        // Hook run after the popup has been shown; currently does nothing.
        private fun onShow(
            view: BasePopupView,
        ) {
        }
    }
}
