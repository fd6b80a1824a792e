/*
 * Drives a withdrawal for a DailyGold item through a chain of gates and reports each outcome
 * through callback. checkWithdrawStatus stores the item in dailyGold and stops at the first unmet
 * gate (Alipay binding, then captcha, then phone), calling withDraw once all pass. Each gate's
 * success path clears its flag on the stored item and re-enters checkWithdrawStatus, so the item
 * moves one gate per round. callback types: 0 cancel or failure, 1 withdraw result, 2 phone
 * verification needed, 3 empty phone tokens, 4 Alipay binding needed.
 */
package com.garrilix.walk.auth

import android.app.Activity
import android.text.TextUtils
import com.common.withdraw.util.YiDunAuthUtil
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher
import com.garrilix.common.utils.ToastUtil
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import java.lang.ref.WeakReference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AlipayBindListener
import unnamed.AlipayBinder
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.Logger

class TxSignInHelper private constructor() : BaseViewModel(), AlipayBindListener {
    /**
     * Held weakly so the helper does not keep the Activity alive; captcha building reads it at
     * show time and can get null once it is collected.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var authHelper: AlipayBinder? = null
    /**
     * Item currently in the flow; set by checkWithdrawStatus and changed by the captcha, phone and
     * Alipay success paths before they re-enter it.
     */
    private var dailyGold: SignInDataHomeBean.DailyGold? = null
    /**
     * Built on the first showCaptcha call and reused after that; it reads dailyGold when
     * validation finishes, so it sees whichever item is stored then.
     */
    private var captchaListener: CaptchaListener? = null

    private val tag = "TxSignInHelper"
    /**
     * The default does nothing, so outcomes are dropped until the owner assigns a handler.
     */
    var callback: (type: Int, data: Any?) -> Unit = { _, _ -> }

    /**
     * Only public way to build the helper; it initializes the phone-auth utility and creates the
     * Alipay binder, which reports back through onBindFail and onBindSuccess.
     */
    constructor(activity: Activity) : this() {
        activityRef = WeakReference(activity)
        val context = activityRef?.get()
        if (context is Activity) {
            YiDunAuthUtil.getInstance().init(context)
            authHelper = AlipayBinder(context, this)
        }
    }

    /**
     * 提现
     */
    fun withDraw(coin: SignInDataHomeBean.DailyGold?) {
        // Sends user id, the item's money, withdraw_id, type and txType plus a fixed "2"; success
        // goes to callback type 1, while failure only shows a toast and sends no callback.
        RequestLauncher.create(this@TxSignInHelper).withdraw(
            AppConfig.getInstance().getUserId(),
            coin?.money.toString(), coin?.withdraw_id.toString(), coin?.type.orEmpty(), "2",coin?.txType.toString(),
            RequestCallbacks({ data: WithdrawResult? ->
                data?.txType = coin?.txType ?:1
                callback(1, data)
            }, {
                ToastUtil.show(it.errMsg)
            })
        )
    }

    fun startPhoneVerify() {
        // The handler is registered before start() so this run's tokens reach it; both tokens must
        // be non-empty to reach the server check, otherwise callback type 3 is sent.
        YiDunAuthUtil.getInstance()
            .setOnResult { accessToken: String, jToken: String ->
                if (accessToken.isNotEmpty() && jToken.isNotEmpty()) {
                    startPhoneAuth(accessToken, jToken)
                } else {
                    notifyPhoneFailed("", "")
                }
            }
        YiDunAuthUtil.getInstance().start()
    }


    private fun startPhoneAuth(accessToken: String, jToken: String) {
        authPhone(accessToken, jToken)
    }

    private fun notifyPhoneFailed(accessToken: String, jToken: String) {
        callback(3, null)
    }


    /**
     * Clears only the phone flag, so re-entering moves past the phone gate to withDraw when the
     * earlier gates already passed.
     */
    fun resumeAfterPhoneAuth() {
        dailyGold?.is_verify_phone = false
        checkWithdrawStatus(dailyGold)
    }


