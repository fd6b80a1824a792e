/*
 * Shows a centered popup that offers an Alipay withdrawal of a configured amount and follows the
 * request through to its result. show builds the popup no larger than the screen. onCreate renders
 * the amount, creates the Alipay binder and observes the shared view model. A withdraw click by a
 * logged-in user either binds Alipay first, with onBindSuccess then requesting the withdrawal, or
 * requests it at once. onWithdrawResult takes the result, passes the amount to the caller and
 * dismisses the popup on success.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.PopupUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogTargetWithdrawBinding
import com.garrilix.walk.home.model.LoginViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AlipayBindListener
import unnamed.AlipayBinder
import unnamed.Analytics
import unnamed.AppConfig2

@SuppressLint("ViewConstructor")
class TargetWithdrawDialog(
    private val mActivity: Activity,
    private val withdrawResultListener: (String) -> Unit,
    private val closeListener: () -> Unit
) : CenterPopupView(mActivity), AlipayBindListener {
    /**
     * The view model is created lazily here, so every dialog instance shares it and observes the
     * same withdraw result.
     */
    companion object {
        /**
         * 获取单例实例
         */
        private val vm: LoginViewModel by lazy {
            LoginViewModel()
        }

        /**
         * 显示弹窗
         */
        @JvmStatic
        fun show(
            mActivity: Activity,
            withdrawResultListener: (String) -> Unit,
            closeListener: () -> Unit
        ) {
            val builder = PopupUtils.createBuilder(mActivity)
                .apply {
                    // 宽高各单独处理
                    maxHeight(DeviceUtils.getScreenHeight(mActivity))
                    maxWidth(DeviceUtils.getScreenWidth(mActivity))
                }
            val view: BasePopupView = TargetWithdrawDialog(
                mActivity,
                { withdrawResultListener(it) },
                { closeListener() }
            )
            // The popup is attached to the builder before show, so the size limits above apply to
            // it.
            builder.asCustom(view)
            view.show()
            view.prepareView()
        }


        private fun BasePopupView.prepareView() {
        }

    }

    private var binding: DialogTargetWithdrawBinding? = null
    /**
     * Set in onCreate; while it is null, the bind call in onWithdrawClick is skipped.
     */
    private var signInHelper: AlipayBinder? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_target_withdraw
    }


    /**
     * Called back by AlipayBinder after a bind started from onWithdrawClick. It clears the config
     * flag, so later clicks go straight to requesting the withdrawal.
     */
    override fun onBindSuccess() {
        // Here and in the other callbacks, nothing is shown or requested once the host activity is
        // destroyed.
        if (mActivity.isDestroyed)
            return
        Analytics.getInstance().onEvent(
            AppContextHolder.context,
            "1yuanpopup-alipay-success"
        )
        AppConfig2.config.isIs_show_zfb_sign_in = false
        ToastHelper.showToast("绑定支付宝成功")
        vm.requestRtaWithdraw()
    }


    override fun onBindFail(s: String?) {
        if (mActivity.isDestroyed)
            return
        ToastHelper.showToast("未授权成功，${TextConstants.getText15()}失败")
    }

    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind(popupImplView)
        signInHelper = AlipayBinder(mActivity, this)
        binding?.apply {
            //设置点击事件Click的变量
            setClickHandler(ClickHandler())
            // 末尾单位字符单独设置字号
            val s =
                (AppConfig2.config?.rta_money
                    ?: "0.00") + TextConstants.getText01()
            // The amount falls back to "0.00" when the config value is null. Only the last
            // character is resized: for "1.00" plus a one-character suffix, the length is 5 and
            // only index 4 is drawn at 27 dp.
            val span = SpannableString(s)

            val length = span.length
            span.setSpan(
                AbsoluteSizeSpan(27, true),
                length - 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.tvMoney.text = span
            val  animation = AnimationUtils.loadAnimation(mActivity, R.anim.btn_scale_anim)
            btnWithdraw.animation = animation
        }

        // The popup is the lifecycle owner, so results reach onWithdrawResult only while it is
        // active.
        observeViewModel()
    }


    override fun onShow() {
        super.onShow()
        Analytics.getInstance().onEvent(
            AppContextHolder.context,
            "1yuanpopup-show"
        )
    }
    private fun observeViewModel() {
        vm.getWithdrawResult().observe(this) {
            onWithdrawResult(it)
        }
    }

    /**
     * A null result means failure: only a toast is shown, and the popup stays open for a retry. On
     * success, the config marks the withdrawal as done and the caller receives the money, or
     * "0.00" when it is null.
     */
    private fun onWithdrawResult(withdrawResult: TargetWithdrawResultBean?) {
        if (mActivity.isDestroyed)
            return
        if (withdrawResult !=null) {
            Analytics.getInstance().onEvent(
                AppContextHolder.context,
                "1yuanpopup-withdraw-success"
            )
            AppConfig2.config.isRta_is_tx = true
            withdrawResultListener.invoke(withdrawResult.money?:"0.00")
            ToastHelper.showToastMessage("支付宝成功${TextConstants.getText16()}" + (withdrawResult.money?:"0.00") + TextConstants.getText01(), true)
            dismiss()

        }else{
            ToastHelper.showToast("支付宝${TextConstants.getText16()}失败，请重试")

        }
    }

    /**
     * 点击Click处理类
     */
    inner class ClickHandler {

        //关闭
        fun onClose() {

            Analytics.getInstance().onEvent(
                AppContextHolder.context,
                "1yuanpopup-close"
            )
            // Dismisses before notifying the caller.
            this@TargetWithdrawDialog.dismiss()
            closeListener.invoke()
        }

        //提现,绑定支付宝
        fun onWithdrawClick() {
            // Without a login the click does nothing, not even the analytics event.
            if(!LoginUtils.isLoggedIn()){
                return
            }
            Analytics.getInstance().onEvent(
                AppContextHolder.context,
                "1yuanpopup-withdraw"
            )
            // When the flag is true, the withdrawal waits for onBindSuccess instead of being
            // requested here.
            if(AppConfig2.config?.isIs_show_zfb_sign_in == true){
                //需要先绑定支付宝
                signInHelper?.bindAlipay()
            }else{
                vm.requestRtaWithdraw()
            }
        }
    }
}
