/*
 * Shows a centered tip popup with two numbers and a continue action. show() ignores a null
 * activity and dismisses any tip popup from an earlier call that is still showing. It then builds
 * a new popup that tapping outside does not close. onCreate binds the layout and gives it a
 * ContinueHandler plus the two numbers. The handler closes the popup and then runs the caller's
 * callback.
 */
package com.garrilix.group.chat_group.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.group.R
import com.garrilix.group.databinding.ChatGroupDialogMoneyWithdrawTipBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.Logger

@SuppressLint("ViewConstructor")
class ChatGroupMoneyWithdrawTipDialog private constructor(
    activity: Activity,
    private val amountText: Int?,
    private val hintText: Int?,
    private val continueListener: (() -> Unit?)?
) : CenterPopupView(activity) {

    companion object {
        private var current: BasePopupView? = null
        private val tag = this::class.simpleName
        fun show(
            activity: Activity?,
            amountText: Int? = 0,
            hintText: Int? = 0,
            continueListener: (() -> Unit)? = null,
        ) {
            if (activity == null) return
            if (current?.isShow == true) {
                current?.dismiss()
            }
            val builder: XPopup.Builder = XPopup.Builder(activity).apply {
                ᾫ(false)
                ஞ(false)
                isDestroyOnDismiss(true)
                dismissOnTouchOutside(false)
                shadowBgColor(Color.parseColor("#B3000000"))
                // Caps the popup width at the screen width minus 40 dp. For example, a 1080 px
                // screen at density 3 leaves 1080 - 120 = 960 px.
                maxWidth(DeviceUtils.getScreenWidth(activity) - DeviceUtils.dp2px(activity, 40f))
            }
            val popup: BasePopupView = ChatGroupMoneyWithdrawTipDialog(
                activity, amountText, hintText, {
                    continueListener?.invoke()
                }
            )
            builder.asCustom(popup)
            popup.show()
            current = popup
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_group_dialog_money_withdraw_tip
    }

    private var binding: ChatGroupDialogMoneyWithdrawTipBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setHandler(ContinueHandler())
        // Both values may be null, and they are 0 when show() is called without them.
        binding?.setTitleCount(amountText)
        binding?.setRentCount(hintText)
    }

    inner class ContinueHandler {
        /**
         * Dismisses the dialog and then invokes continueListener.
         */
        fun onContinueClicked() {
            Logger.d(ChatGroupMoneyWithdrawTipDialog.tag, "continue_take_red")
            this@ChatGroupMoneyWithdrawTipDialog.dismiss()
            continueListener?.invoke()
        }
    }
}
