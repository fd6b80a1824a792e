/*
 * Each method sends one request through a RequestLauncher made for the activity, using the user id
 * or token from AppConfig. Every reply is routed to the single ViewCallback. All failures share
 * one handler that passes the server's message and code on unchanged.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher

/**
 * The withdraw requests of a withdraw page: the withdrawal itself, the captcha answer and the phone tokens.
 * Replies reach [callback]: a paid withdrawal (cash 1) or the server's captcha verdict (cash 0) as a result,
 * a phone check passed as a status, and any failure with the server's message.
 */
class WithdrawRequester(activity: Activity, private val callback: ViewCallback) {
    private val launcher = RequestLauncher.create(activity)
    /**
     * Shared by every request, so any failed call reaches onRequestFailed with the server's own
     * code.
     */
    private val failed = { it: com.dati.mvvm.model.RequestFailModel -> callback.onRequestFailed(it.errMsg, it.errCode) }

    /**
     * The withdrawal is sent with the user id, while the other three requests send the token.
     */
    fun requestWithdraw(money: String, withdraw_id: String, type: String, prepay: String, pay_type: String) {
        launcher.withdraw(AppConfig.getInstance().getUserId(), money, withdraw_id, type, prepay, pay_type,
            RequestCallbacks({ data: WithdrawResult? -> callback.onWithdrawResult(data, 1) }, failed))
    }

    /**
     * A null captcha id is sent as an empty string.
     */
    fun submitCaptcha(validate: String, captchaId: String?) {
        launcher.verifyCaptcha(AppConfig.getInstance().getToken(), validate, captchaId.orEmpty(),
            RequestCallbacks({ data: YiDunVerifyBean? -> callback.onWithdrawResult(data, 0) }, failed))
    }

    /** The captcha was not passed: the server counts the try and may end the withdrawal. */
    fun onCaptchaFailed() {
        // When the server reports the tries used up, its text arrives as a failure with code 0;
        // otherwise the same text is only passed on as a message.
        launcher.reportVerifyError(AppConfig.getInstance().getToken(), RequestCallbacks({ data: YiDunVerifyErrorBean? ->
            if (data?.isCaptchaVerifyOut == true) callback.onRequestFailed(data.captchaVerifyOutText, 0)
            else callback.onMessage(data?.captchaVerifyOutText)
        }, failed))
    }

    /**
     * Success carries no data, and the fixed status text "phone" tells the callback which check
     * passed.
     */
    fun sendAuthToken(token: String, accessToken: String) {
        launcher.verifyPhone(AppConfig.getInstance().getToken(), token, accessToken,
            RequestCallbacks({ _: Any? -> callback.onStatusText("phone") }, failed))
    }
}
