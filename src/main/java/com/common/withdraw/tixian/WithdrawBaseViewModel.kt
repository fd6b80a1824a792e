/*
 * Keeps one withdrawal at a time in info and moves it forward through next(). Each callback clears
 * the check it answered and calls next() again, so the order of steps lives in one when block. The
 * host must call attachActivity before any withdrawal, because the requester, the EventBus
 * registration and the bind helpers all need the activity; the host also observes the LiveData
 * events to show each prompt. Every failure goes through fail(), which drops info, so callbacks
 * that arrive for an ended withdrawal return early.
 */
package com.common.withdraw.tixian

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.util.YiDunAuthUtil
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.utils.ToastUtil
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ErrorCallback
import unnamed.MessageHelper
import unnamed.TokenHelper
import unnamed.ViewCallback
import unnamed.WithdrawRequester

/**
 * The withdraw flow behind a [BaseWithdrawDialogFragment], in order: the account of the withdrawal's pay type
 * must be bound (else the bind prompt), then the checks the server asked for (the verify prompt, the captcha,
 * the phone check after its permission), then, on the ad path, a rewarded ad; only then the withdraw request.
 * The money is the server's reply, posted to [txInfoLiveData]. Progress reaches the result callback:
 * 5 the ad was watched, 6 the ad is shown, 7 the withdrawal was paid, 8 it ended unpaid.
 */
open class WithdrawBaseViewModel : BaseViewModel(), ErrorCallback, ViewCallback {
    private var activity: Activity? = null
    private var requester: WithdrawRequester? = null
    /**
     * This is null whenever no withdrawal is under way, and the callbacks that find it null do
     * nothing.
     */
    private var info: WithdrawInfo? = null
    /**
     * Set by start for each withdrawal, and sent with the request as "1" or "0".
     */
    private var withAd = false
    /** The withdrawal waits for the rewarded ad it showed. */
    private var waitsForAd = false
    /**
     * Receives the progress codes 5 to 8, with the server's result or the failure message.
     */
    private var resultCallback: ((Int, Any?) -> Unit)? = null
    /**
     * Each of these is a one-way event to the host. Because they are set with value, next() and
     * the callbacks must run on the main thread.
     */
    private val payBind = MutableLiveData<Int>()
    private val verify = MutableLiveData<Boolean>()
    private val permission = MutableLiveData<Boolean>()
    private val ignored = MutableLiveData<Boolean>()
    private val rewardAd = MutableLiveData<Boolean>()
    private val success = MutableLiveData<WithdrawInfo?>()

    /** Set by the watch-videos dialog for its own withdrawals. */
    var fromExtraDialog = false
    val txInfoLiveData = MutableLiveData<WithdrawInfoBean>()

    fun attachActivity(activity: Activity) {
        this.activity = activity
        // The requester reports back through this view model, which serves as both its
        // ErrorCallback and its ViewCallback.
        requester = WithdrawRequester(activity, this)
        // The isRegistered check lets attachActivity run again without EventBus throwing on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun setResultCallback(callback: (code: Int, json: Any?) -> Unit) {
        resultCallback = callback
    }

    fun showPayBindEvent(): LiveData<Int> = payBind
    fun verifyEvent(): LiveData<Boolean> = verify
    fun requestPermissionEvent(): LiveData<Boolean> = permission
    fun ignoredEvent(): LiveData<Boolean> = ignored
    fun showRewardAdEvent(): LiveData<Boolean> = rewardAd
    fun successDialogEvent(): LiveData<WithdrawInfo?> = success

    fun currentWithdrawInfo(): WithdrawInfo? = info

    /** 0: the withdrawal waits for the rewarded ad it showed; -1: none waits, and the ad's end resumes nothing. */
    fun currentVerifyType(): Int = if (waitsForAd) 0 else -1

    /** Which success popup the dialog shows after a paid withdrawal: 0, its own. */
    fun successDialogType(): Int = 0

    /** A withdrawal with no ad on the way. */
    fun withdraw(bean: TxInfoBean) = start(bean, false)

    /** A withdrawal that shows a rewarded ad before the request. */
    fun withdrawWithAd(bean: TxInfoBean) = start(bean, true)

