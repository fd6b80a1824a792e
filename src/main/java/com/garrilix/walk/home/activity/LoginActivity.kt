/*
 * Runs the login screen, where the user signs in with WeChat or Alipay or skips straight to
 * HomeActivity. initView registers with EventBus, wires the buttons and agreement checkbox, builds
 * the reward and protocol text, and creates the WeChat and Alipay binders with this activity as
 * their callback. The WeChat auth code arrives as a BindWXEvent and is handed back to
 * WechatBindPresenter. A success either goes home or, for an eligible Alipay user, requests a
 * withdrawal whose LiveData result is observed in createObserver. Jumps that complete while the
 * screen is in the background are held in mIsloginFinish or mIsDrawFinish and carried out in
 * onResume.
 */
package com.garrilix.walk.home.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.AdEventType
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ActivityLoginBinding
import com.garrilix.walk.home.model.LoginViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AlipayBindListener
import unnamed.AlipayBinder
import unnamed.Analytics
import unnamed.AppConfig2
import unnamed.BindCallback
import unnamed.MmkvStore
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils
import unnamed.WechatBindPresenter
import unnamed.onSingleClick

@Route(path = "/b_walk_feed/LoginActivity")
class LoginActivity : BaseDbActivity<LoginViewModel, ActivityLoginBinding>(), BindCallback, AlipayBindListener {

    /**
     * Despite its name, this is true only between onResume and onPause or onStop. Callbacks use it
     * to decide whether to go home now or leave the jump to onResume.
     */
    private var isPause: Boolean = false
    private var mWXPresenter: WechatBindPresenter? = null
    private var isCheck: Boolean = false

    /**
     * mIsDrawFinish marks a finished withdrawal and mIsloginFinish a finished login, each still
     * awaiting the jump home. Each flag is cleared when that jump happens.
     */
    private var mIsDrawFinish = false
    private var mIsloginFinish = false

