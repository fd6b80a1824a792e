/*
 * Backs a withdrawal screen by acting as the callback target of MessageHelper, TokenHelper and
 * WithdrawRequester, and turning their reports into values on LiveData fields that the UI
 * observes. The helpers are built in init2, and every forwarding method uses a safe call, so calls
 * made before init2 do nothing. Alongside that it starts YiDun auth, checks the phone-number
 * permission and shows a NetEase captcha whose validate token goes back to WithdrawRequester. The
 * EventBus registration made in init2 is removed in onCleared.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.util.YiDunAuthUtil
import com.dati.mvvm.model.RequestFailModel
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.utils.navigate
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.Captcha.CloseType
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.ErrorCallback
import unnamed.Logger
import unnamed.MessageHelper
import unnamed.TokenHelper
import unnamed.ViewCallback
import unnamed.WithdrawRequester

open class WithdrawTwoBaseViewModel : BaseViewModel(), ErrorCallback, ViewCallback {

    /**
     * Carries both plain Strings from onMessage and WechatBean objects from onWechatBound, so
     * observers must check the type.
     */
    val messageData = MutableLiveData<Any>()
    /**
     * Gets the Int 200 from onAuthPassed and status text Strings from onStatusText.
     */
    val codeData = MutableLiveData<Any>()
    /**
     * Holds either a RequestFailModel from onRequestFailed or whatever onWithdrawResult receives.
     */
    val resultData = MutableLiveData<Any>()//错误和提现结果
    val permissionData = MutableLiveData<List<String>>()//手机权限
    val tipData = MutableLiveData<Any>()

    var messageHelper : MessageHelper? = null
    var withdrawRequester : WithdrawRequester? = null
    private var tokenHelper : TokenHelper? = null
    /**
     * Built once, on the first showCaptcha call, and reused after that; it reads currentCaptchaId
     * when validation finishes, so it always uses the id from the latest call.
     */
    private var captchaListener: CaptchaListener? = null
    private var currentCaptchaId: String? = null
    /**
     * Open so a subclass can change it; the activity's permission-result handling must compare
     * against this same value.
     */
    open val requestCode = 1000
    private val TAG = "WithdrawViewModel"

    var dismissListener : DismissListener? = null
        private set

    fun setOnDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    fun init2(activity: Activity) {
        // EventBus rejects a second registration of the same subscriber, so init2 can be called
        // again; each call still builds new helpers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        messageHelper = MessageHelper(activity, this)
        tokenHelper = TokenHelper(activity, this)
        withdrawRequester = WithdrawRequester(activity, this)
        initYiDunAuth(activity)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    fun initYiDunAuth(activity: Activity) {
        // The lambda opens the message-auth screen; YiDunAuthUtil decides when it runs.
        YiDunAuthUtil.getInstance().startAuth(activity) {
            openMessageAuth(activity)
        }
    }

    fun checkPhonePermission(activity: Activity) {
        val list = arrayListOf<String>()
        // On API 30 and above the check is for READ_PHONE_NUMBERS, below that READ_PHONE_STATE, so
        // the list holds at most one entry.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        try {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (list.isNotEmpty()) {//请求相关权限
            Log.e("gaohua","请求授权:----$activity")
            // This branch registers no permission callback, so permissionData is only fed once a
            // later call finds the permission granted.
            activity.requestPermissions(list.toTypedArray(), requestCode)
        } else {
            Log.e("gaohua","不需要授权-1009")
            // Posts a two-element list [netType, number] when both are non-empty and an empty list
            // otherwise. For example, netType "a" with number "" posts []. Observers can tell the
            // cases apart by size.
            YiDunAuthUtil.getInstance().setPermissionCallback { netType: String, number: String ->
                val numbers: MutableList<String> = ArrayList()
                if (netType.isNotEmpty() && number.isNotEmpty()) {
                    numbers.add(netType)
                    numbers.add(number)
                    permissionData.value = numbers
                }else{
                    permissionData.value = numbers
                }
            }
        }
    }

    override fun onAuthPassed() {
        codeData.value = 200
    }

    open fun openMessageAuth(activity: Activity) {
        Log.e("gaohua","开启了界面-red--")
        // javaClass.simpleName is the runtime class, so a subclass passes its own name as
        // position.
        navigate(
            "/b_common/MessageAuthActivity",
            bundleOf("position" to javaClass.simpleName)
        )
    }

    /**
     * Each override writes with setValue, which must run on the main thread. The !! operators
     * throw when a helper passes null, and nothing is posted in that case.
     */
    override fun onRequestFailed(msg: String?, code: Int) {
        val model = RequestFailModel()
        model.errCode = code
        model.errMsg = msg!!
        resultData.value = model
    }

    override fun onMessage(string: String?) {
        messageData.value = string!!
    }

    override fun onStatusText(statusText: String?) {
        codeData.value = statusText!!
    }

    override fun onWechatBound(bean: WechatBean?) {
        messageData.value = bean!!
    }

    override fun onWithdrawResult(data: Any?, cash: Int) {
        if (data is WithdrawResult) {
            // A WithdrawResult has its status overwritten with cash before posting; any other type
            // is posted unchanged.
            data.status = cash
        }
        resultData.value = data!!
    }

    /**
     * 请求令牌
     */
    fun requestToken() {
        tokenHelper?.requestToken()
    }

    /**
     * 显示验证码
     */
    fun showCaptcha(activity: Activity, captchaId: String?, mode: String?) {
        // Set on every call, even when captchaId is empty and no captcha is shown.
        AppContextHolder.captchaShowing = true
        currentCaptchaId = captchaId
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                // User close and tip close notify dismissListener. A successful close only logs,
                // because the outcome reaches onValidate.
                override fun onClose(closeType: CloseType) {//closeType的类型： 用户关闭验证码，验证成功关闭，发生错误关闭，加载超时关闭
                    if (closeType == CloseType.USER_CLOSE) {//用户手动关闭验证码
                        dismissListener?.onDismiss()
                        Logger.d(
                            TAG,
                            "YiDunVerify onClose 用户关闭验证码 "
                        )
                    } else if (closeType == CloseType.VERIFY_SUCCESS_CLOSE) {//验证成功自动关闭验证码
                        Logger.d(
                            TAG,
                            "YiDunVerify onClose 校验通过，流程自动关闭 "
                        )
                    } else if (closeType == CloseType.TIP_CLOSE) {
                        Logger.d(
                            TAG,
                            "YiDunVerify onClose loading关闭"
                        )
                        dismissListener?.onDismiss()
                    }
                }

                override fun onReady() {
                    Logger.d(TAG, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(
                        TAG,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // An empty validate string counts as failure regardless of result or msg; only
                    // a non-empty one is forwarded together with the captchaId of the latest
                    // call.
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(TAG, "YiDunVerify 验证成功 ")
                        withdrawRequester?.submitCaptcha(validate, currentCaptchaId)
                    } else {
                        Logger.d(
                            TAG,
                            "YiDunVerify 验证失败 "
                        )
                        withdrawRequester?.onCaptchaFailed()
                    }
                }

                override fun onError(code: Int, msg: String) {// 验证码组件发生错误后回调
                    Logger.d(
                        TAG,
                        "YiDunVerify code = $code msg = $msg"
                    )
                }
            }
        }

        // A null or empty captchaId leaves the id stored but shows nothing.
        if (!TextUtils.isEmpty(captchaId)) {
            var type = CaptchaConfiguration.ModeType.MODE_CAPTCHA
            // Only a mode equal to the MODE_CAPTCHA enum's text selects the visible captcha; any
            // other string, null included, selects the intelligent no-sense mode.
            val isModeCaptcha: Boolean = type.toString().equals(mode)
            Logger.d(
                TAG,
                "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha"
            )
            type = if (isModeCaptcha) {
                CaptchaConfiguration.ModeType.MODE_CAPTCHA
            } else {
                CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
            }
            // A fresh configuration is built on each call but shares the one listener; the 10000
            // ms timeout is ten seconds, and the debug flag follows the app setting.
            val config = CaptchaConfiguration.Builder().captchaId(captchaId)
                .size("small")
                .mode(type)
                .listener(captchaListener)
                .timeout(10000L)//timeout为验证码加载超时的时间设置，单位为毫秒
                .debug(AppContextHolder.isDebug())
                .build(activity)
            // The captcha is initialised and validated again on each call with a non-empty id.
            Captcha.getInstance().init(config).validate()
        }
    }

    fun requestWithdraw(
        money: String,
        withdraw_id: String,
        type: String,
        prepay: String,
        pay_type: String
    ) {
        withdrawRequester?.requestWithdraw(
            money,
            withdraw_id,
            type,
            prepay,
            pay_type
        )
    }

    fun sendAuthToken(token: String, accessToken: String) {
        withdrawRequester?.sendAuthToken(token, accessToken)
    }

    fun sendMessageCode(type: Int) {
        // The Int is sent as its decimal text, so 2 becomes "2".
        messageHelper?.sendCode(type.toString())
    }

    /**
     * Called only from the user-close and tip-close paths of the captcha listener.
     */
    interface DismissListener {
        fun onDismiss()
    }

}
