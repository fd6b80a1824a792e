/*
 * Runs a withdrawal as a chain of steps kept on one shared StepTxData. Each dispatchStep call
 * reads that data's flags and does one of four things: it asks the host through callback to bind
 * WeChat or handle phone permission, it shows a captcha, or it sends the withdraw request. When a
 * step finishes (WeChat bind success, the server accepting the captcha, or phone verification),
 * its flag on dailyGold is changed and dispatchStep runs again. The chain moves forward this way
 * until WITHDRAW or FAIL is reported. Outside code can only use the Activity constructor, which is
 * what creates the phone-auth setup and the WeChat presenter.
 */
package com.garrilix.walk.auth

import android.app.Activity
import android.text.TextUtils
import com.common.withdraw.util.YiDunAuthUtil
import com.dati.mvvm.model.RequestFailModel
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.StepTxData
import com.garrilix.common.bean.walk.StepWithdrawResult
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher
import com.garrilix.common.utils.ToastUtil
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.BindCallback
import unnamed.Logger
import unnamed.WechatBindPresenter
import java.lang.ref.WeakReference

class TxStepHelper private constructor() : BaseViewModel(), BindCallback {

    private val tag = "TxSignInHelper"

    /**
     * Kinds of result passed first to callback. The second argument is the stored StepTxData for
     * BIND, the StepWithdrawResult for WITHDRAW, and null in every other case.
     */
    enum class ResultType(code: Int) {
        FAIL(0),
        WITHDRAW(1),
        PERMISSION(2),
        PHONE(3),
        BIND(4)
    }

    /**
     * Starts as a no-op, so results are dropped until the host assigns a handler.
     */
    var callback: (TxStepHelper.ResultType, Any?) -> Unit = { _, _ -> }

    private var wechatPresenter: WechatBindPresenter? = null
    /**
     * The withdrawal in progress. Each dispatchStep call replaces it, and the step-completion
     * methods change its flags and re-dispatch it only when it is non-null.
     */
    private var dailyGold: StepTxData? = null

    /**
     * Held weakly so this helper does not keep the Activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Built on the first showCaptcha call and reused on later calls.
     */
    private var captchaListener: CaptchaListener? = null


    constructor(activity: Activity) : this() {
        activityRef = WeakReference(activity)
        activityRef?.get()?.let { act ->
            YiDunAuthUtil.getInstance().init(act)
            wechatPresenter = WechatBindPresenter(act, this)
        }
    }

    private fun showCaptcha() {
        // This flag is set before the captcha_id check, so it is set even when no captcha gets
        // shown.
        AppContextHolder.captchaShowing = true
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(type: Captcha.CloseType) {
                    when (type) {
                        // A user close ends the flow with FAIL. A success close does nothing here
                        // because onValidate already drives the next step.
                        Captcha.CloseType.USER_CLOSE -> {//用户关闭验证码
                            Logger.d(tag, "YiDunVerify onClose 用户关闭验证码 ")
                            callback(TxStepHelper.ResultType.FAIL, null)
                        }

                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {//校验通过，流程自动关闭控件
                            Logger.d(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")

                        }

                        Captcha.CloseType.TIP_CLOSE -> {//loading
                            Logger.d(tag, "YiDunVerify onClose loading关闭")
                        }

                        else -> {
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    Logger.d(tag, "YiDunVerify code = $code msg = $msg")
                }

                override fun onReady() {
                    Logger.d(tag, "YiDunVerify onReady")
                }

                // A non-empty validate token goes to the server check together with the stored
                // captcha_id. An empty token is reported as a verify error instead, and no result
                // is sent to callback at this point.
                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(tag, "YiDunVerify 验证成功 ")
                        val captchaId = dailyGold?.captcha_id ?: ""
                        verifyCaptcha(validate, captchaId)
                    } else {
                        Logger.d(tag, "YiDunVerify 验证失败 ")

                        reportYiDunVerifyError()
                    }
                }
            }
        }
        // The captcha is configured and shown only when the stored data has a non-empty
        // captcha_id.
        if (!TextUtils.isEmpty(dailyGold?.captcha_id)) {
            val captchaId = dailyGold?.captcha_id ?: ""
            // verify_mode must equal the string form of MODE_CAPTCHA to get the visible captcha.
            // Any other value, null included, selects MODE_INTELLIGENT_NO_SENSE.
            val isModeCaptcha =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == (dailyGold?.verify_mode)
            Logger.d(tag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")

            val config: CaptchaConfiguration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .timeout(10000)
                .debug(AppContextHolder.isDebug())
                .build(activityRef?.get())
            // init has to receive the config before validate shows the widget.
            Captcha.getInstance().init(config).validate()
        }
    }

    /**
     * Server-side check of the captcha token. Only a non-null response with isResult true moves
     * the flow on; a false result and a request error both toast and report FAIL.
     */
    fun verifyCaptcha(token: String, captchaId: String) {
        RequestLauncher.create(this).verifyCaptcha(
            AppConfig.getInstance().getToken(), token, captchaId,
            RequestCallbacks(
                onSuccess = { response: YiDunVerifyBean? ->
                    if (response != null && response.isResult) {
                        if (dailyGold != null) {
                            // Clearing this flag stops the re-dispatch from showing the captcha
                            // again, so the flow goes on to the phone check or the withdraw.
                            dailyGold?.is_verify_captcha = false
                            dispatchStep(dailyGold)
                        }
                    } else {
                        ToastUtil.show("验证失败，请重新验证!")
                        callback(TxStepHelper.ResultType.FAIL, null)
                    }
                },
                onError = { error: RequestFailModel ->
                    ToastUtil.show("验证失败，请重新验证!")
                    callback(TxStepHelper.ResultType.FAIL, null)
                }
            )
        )
    }