    /**
     * No transition animation is used. Finishing removes the login screen, so pressing back from
     * HomeActivity does not return here.
     */
    private fun goToInentHome() {
        startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    private fun initEvents() {
        mDatabind.dctvWechatLogin.onSingleClick {
            // These flags are set before the agreement check. A blocked attempt therefore still
            // leaves isLoginLoading true.
            mIsloginFinish = false
            AppContextHolder.isLoginLoading = true
            Analytics.getInstance().onEvent(
                AppContextHolder.context,
                "loginpage-wechat-click"
            )
            // When an agreement is required, the checkbox must be ticked first. isCheck mirrors
            // the checkbox through the listener set below.
            if (AppContextHolder.needAgreement() && !isCheck) {
                ToastHelper.showToast("请先勾选同意协议")
                return@onSingleClick
            }
            mWXPresenter?.apply {
                // onBindWXEvent accepts only events whose position equals this same login-position
                // string.
                this.sendAuthRequest(AdEventType.LOGIN_POSITION.toString())
            }
        }

        mDatabind.tvBtnJump.onSingleClick {
            Analytics.getInstance()
                .onEvent(AppContextHolder.context, "loginpage-skip-click")
            goToInentHome()
        }
        mDatabind.cbAgree.setOnCheckedChangeListener { compoundButton, b ->
            isCheck = b
        }
    }

    private fun initProtocolText() {
        val sp = SpannableString(getString(R.string.login_agree_protocol))
        val length = sp.length
        // Two link ranges are styled by fixed offsets: characters 7 to 12 open page type 1, and
        // the last six characters open type 2. Changing the string resource requires matching
        // offsets.
        val start1 = 7
        val end1 = 13

        sp.setSpan(
            ForegroundColorSpan(getColor(R.color.mainColor)),
            start1,
            end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(StyleSpan(Typeface.BOLD), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A ClickableSpan responds to taps only when the TextView uses LinkMovementMethod, which
        // is set below. updateDrawState keeps the main color and removes the default link
        // underline.
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openProtocolPage(1)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.mainColor)
                ds.isUnderlineText = false
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val start2 = length - 6
        val end2 = length

        sp.setSpan(
            ForegroundColorSpan(getColor(R.color.mainColor)),
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(StyleSpan(Typeface.BOLD), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openProtocolPage(2)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.mainColor)
                ds.isUnderlineText = false
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mDatabind.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvProtocol.text = sp
        // A transparent highlight hides the tap background that LinkMovementMethod would otherwise
        // paint over the link.
        mDatabind.tvProtocol.highlightColor = Color.TRANSPARENT
    }


    private fun initRewardViews() {
        //注册下直接显示
        var money = AppConfig2.config?.userData?.new_money_text ?: "0.00"
        if (TextUtils.equals(money, "0")) money = "0.00"
        mDatabind.tvMoney.text = money

        //弹一下
        val translateAnimation =
            AnimationUtils.loadAnimation(this@LoginActivity, R.anim.anim_login_badge)
        mDatabind.ivBadge.animation = translateAnimation

        // When the agreement row is hidden, isCheck is never consulted, because the click handler
        // checks needAgreement() first.
        mDatabind.layoutAgree.visibility =
            if (AppContextHolder.needAgreement()) View.VISIBLE else View.GONE

        initProtocolText()
    }

    private fun openProtocolPage(type: Int) {
        if (isDestroyed) return
        val appConfig = AppConfig2.config
        var title = if (type == 1) "用户协议" else "隐私政策"
        // Type 1 opens the user agreement and any other type the privacy policy. A non-empty
        // configured URL wins; otherwise a built-in address is chosen per channel, with channels A
        // and B sharing one.
        var url = when (type) {
            1 -> {
                if (TextUtils.isEmpty(appConfig.protocol_url)) {
                    if (AppContextHolder.isChannelA() || AppContextHolder.isChannelB()) {
                        "https://agreement-a.example/xieyi/sdyonghu/index.html?id=964"
                    } else if (AppContextHolder.isChannelC()) {
                        "https://agreement-c.example/xieyi/sdyonghu/index.html?id=1111"
                    } else {
                        "https://agreement-b.example/xieyi/sdyonghu/index.html?id=747"
                    }
                } else {
                    appConfig.protocol_url
                }
            }
            else -> {
                if (TextUtils.isEmpty(appConfig.conceal_url)) {
                    if (AppContextHolder.isChannelA() || AppContextHolder.isChannelB()) {
                        "https://agreement-a.example/xieyi/yinsi/index.html?id=964"
                    } else if (AppContextHolder.isChannelC()) {
                        "https://agreement-c.example/xieyi/yinsi/index.html?id=1111"
                    } else {
                        "https://agreement-b.example/xieyi/yinsi/index.html?id=747"
                    }
                } else {
                    appConfig.conceal_url
                }
            }
        }

        val intent = Intent(this, WebViewActivity::class.java).putExtras(bundleOf(
            "Url" to url,
            "Title" to title,
            "Task" to "Login",
            "isShowClose" to false,
        ))
        startActivity(intent)
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    private fun initStatusBar() {
        // Sizes the placeholder view to the status bar height, so the layout content starts below
        // the bar.
        ViewHeightUtils
            .setViewHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(this))
    }

    override fun createObserver() {
        //红包领取
        mViewModel.getWithdrawResult().observe(this, Observer {
            // Returns early if the activity is destroyed, so a late result does nothing.
            if (isDestroyed) return@Observer
            it?.apply {
                //提现成功
                Analytics.getInstance().onEvent(
                    AppContextHolder.context,
                    "loginpage-withdraw-success"
                )
                // Marking the withdrawal as done makes the condition in onBindSuccess false, so it
                // will not request the withdrawal again.
                AppConfig2.config.isRta_is_tx = true
                ToastHelper.showToastMessage("支付宝成功" + TextConstants.getText16() + (it.money ?: "0.00") + TextConstants.getText01(), false)
            }
            // Set even when the result is null, so an empty result still leads home. In the
            // foreground the jump happens now; otherwise onResume performs it.
            mIsDrawFinish = true
            if (isPause) {
                mIsDrawFinish = false
                goToInentHome()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mIsDrawFinish = false
        mIsloginFinish = false
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initStatusBar()
        initEvents()
        initRewardViews()
        mWXPresenter = WechatBindPresenter(this, this)
        AlipayBinder(this, this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_login
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (isDestroyed || mWXPresenter == null) return
        event?.apply {
            // Only a non-empty code tagged with the login position is exchanged for an access
            // token. Events for other positions are ignored.
            if (!TextUtils.isEmpty(code) && TextUtils.equals(
                    event.position,
                    "" + AdEventType.LOGIN_POSITION
                )
            ) {
                mWXPresenter?.fetchAccessToken(event.code)
            }
        }
    }

    override fun onDestroy() {
        // Resets the global loading flag that onResume and the WeChat click set.
        AppContextHolder.isLoginLoading = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //点击HOME或者点击BACK
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            goToInentHome()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = false

    }

    override fun onResume() {
        super.onResume()
        isPause = true
        //现金到账后提示跳转到首页
        if (mIsloginFinish) {
            mIsloginFinish = false
            goToInentHome()
        } else if (mIsDrawFinish) {
            mIsDrawFinish = false
            goToInentHome()
        }
        // On every resume, records that the login page was shown and marks a login as loading.
        MmkvStore.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true)
        AppContextHolder.isLoginLoading = true
        Analytics.getInstance().onEvent(AppContextHolder.context, "loginpage-show")
    }

    override fun onStop() {
        super.onStop()
        isPause = false
    }

    /**
     * 微信授权失败
     * @param message
     */
    override fun onWechatBindFail(message: String?) {
        if (isDestroyed) return
        // Clears any pending login jump and the loading flag, so a later resume does not send the
        // user home and the user can try again.
        mIsloginFinish = false
        AppContextHolder.isLoginLoading = false
        ToastHelper.showToast("微信登录失败")
    }

    /**
     * 支付宝授权失败
     * @param message
     */
    override fun onBindFail(message: String?) {
        if (isDestroyed) return
        mIsloginFinish = false
        AppContextHolder.isLoginLoading = false
        ToastHelper.showToast("支付宝登录失败")
    }

    /**
     * 微信授权成功
     * @param bean
     */
    override fun onWechatBindSuccess(bean: WechatBean?) {
        if (isDestroyed) return
        ToastHelper.showToast("微信登录成功")
        Analytics.getInstance().onEvent(
            AppContextHolder.context,
            "loginpage-wechat-success"
        )
        // Same pattern as the withdrawal observer: jump home now if in the foreground, otherwise
        // leave the flag for onResume.
        mIsloginFinish = true
        if (isPause) {
            mIsloginFinish = false
            goToInentHome()
        }
    }

    /**
     * 支付宝授权成功
     */
    override fun onBindSuccess() {
        if (isDestroyed) return
        AppConfig2.config.isIs_show_zfb_sign_in = false
        ToastHelper.showToast("支付宝登录成功")
        // The withdrawal is requested only for an RTA target whose withdrawal is not yet done,
        // with the Alipay RTA switch on. The jump home then comes from the observer in
        // createObserver; otherwise this follows the WeChat success path.
        if (AppConfig2.config.isIs_rta_target && !AppConfig2.config.isRta_is_tx && AppConfig2.config.isZfb_rta_switch) {
            //进行提现
            mIsDrawFinish = false
            mViewModel.requestRtaWithdraw()
        } else {
            mIsloginFinish = true
            if (isPause) {
                mIsloginFinish = false
                goToInentHome()
            }
        }
        Analytics.getInstance().onEvent(
            AppContextHolder.context,
            "loginpage-alipay-success"
        )

    }

}
