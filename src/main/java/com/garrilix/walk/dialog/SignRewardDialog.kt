/*
 * Shows a full-screen sign-in reward popup that reports the sign reward when shown, loads a native
 * feed ad and runs a countdown that auto-plays a rewarded video. The video starts either at zero
 * or from a tap on the tip. A RewardEvent for position 1070 then asks the view model for the
 * result, whose LiveData callback passes it to takeSuccessListener and dismisses. The click
 * handlers and the countdown coroutine share canClose, so either side can end the countdown.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.PopupUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogSignRewardBinding
import com.garrilix.walk.reward.viewmodel.SignRewardViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdPresenterManager
import unnamed.AppConfig2
import unnamed.TitleBarConfig

/**
 * 签到奖励弹窗
 */
@SuppressLint("ViewConstructor")
class SignRewardDialog private constructor(
    private val activity: Activity,
    private val closeListener: () -> Unit,//关闭时
    private val takeSuccessListener: (RedRewardResultBean) -> Unit//领取成功时
) : CenterPopupView(activity) {

    private var binding: DialogSignRewardBinding? = null

    /**
     * Set false while the countdown runs. allowClose sets it true, which ends the loop and blocks
     * the auto play at zero. It is volatile because the loop also reads it on the IO thread.
     */
    @Volatile
    private var canClose = true//是否可以提前关闭弹窗

    /**
     * Full screen height, matching the max height set in show().
     */
    override fun getPopupHeight(): Int {
        return DeviceUtils.getScreenHeight(activity)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_reward
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // EventBus rejects registering the same subscriber twice, hence the check. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AdPresenterManager.showFeedAdNativeSingle(
            activity, binding?.adContainer, TitleBarConfig(
                showTitleBar = true, title = "签到${TextConstants.getText14()}弹窗",
                requestTemplateId = ""
            )
        )
        binding?.apply {
            listener = ClickHandler()
            val scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            ivOpen.animation = scaleAnimation
        }
        observeViewModel()

    }


    /**
     * Subscribes to reward result from ViewModel.
     */
    private fun observeViewModel() {
        fetchViewModel().resultLiveData.observe(this) { bean ->
            onRewardResult(bean)
        }
    }

    /**
     * Handles the reward result.
     */
    private fun onRewardResult(bean: RedRewardResultBean?) {
        // A result arriving after the host activity is destroyed is ignored. A null bean, the
        // cleared state, does nothing.
        if (activity.isDestroyed) return
        if (bean != null) {
            takeSuccessListener.invoke(bean)
            //领取成功,清空
            fetchViewModel().resultLiveData.value = null
            dismiss()
        }
    }


    /**
     * 启动倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // A missing config counts as 0, which skips the countdown and leaves canClose true.
        // Example with 3: the tip shows 3S, then 2, 1 and 0 a second apart, and at 0 the video
        // plays. One second later time is -1, so closing is allowed and the tip hides.
        var time = AppConfig2.config?.userData?.nuser_red_time ?: 0
        if (time <= 0) return
        canClose = false
        binding?.apply {
            adTipText.text = "观看视频广告领取(${time}S后自动打开)"
            adTipText.visible()

            lifecycleScope.launch(Dispatchers.IO) {
                // Exits at once if a click allowed closing before the coroutine started.
                if (canClose) return@launch
                delay(1000)
                while (true) {
                    time--
                    // 界面更新切回主线程
                    withContext(Dispatchers.Main) {
                        if (time >= 0) {
                            adTipText.text = "观看视频广告领取(${time}S后自动打开)"
                            adTipText.visible()
                            // The canClose check stops the auto play if close or the tip was
                            // tapped during the final second.
                            if (time == 0 && !canClose) {
                                showRewardVideo()
                            }
                        } else {
                            allowClose()
                            adTipText.gone()
                        }
                    }
                    // Checked after each tick, so the loop ends one tick after allowClose, or
                    // right after the -1 tick.
                    if (canClose) return@launch
                    delay(1000)
                }
            }
        }
    }


    /**
     * 允许关闭时
     */
    @SuppressLint("SetTextI18n")
    private fun allowClose() {
        canClose = true
    }

    /**
     * 展示激励视频
     */
    private fun showRewardVideo() {
        // Position 1070 is the value onTaskRewardEvent matches, so only this video's event
        // triggers the result request.
        val param = RewardVideoParam().apply {
            type = 23000
            position = 1070
        }
        AdPresenterManager.showRewardVideoAd(activity, param)
    }

    override fun onShow() {
        super.onShow()
        fetchViewModel().requestReportSignReward()
        startCountDown()
    }

    override fun onDestroy() {
        // Unregistered as it is destroyed, so a closed dialog no longer hears RewardEvent(1070).
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    //签到激励视频事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskRewardEvent(event: RewardEvent?) {
        // A null event or null position leaves isMine false, so the event is ignored.
        var isMine = false
        event?.position?.let {
            if (it == 1070) {
                isMine = true
            }
        }
        //是自己的才进行通知
        if (!isMine) return
        //更新刷新领取奖励接口
        fetchViewModel().requestSignRewardResult()
    }

    inner class ClickHandler{
        fun onCloseClick() {
            allowClose()
            closeListener.invoke()
            dismiss()
        }

        /**
         * For a logged-out user this does nothing and the countdown keeps running. Otherwise it
         * stops the countdown, hides the tip and plays the video at once.
         */
        fun onAdTipClick() {
            if (!LoginUtils.isLoggedIn()){
                return
            }
            allowClose()
            binding?.adTipText?.gone()
            showRewardVideo()
        }
    }
    companion object {
        /**
         * The last dialog from show(). It is used only to dismiss that dialog if it is still
         * visible when show() runs again.
         */
        private var instance: BasePopupView? = null

        /**
         * Created on first use and shared by every dialog instance.
         */
        private val viewModel by lazy { SignRewardViewModel() }
        private fun fetchViewModel() = viewModel

        /**
         * 显示
         */
        @JvmStatic
        fun show(
            activity: Activity,
            closeListener: () -> Unit,
            takeSuccessListener: (RedRewardResultBean) -> Unit
        ) {
            if (instance?.isShow == true) {
                instance?.dismiss()
            }
            val builder = PopupUtils.createBuilder(activity)
                .maxWidth(DeviceUtils.getScreenWidth(activity))
                .maxHeight(DeviceUtils.getScreenHeight(activity))
            val signRewardDialog =
                SignRewardDialog(activity, { closeListener() }, { takeSuccessListener(it) })

            // asCustom hands the builder's screen-sized max width and height to the dialog, so it
            // must come before show().
            builder.asCustom(signRewardDialog)
            signRewardDialog.show()
            instance = signRewardDialog
        }
    }

}