    private fun start(bean: TxInfoBean, withAd: Boolean) {
        this.withAd = withAd
        // A new start drops any earlier ad wait and replaces info, so only the latest withdrawal
        // gets callbacks. isSubmitted stays set afterwards, while fail and onWithdrawResult clear
        // isPending.
        waitsForAd = false
        info = WithdrawInfo(bean)
        bean.isPending = true
        bean.isSubmitted = true
        next()
    }

    /** The next step the withdrawal needs. */
    private fun next() {
        val bean = info?.bean ?: return
        when {
            // && binds tighter than ||, so this reads: a WeChat withdrawal (type 1) without WeChat
            // bound, or any other type without Alipay bound. For example, type 2 with bindZfb
            // false posts 2 and waits until a bind callback calls next again.
            bean.withdrawType == 1 && !bean.bindWx || bean.withdrawType != 1 && !bean.bindZfb -> payBind.value = bean.withdrawType
            // When both checks are set, the verify prompt returns after the first one is cleared,
            // because onWithdrawResult and onStatusText each clear one flag and call next.
            bean.isVerifyCaptcha || bean.isVerifyPhone -> verify.value = true
            withAd -> {
                // The host hears 6 before the ad is requested, and waitsForAd is set first so that
                // currentVerifyType already answers 0.
                resultCallback?.invoke(6, null)
                waitsForAd = true
                rewardAd.value = true
            }
            else -> requestWithdrawDirectly(info)
        }
    }

    /** The user agreed to the verify prompt: the captcha first, then the phone check. */
    fun proceedWithdraw() {
        val bean = info?.bean ?: return
        // The captcha runs first while isVerifyCaptcha is set. Otherwise the host is asked for the
        // phone permission, and afterPhonePermission takes over from there.
        if (bean.isVerifyCaptcha) showCaptcha(bean) else permission.value = true
    }

    /** The phone permission was answered: the phone check's tokens go to the server. */
    fun afterPhonePermission() {
        // This only registers a callback; the tokens arrive later. An empty token or access token
        // ends the withdrawal through fail, with a message.
        YiDunAuthUtil.getInstance().setPermissionCallback { token, accessToken ->
            if (token.isEmpty() || accessToken.isEmpty()) fail("手机号验证失败，请稍后再试") else requester?.sendAuthToken(token, accessToken)
        }
    }

    /** The bind prompt's bind button for Alipay (2): the Alipay account is bound, then the withdrawal goes on. */
    fun onPayBindSecondType() {
        // Nothing happens without an attached activity. Otherwise the helper reports to this view
        // model, and onAuthPassed resumes next.
        TokenHelper(activity ?: return, this).requestToken()
    }

    /** The bind prompt's bind button for WeChat: WeChat's sign-in code comes back as a [BindWXEvent]. */
    fun onPayBindDefaultType() {
        // The helper is kept so that onBindWXEvent can hand WeChat's code to the same helper that
        // asked for it; onWechatBound then resumes next.
        messageHelper = MessageHelper(activity ?: return, this).apply { sendCode(BIND_POSITION) }
    }

    private var messageHelper: MessageHelper? = null

    private companion object {
        /** The position WeChat's reply for a withdrawal's bind comes back under. */
        const val BIND_POSITION = "withdraw"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent) {
        // Replies under other positions are ignored. A refused sign-in carries no code, so it
        // passes an empty string.
        if (event.position == BIND_POSITION) messageHelper?.bindWechatCode(event.code.orEmpty())
    }

    /** The rewarded ad was watched: the withdrawal goes on. */
    fun requestWithdraw(info: WithdrawInfo?) {
        // From here on currentVerifyType reports -1, and the host gets 5 before the request is
        // sent.
        waitsForAd = false
        resultCallback?.invoke(5, null)
        requestWithdrawDirectly(info)
    }

    /** The rewarded ad closed unwatched: the withdrawal no longer waits for it, as when it fails. */
    fun adClosedUnwatched() = fail(null)

