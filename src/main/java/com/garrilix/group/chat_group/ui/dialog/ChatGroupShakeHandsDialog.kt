/*
 * Shows a popup that plays a handshake animation together with ShakeHandsEffect's default effect,
 * then calls finishListener and dismisses itself. A static reference in the companion lets a new
 * show call dismiss a previous popup that is still showing. onCreate binds the layout and attaches
 * the end listener before doAfterShow starts the effect and the animation 100 ms later, so the
 * listener is already in place when playback ends.
 */
package com.garrilix.group.chat_group.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color

import androidx.databinding.DataBindingUtil

import com.garrilix.group.R
import com.garrilix.group.databinding.ChatGroupDialogShakeHandsBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.XPopup

import unnamed.UnitCallback
import unnamed.ShakeHandsEffect

/**
 * 握手动画弹窗
 */
@SuppressLint("ViewConstructor")
class ChatGroupShakeHandsDialog private constructor(
    activity: Activity,
    private val finishListener: UnitCallback<Unit>
) :
    BottomPopupView(activity) {

    /**
     * Null until onCreate binds popupImplView. If binding stays null, no listener is attached and
     * no animation plays, so finishListener never fires.
     */
    private var binding: ChatGroupDialogShakeHandsBinding? = null

    companion object {
        private var currentDialog: BasePopupView? = null
        fun show(
            activity: Activity?,
            finishListener: UnitCallback<Unit>
        ) {
            // With no activity nothing is shown and finishListener is never called.
            if (activity == null) return

            if (currentDialog?.isShow == true) {
                currentDialog?.dismiss()
            }

            // The popup is destroyed on dismiss and ignores outside taps. It closes when the
            // animation ends or when a later show call replaces it.
            XPopup.Builder(activity)
                .ᾫ(false)
                .offsetY(0)
                .ஞ(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#B3000000"))
                .popupPosition(PopupPosition.Top)
                .asCustom(
                    ChatGroupShakeHandsDialog(
                        activity,
                        finishListener = { finishListener.invoke() })
                )
                .show()
                .apply {
                    currentDialog = this
                }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.chat_group_dialog_shake_hands
    }

    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind(popupImplView)

        addAnimationListener()
    }

    /**
     * 动画监听
     */
    private fun addAnimationListener() {
        binding?.lotteAnim
            ?.addAnimatorListener(object : AnimatorListenerAdapter() {
                // finishListener runs before dismiss, while the popup is still attached.
                override fun onAnimationEnd(animation: Animator) {
                    finishListener.invoke()
                    dismiss()
                }
            })
    }

    override fun doAfterShow() {
        super.doAfterShow()

        // Playback is deferred 100 ms after the popup finishes showing.
        binding?.root?.postDelayed({
            startAnimation()
        }, 100L)
    }

    /**
     * 动画开始
     */
    private fun startAnimation() {
        ShakeHandsEffect.play(ShakeHandsEffect.getDefault())

        binding?.lotteAnim?.playAnimation()
    }
}
