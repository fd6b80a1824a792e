/*
 * Home-screen withdrawal popup that moves through binding Alipay, an optional reward video and a
 * withdrawal request on LoginViewModel. A button click calls withdraw(false). An unbound account
 * starts binding first, and onBindSuccess marks it bound and calls withdraw(false) again. When
 * adHintVisible is set, a transition dialog leads to a reward video, and the AnswerHomeSignInEvent
 * for HOME_RTA_WITHDRAW re-enters as withdraw(true), which sends the request. Any value posted to
 * the withdraw-result LiveData reports the money to successCallback and dismisses the popup.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.AdEventType
import com.garrilix.common.event.AnswerHomeSignInEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogHomeRtaWithdrawBinding
import com.garrilix.walk.home.model.LoginViewModel
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlipayBinder
import unnamed.AlipayBindListener
import unnamed.Analytics
import unnamed.AppConfig2
import unnamed.ParamCallback
import unnamed.UnitCallback

/**
 * 主界面立即提现弹窗
 */
@SuppressLint("ViewConstructor")
class HomeRtaWithdrawDialog(
    private val activity2: Activity,
    private val adHintVisible: Boolean,
    private val confirmCallback: UnitCallback<Unit>,
    private val successCallback: ParamCallback<String, Unit>
) : AlipayBindListener, BaseCenterPopup(activity2) {

    private  var binding: DialogHomeRtaWithdrawBinding? = null

    private val controller: WithdrawClickHandler by lazy {
        WithdrawClickHandler()
    }
    /**
     * Created by the popup itself rather than through a ViewModelProvider, so it lives only as
     * long as this popup.
     */
    private val vm: LoginViewModel by lazy { LoginViewModel() }
    private var alipayBinder: AlipayBinder? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_home_rta_withdraw

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        alipayBinder = AlipayBinder(activity2,this)
        binding?.let {
            it.setDialog(controller)
            if (adHintVisible) {
                it.adHintTv.visible()
            } else {
                // Invisible rather than gone keeps the hint's space, so the layout does not shift.
                it.adHintTv.invisible()
            }
            val buttonAnimation = AnimationUtils.loadAnimation(activity2, R.anim.btn_scale_anim)
            it.clBtn.animation = buttonAnimation

            // Only an explicit false picks the bind-and-withdraw label; a null config or true
            // shows "开心收下".
            if (AppConfig2.config?.isBind_zfb ==false) {
                it.tvWithdraw.text ="立即${TextConstants.getText15()}至支付宝"
            } else {
                it.tvWithdraw.text ="开心收下"
            }

        }

        observeWithdrawResult()
        Analytics.getInstance().onEvent(AppContextHolder.context,"cashpopup-show")
    }


    private fun observeWithdrawResult() {
        // Observed with the popup as lifecycle owner. A null result still counts as success and
        // reports an empty money string.
        vm.getWithdrawResult().observe(this, Observer { result: TargetWithdrawResultBean? ->
            /**
             * When creating a new observer to the LiveData object, the observer receive the last stored value.
             */
            if (!activity2.isDestroyed) {
                Analytics.getInstance().onEvent(AppContextHolder.context, "cashpopup-withdraw-success")
                successCallback.invoke(result?.money ?: "")
                dismiss()
            }
        })

    }

    private fun requestRewardVideo() {
        // EventBus registration happens only once a reward video is requested, and both onDestroy
        // overrides remove it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val rewardVideoParam = RewardVideoParam().apply {
            taskId = ""
            did = ""
            position = AdEventType.HOME_RTA_WITHDRAW
            type = 5000
        }
        startRewardVideo(rewardVideoParam)
    }

    private fun withdraw(withAd: Boolean) {
        // A missing config counts as bound, which matches the label choice in onCreate.
        val isBindAlipay = AppConfig2.config?.isBind_zfb ?: true
        //绑定支付宝
        if (!isBindAlipay) {
            // The in-progress flag is set before binding starts; the bind result returns through
            // onBindSuccess or onBindFail.
            AppContextHolder.setBindingInProgress(true)
            alipayBinder?.bindAlipay()
            return
        }

        // Only the event handler passes withAd as true, so after the video this branch is skipped
        // and the request goes straight out.
        if (adHintVisible && !withAd) {
            ADTransitionDialog.show(activity2) {
                requestRewardVideo()
            }
            return
        }
        vm.requestRtaWithdraw()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerHomeSignInEvent(event: AnswerHomeSignInEvent?) {
        if (event == null) {
            return
        }
        // Events for other ad positions are ignored.
        if (event.type == AdEventType.HOME_RTA_WITHDRAW) {
            withdraw(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onBindSuccess() {
        if (activity2.isDestroyed) {
            return
        }
        Analytics.getInstance().onEvent(AppContextHolder.context,"cashpopup-alipay-success")
        ToastHelper.showToast("绑定支付宝成功")
        // Updating the cached config lets the following withdraw(false) pass the binding check
        // instead of starting another bind.
        AppConfig2.config?.isBind_zfb = true
        //绑定成功之后继续提现操作
        withdraw(false)
    }

    override fun onBindFail(msg: String?) {
        if (activity2.isDestroyed) {
            return
        }
        // On failure the popup only shows a toast and stays open for another try.
        ToastHelper.showToast("支付宝绑定不成功，" + TextConstants.getText15() + "失败")
    }

    inner class WithdrawClickHandler {
        fun onWithdrawClick() {
            if (AppConfig2.config?.isBind_zfb==false) {
                Analytics.getInstance().onEvent(AppContextHolder.context,"cashpopup-ljlq-click")
            }else{
                Analytics.getInstance().onEvent(AppContextHolder.context,"cashpopup-kxsx-click")
            }
            withdraw(false)
        }

        fun onCloseClick() {
            Analytics.getInstance().onEvent(AppContextHolder.context,"cashpopup-close-click")
            // Dismisses before running confirmCallback, so the callback runs with the popup
            // already closing.
            dismiss()
            confirmCallback.invoke()
        }
    }
}