    private fun notifyPhoneRequired(from: String, to: String) {
        // Reports PHONE with no data when phone auth returns an empty number.
        callback.invoke(TxStepHelper.ResultType.PHONE, null)
    }

    private fun onPhoneVerified(from: String, to: String) {
        startPhoneAuth(from, to)
    }

    // Runs the withdraw steps in order: WeChat binding, captcha, phone check, then the withdraw request
    fun dispatchStep(daily: StepTxData?) {
        // Null input is ignored, and no callback is made.
        if (daily == null) {
            return
        }
        // Stored so that later step completions can re-dispatch the same object.
        this.dailyGold = daily
        // The checks run in priority order. For example, with bind_wx false and is_verify_captcha
        // true, BIND is reported first, and the captcha appears only after onWechatBindSuccess
        // sets bind_wx and dispatches again.
        if (!daily.bind_wx) {
            callback(TxStepHelper.ResultType.BIND, dailyGold)
        } else if (daily.is_verify_captcha) {
            showCaptcha()
        } else if (daily.is_verify_phone) {
            // Phone handling goes back to the host as PERMISSION; this branch does not call
            // verifyPhone itself.
            callback(TxStepHelper.ResultType.PERMISSION, null)
        } else {
            withDraw(daily)
        }
    }

    fun onWechatCode(code: String) {
        // The outcome comes back through onWechatBindSuccess or onWechatBindFail.
        wechatPresenter?.fetchAccessToken(code)
    }

    fun withDraw(daily: StepTxData?) {
        // Every field is sent as a string, and type falls back to an empty string. Success passes
        // the server result on as WITHDRAW; an error toasts the server message and reports FAIL.
        RequestLauncher.create(this).withdraw(
            AppConfig.getInstance().getToken(),
            daily?.money.toString(), daily?.withdraw_id.toString(),
            daily?.type ?: "", "2", daily?.pay_type.toString(),
            RequestCallbacks(
                onSuccess = { response: StepWithdrawResult? ->
                    callback(TxStepHelper.ResultType.WITHDRAW, response)
                },
                onError = { error: RequestFailModel ->
                    ToastUtil.show(error.errMsg)
                    callback(TxStepHelper.ResultType.FAIL, null)
                }
            )
        )
    }

    override fun onWechatBindSuccess(bean: WechatBean?) {
        // A bind with no withdrawal in progress is ignored. Otherwise the event is logged, bind_wx
        // is set, and the flow re-dispatches toward the captcha or phone step.
        if (dailyGold != null) {
            Analytics.getInstance().onEvent(AppContextHolder.context, "signpopup-alipay-success")
            dailyGold?.bind_wx = true
            dispatchStep(dailyGold)
        }
    }

    override fun onWechatBindFail(msg: String?) {
        ToastUtil.show("绑定失败，请稍后再试！")
        callback(TxStepHelper.ResultType.FAIL, null)
    }

    fun verifyPhone() {
        // The result handler is registered before start so that the auth result is caught. If
        // either from or to is empty, PHONE is reported; otherwise the pair goes to the server
        // check.
        YiDunAuthUtil.getInstance().setOnResult { from: String, to: String ->
            if (from.isEmpty() || to.isEmpty()) {
                notifyPhoneRequired("", "")
                return@setOnResult
            }
            onPhoneVerified(from, to)
        }
        YiDunAuthUtil.getInstance().start()
    }

    fun startPhoneAuth(from: String, to: String) {
        RequestLauncher.create(this).verifyPhone(
            AppConfig.getInstance().getToken(), from, to,
            RequestCallbacks(
                onSuccess = { response: Any? ->
                    onPhoneVerifySuccess()
                },
                onError = { error: RequestFailModel ->
                    ToastUtil.show("验证失败，请重新验证!")
                    callback(TxStepHelper.ResultType.FAIL, null)
                }
            )
        )
    }

    fun onPhoneVerifySuccess() {
        if (dailyGold != null) {
            // Clearing is_verify_phone means the re-dispatch reaches withDraw once bind and
            // captcha are already done.
            dailyGold?.is_verify_phone = false
            dispatchStep(dailyGold)
        }
    }

    fun reportYiDunVerifyError() {
        RequestLauncher.create(this).reportVerifyError(
            AppConfig.getInstance().getToken(),
            RequestCallbacks(
                onSuccess = { response: YiDunVerifyErrorBean? ->
                    if (response != null) {
                        // Only when the server marks the captcha as exhausted does the flow end
                        // with FAIL and the captcha get destroyed. Otherwise the flow stays open
                        // and no callback is made.
                        if (response.isCaptchaVerifyOut) {
                            callback(TxStepHelper.ResultType.FAIL, null)
                            // Exceptions from destroy are printed and not thrown, so the toast
                            // below still runs.
                            try {
                                Captcha.getInstance().destroy()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The server text is shown whenever it is non-empty, whether or not the
                        // captcha was ended.
                        val msg = response.captchaVerifyOutText
                        if (!msg.isNullOrEmpty()) {
                            ToastUtil.show(msg)
                        }
                    }
                },
                onError = { error: RequestFailModel ->
                    ToastUtil.show(error.errMsg)
                }
            )
        )
    }

    fun restartVerify() {
        // Sets the captcha flag and starts a new WeChat auth request through the presenter.
        AppContextHolder.captchaShowing = true
        wechatPresenter?.sendAuthRequest("1078")
    }
}