    /** Sends the withdraw request. */
    fun requestWithdrawDirectly(info: WithdrawInfo?) {
        val bean = info?.bean ?: return
        // The money is sent as its Float string, so 0.3f becomes "0.3". The ad flag comes from the
        // start that began this withdrawal.
        requester?.requestWithdraw(bean.money.toString(), bean.withdrawId, bean.type, if (withAd) "1" else "0", bean.withdrawType.toString())
    }

    private fun showCaptcha(bean: TxInfoBean) {
        // Without a captcha id there is nothing to show, so the withdrawal ends with no message.
        if (TextUtils.isEmpty(bean.captchaId)) return fail(null)
        // Only a verifyMode equal to the text MODE_CAPTCHA prints as selects it; any other value,
        // empty included, falls back to the intelligent no-sense mode.
        val mode = if (CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == bean.verifyMode) CaptchaConfiguration.ModeType.MODE_CAPTCHA
        else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
        val config = CaptchaConfiguration.Builder().captchaId(bean.captchaId).mode(mode).listener(object : CaptchaListener {
            override fun onReady() {}

            override fun onValidate(result: String, validate: String, msg: String) {
                // The validate string is submitted together with the captcha id. The verdict comes
                // back as the YiDunVerifyBean that onWithdrawResult handles.
                if (validate.isNotEmpty()) requester?.submitCaptcha(validate, bean.captchaId) else requester?.onCaptchaFailed()
            }

            override fun onError(code: Int, msg: String) {
                fail(null)
            }

            override fun onClose(closeType: Captcha.CloseType) {
                // Only a close by the user ends the withdrawal; other close types leave the
                // outcome to onValidate or onError.
                if (closeType == Captcha.CloseType.USER_CLOSE) fail(null)
            }
        }).timeout(10000).build(activity)
        Captcha.getInstance().init(config).validate()
    }

    /**
     * This is the single exit for failures. A null or empty msg shows no toast but still reaches
     * the callback with code 8.
     */
    private fun fail(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtil.show(msg)
        info?.bean?.isPending = false
        waitsForAd = false
        resultCallback?.invoke(8, msg)
        info = null
    }

    /**
     * Every requester failure ends the withdrawal the same way, whatever its code.
     */
    override fun onRequestFailed(msg: String?, code: Int) = fail(msg)

    /** The Alipay account was bound. */
    override fun onAuthPassed() {
        info?.bean?.bindZfb = true
        next()
    }

    override fun onWechatBound(bean: WechatBean?) {
        info?.bean?.bindWx = true
        next()
    }

    override fun onMessage(string: String?) {
        if (!string.isNullOrEmpty()) ToastUtil.show(string)
    }

    /** The phone check passed. */
    override fun onStatusText(statusText: String?) {
        // Clearing isVerifyPhone lets next move past the verify step, unless the captcha is still
        // pending.
        info?.bean?.isVerifyPhone = false
        next()
    }

    override fun onWithdrawResult(data: Any?, cash: Int) {
        val bean = info?.bean ?: return
        // This is a captcha verdict, not a payout. A passed verdict clears isVerifyCaptcha, and
        // next may still ask for the phone check.
        if (data is YiDunVerifyBean) {
            if (!data.isResult) return fail("验证失败，请重新验证!")
            bean.isVerifyCaptcha = false
            return next()
        }
        // Any reply other than a WithdrawResult ends the withdrawal unpaid.
        val result = data as? WithdrawResult ?: return fail(null)
        // A missing or unparsable amount keeps the bean's own: for example, "abc" leaves 0.5f as
        // 0.5f.
        bean.money = result.money?.toFloatOrNull() ?: bean.money
        bean.withdrawType = result.withdrawType
        bean.targetText = result.target_text
        bean.isPending = false
        // The host gets 7 first, then the success popup gets info and txInfoLiveData gets the
        // updated bean. info is dropped only after both have been posted.
        resultCallback?.invoke(7, result)
        success.value = info
        txInfoLiveData.value = bean
        info = null
    }

    /** Forgets the withdrawal under way and the page. */
    open fun clear() {
        // After this, steps that go through requester or activity do nothing until attachActivity
        // runs again. The EventBus registration stays until onCleared.
        info = null
        activity = null
        requester = null
    }
}
