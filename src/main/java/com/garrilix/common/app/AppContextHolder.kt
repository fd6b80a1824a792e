/*
 * A process-wide singleton of context and flags that screens read and write directly. Most flags
 * are plain variables or fields behind setters. The ad checks read the MMKV store on every call,
 * and the channel checks compare AppInfo.channel with fixed letters. context is lateinit, so
 * isDebug throws if it is called before the Application assigns it.
 */
package com.garrilix.common.app

import android.content.Context
import android.content.pm.ApplicationInfo
import unnamed.AppConfig
import unnamed.AppInfo
import unnamed.MmkvStore

/**
 * The one holder of the app's context and app-wide state. Set up by the Application at start.
 */
object AppContextHolder {
    /** The application, as the app's context. */
    lateinit var context: Context

    /** The step count the home list shows before the step service has one. */
    const val DEFAULT_XXL_STEP = 0

    /** Steps added to the step service's count. */
    @JvmField
    var stepOffset = 0

    /** Set while a sign-in runs on the home page: the home's popups wait. */
    var isPopupBlocked = false

    /** Whether the activity-recognition permission was asked for by the sport page. */
    var permissionFlag = false

    /** The state of the rewarded ad under way: 0 before it is shown. */
    private var adStatus = 0

    /** Set by the in-app splash as it shows its ad. */
    private var splashMode = 0
    private var mainEnabled = true

    fun setAdStatus(status: Int) {
        adStatus = status
    }

    fun setSplashMode(mode: Int) {
        splashMode = mode
    }

    fun setMainEnabled(enabled: Boolean) {
        mainEnabled = enabled
    }

    /** Set while the login page waits for a sign-in. */
    var isLoginLoading = false

    /** Set as a WeChat bind waits for WeChat's reply. */
    private var bindingInProgress = false

    /** Set while Alipay's auth runs. */
    private var loading = false

    fun setBindingInProgress(inProgress: Boolean) {
        bindingInProgress = inProgress
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** The user accepts the agreement (a tick on the login page) before signing in. */
    fun needAgreement() = true

    /** The release channels, whose protocol pages differ. */
    fun isChannelA() = getChannel() == "a"

    /**
     * Like isChannelA, this is an exact, case-sensitive match on the channel string.
     */
    fun isChannelB() = getChannel() == "b"

    fun isChannelC() = getChannel() == "c"

    /**
     * Looks the id up in AppConfig on every call rather than keeping a copy.
     */
    fun getUserId(): String = AppConfig.getInstance().getUserId()

    /**
     * Read from AppInfo each time, so the channel checks and AdSdkHelper.getChannel always agree.
     */
    fun getChannel(): String = AppInfo.channel

    /** A debuggable build: the SDKs log. */
    fun isDebug(): Boolean = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * Any non-empty user id from AppConfig counts as logged in; this check doesn't ask the server.
     * A user id of "42" is logged in, while a blank result is not.
     */
    fun isLoggedIn(): Boolean = getUserId().isNotEmpty()

    /** A VIP user is shown no ads. */
    fun isVip(): Boolean = MmkvStore.getBoolean("KEY_IS_VIP")

    /** Set as a withdrawal shows its captcha. */
    var captchaShowing = false

    /** Whether a reward dialog is showing. */
    var isDialogShowing = false

    /** A reward dialog's close button waits out a countdown while ads are shown (it keeps its ad in view). */
    fun shouldShowCloseCountDown(): Boolean = !isNoAd

    /** No ads are shown: for a VIP user, or when ads are switched off. */
    val isNoAd: Boolean
        get() = isVip() || MmkvStore.getBoolean("KEY_NO_AD")
}
