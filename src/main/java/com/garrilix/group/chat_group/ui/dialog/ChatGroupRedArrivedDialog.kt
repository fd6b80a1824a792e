/*
 * Shows a top-positioned popup with the user's balance and the amount just received, plays an
 * animation whose speed grows with that amount, and puts a small feed ad at its bottom. The
 * companion keeps one static reference, so a new show call first dismisses a previous popup that
 * is still showing. onCreate binds the layout and attaches the end listener, doAfterShow starts
 * playback 100 ms later, and the animation's end calls finishListener and then dismisses. The
 * withdraw button reaches the caller through WithdrawClickHandler, which the layout is bound to.
 */
package com.garrilix.group.chat_group.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color

import androidx.databinding.DataBindingUtil

import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.R
import com.garrilix.group.databinding.ChatGroupDialogRedArrivedBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupPosition

import unnamed.AdPresenterManager
import unnamed.MmkvStore
import unnamed.Logger
import unnamed.StatusBarUtils
import unnamed.UnitCallback
import unnamed.FeedAdSmallConfig
import unnamed.RedArrivedEffect

/**
 * 红包到账弹窗
 */
@SuppressLint("ViewConstructor")
class ChatGroupRedArrivedDialog private constructor(
    private val activity: Activity,
    private val userMoney: String,
    private val getMoney: String,
    private val topPadding: Int,
    private val finishListener: UnitCallback<Unit>,
    private val withdrawListener: UnitCallback<Unit>?
) : PositionPopupView(activity) {

    /**
     * Null until onCreate binds popupImplView, so every later access uses safe calls.
     */
    private var binding: ChatGroupDialogRedArrivedBinding? = null

    companion object {
        fun show(
            activity: Activity?,
            mUserMoney: String,
            mGetMoney: String,
            topPadding: Int,
            finishListener: UnitCallback<Unit>,
            withdrawListener: UnitCallback<Unit>? = null
        ) {
            // A null activity makes the call do nothing, so neither listener is ever invoked.
            if (activity == null) return

            // A previous popup that is still showing is dismissed before the new one is built, so
            // at most one is on screen.
            if (currentDialog?.isShow == true) {
                currentDialog?.dismiss()
            }

            // Wrapping the listeners means the dialog always gets a non-null withdraw callback,
            // which does nothing when the caller passed null.
            XPopup.Builder(activity)
                .ᾫ(false)
                .offsetY(0)
                .ஞ(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#B3000000"))
                .popupPosition(PopupPosition.Top)
                .asCustom(
                    ChatGroupRedArrivedDialog(
                        activity,
                        mUserMoney,
                        mGetMoney,
                        topPadding,
                        finishListener = { finishListener.invoke() },
                        withdrawListener = { withdrawListener?.invoke() }
                    )
                )
                .show()
                .apply {
                    currentDialog = this
                }
        }

        private var currentDialog: BasePopupView? = null

    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_group_dialog_red_arrived
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        addAnimationListener()

        binding?.run {
            setHandler(WithdrawClickHandler())
            setTitle(this@ChatGroupRedArrivedDialog.userMoney)
            setSubtitle(this@ChatGroupRedArrivedDialog.getMoney)

            // Fallback offset: the stored value, or the status bar height plus 5 dp in pixels when
            // nothing is stored.
            val keyChatGroupMoneyRegionTop = MmkvStore.getInt(
                "KEY_CHAT_GROUP_MONEY_REGION_TOP",
                StatusBarUtils.getStatusBarHeight(activity) + DeviceUtils.dp2px(activity, 5f)
            )

            // A positive topPadding is used as given; zero or a negative value falls back to the
            // stored region top. Example: topPadding 0 with nothing stored gives the status bar
            // height + 5 dp.
            rootLayout.setPadding(
                0, if (topPadding > 0) topPadding
                else MmkvStore.getInt("KEY_CHAT_GROUP_MONEY_REGION_TOP", keyChatGroupMoneyRegionTop), 0, 0
            )
        }

        val extra = FeedAdSmallConfig().apply {
            setAdPosition("聊天群${TextConstants.getText07()}动画弹窗底部")
        }

        AdPresenterManager.showFeedAdSmall(this.activity, binding?.contentFrame, extra)
    }

    /**
     * 增加动画监听
     */
    private fun addAnimationListener() {
        binding?.animationView
            ?.addAnimatorListener(object : AnimatorListenerAdapter() {
                // In this class only the end of the animation calls finishListener, and it runs
                // before dismiss while the popup is still attached.
                override fun onAnimationEnd(animation: Animator) {
                    finishListener.invoke()
                    dismiss()
                }
            })
    }

    override fun doAfterShow() {
        super.doAfterShow()

        binding?.root?.postDelayed({
            startAnimation()
        }, 100L)
    }

    /**
     * 开始动画
     */
    private fun startAnimation() {
        binding?.animationView?.apply {
            // getMoney must parse as a float, or toFloat throws. Examples: "0.5" gives 1.5, "2"
            // gives 2.2, and "4" or more gives 3, so larger amounts play faster.
            speed = when {
                getMoney.toFloat() <= 1f -> 1.5f
                getMoney.toFloat() > 1f && getMoney.toFloat() < 4f -> 2.2f
                else -> 3f
            }

            Logger.d(
                "ChatGroupRedArrivedDialog",
                "current_duration:${duration}   speed:${speed}" +
                        "  get_money:$getMoney"
            )

            playAnimation()
        }

        RedArrivedEffect.play(RedArrivedEffect.getDefault())
    }

    /**
     * 提现的点击处理
     */
    inner class WithdrawClickHandler {
        /**
         * Bound through setHandler in onCreate. It only logs and forwards to withdrawListener, and
         * it does not dismiss the popup.
         */
        fun onWithdrawClick() {
            // 提现
            Logger.d("ChatGroupRedArrivedDialog", "dialog_click_withdraw")

            withdrawListener?.invoke()
        }
    }
}