    private fun showCaptcha() {
        AppContextHolder.captchaShowing = true
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    Logger.d(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // An empty validate string means the check failed; that failure is reported to
                    // the server, whose reply decides whether the flow ends.
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(tag, "YiDunVerify 验证成功 ")
                        val captchaId = dailyGold?.captcha_id ?: ""
                        verifyCaptcha(validate, captchaId ?: "")
                    } else {
                        Logger.d(tag, "YiDunVerify 验证失败 ")
                        reportVerifyError()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    Logger.d(tag, "YiDunVerify code = $code msg = $msg")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> {
                            Logger.d(tag, "YiDunVerify onClose 用户关闭验证码 ")
                            // A user dismissal ends the flow with callback type 0; the other close
                            // types only log.
                            callback(0, null)
                        }

                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            Logger.d(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        }

                        Captcha.CloseType.TIP_CLOSE -> {
                            Logger.d(tag, "YiDunVerify onClose loading关闭")
                        }

                        else -> {}
                    }
                }
            }
        }
        // Without a captcha_id nothing is shown and no callback fires, so the flow stays paused at
        // the captcha gate.
        if (!TextUtils.isEmpty(dailyGold?.captcha_id)) {
            val captchaId = dailyGold?.captcha_id ?: ""
            // A verify_mode equal to MODE_CAPTCHA's string picks the visible captcha; any other
            // value, null included, picks intelligent no-sense mode.
            val isModeCaptcha =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == dailyGold?.verify_mode

            Logger.d(tag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")

            val builder = CaptchaConfiguration.Builder().captchaId(captchaId)
            val build = if (isModeCaptcha) {
                builder.mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppContextHolder.isDebug())
                    .build(activityRef?.get())
            } else {
                builder.mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppContextHolder.isDebug())
                    .build(activityRef?.get())
            }
            Captcha.getInstance().init(build).validate()
        }
    }

    /**
     * A true isResult clears the captcha flag and re-runs the gates; a false result or a request
     * error shows a toast and sends callback type 0.
     */
    fun verifyCaptcha(validate: String, captchaId: String) {
        RequestLauncher.create(this).verifyCaptcha(
            AppConfig.getInstance().getUserId(), validate, captchaId,
            RequestCallbacks({ data: YiDunVerifyBean? ->
                if (data?.isResult == true) {
                    if (dailyGold != null) {
                        dailyGold?.is_verify_captcha = false
                        checkWithdrawStatus(dailyGold)
                    }
                } else {
                    ToastUtil.show("验证失败，请重新验证!")
                    callback(0, null)
                }
            }, {
                ToastUtil.show("验证失败，请重新验证!")
                callback(0, null)
            })
        )
    }

    /**
     * The success body is ignored: any successful reply resumes the flow through
     * resumeAfterPhoneAuth.
     */
    fun authPhone(accessToken: String, jToken: String) {
        RequestLauncher.create(this).verifyPhone(
            AppConfig.getInstance().getUserId(), accessToken, jToken,
            RequestCallbacks({ resumeAfterPhoneAuth() }, {
                ToastUtil.show("验证失败，请重新验证!")
                callback(0, null)
            })
        )
    }

    override fun onBindFail(msg: String?) {
        ToastUtil.show("绑定失败，请稍后再试！")
        callback(0, null)
    }

    /**
     * Each gate returns after acting, so only one gate acts per call, and a null flag counts as
     * passed because only true triggers it. Example: bind_zfb true with both verify flags true
     * calls showCaptcha; after verifyCaptcha succeeds, the next pass sends callback type 2; after
     * authPhone succeeds, the third pass withdraws.
     */
    fun checkWithdrawStatus(coin: SignInDataHomeBean.DailyGold?) {
        if (coin == null) {
            return
        }
        // Overwritten on every pass, so the withdrawal always goes out with txType 2.
        coin.txType= 2
        dailyGold = coin
        if (!coin.bind_zfb) {
            callback(4, coin)
            return
        }
        if (coin.is_verify_captcha == true) {
            //1易盾验证
            showCaptcha()
            return
        }
        if (coin.is_verify_phone == true) {
            //2一键登录
            callback(2, null)
            return
        }
        withDraw(coin)
    }

    /**
     * A null body does nothing; when attempts are exhausted the flow ends with callback type 0 and
     * the captcha is destroyed, and any returned text is shown either way.
     */
    fun reportVerifyError() {
        RequestLauncher.create(this@TxSignInHelper).reportVerifyError(AppConfig.getInstance().getUserId(),
            RequestCallbacks({ data: YiDunVerifyErrorBean? ->
                if (data == null) {
                    return@RequestCallbacks
                }
                if (data.isCaptchaVerifyOut) {
                    callback(0, null)
                    try {
                        Captcha.getInstance().destroy()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!data.captchaVerifyOutText.isNullOrEmpty()) {
                    ToastUtil.show(data.captchaVerifyOutText)
                }
            }, {
                ToastUtil.show(it.errMsg)
            })
        )
    }

    /**
     * Ignored when no item is stored; otherwise logs the event, marks the item bound and re-enters
     * the gates.
     */
    override fun onBindSuccess() {
        if (dailyGold != null) {
            Analytics.getInstance().onEvent(AppContextHolder.context, "signpopup-alipay-success")
            dailyGold?.bind_zfb = true
            checkWithdrawStatus(dailyGold)
        }
    }

    /**
     * Starts Alipay binding again; the result returns through onBindSuccess or onBindFail.
     */
    fun restartVerify() {
        AppContextHolder.captchaShowing = true
        authHelper?.bindAlipay()
    }

}
