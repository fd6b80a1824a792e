/*
 * Loads and shows an in-app splash ad through the CSJ ad SDK's mediation layer. Construction
 * starts a load at once. When the SDK reports a rendered ad, the ad is stored, and if a show
 * request is waiting (loading) it is put on screen straight away. Callers ask for display through
 * showRewardVideo, which either attaches the ready ad to the current activity's content view or
 * shows a loading dialog and reloads under a 20-second loading timer. Each show callback starts a
 * background reload for the next show. A close, or a failure once retries are spent, leads to
 * destroySplashAd, which hides the view and notifies the listener.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.garrilix.ad.msdk.AdSdkHelper
import com.garrilix.ad.msdk.R
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.SingleArgLazy
import unnamed.ActivityUtils
import unnamed.Analytics
import unnamed.AppConfig2
import unnamed.AppInfo
import unnamed.EcpmReporter
import unnamed.Logger
import unnamed.MmkvStore
import unnamed.TTAdManagerHolder

/**
 * The constructor is private and the companion is handed its reference, so instances are created
 * through the companion with an Activity argument.
 */
class InnerSplashPresenter private constructor(activity: Activity) {
    private val tag                  = "InnerSplashPresenter"
    private var activity             = activity
    private var retryLeft            = 2
    private val slotType             = "内部开屏"
    /**
     * Non-null while the 20-second wait started by showSplashAd runs; startLoadingTimeout does
     * nothing while it is set, so repeated show requests don't stack timers.
     */
    private var loadingTimer         : CountDownTimer? = null
    /**
     * True while a show request waits for an ad. onSplashRenderSuccess checks it to display the
     * new ad at once, and the loading timer clears it unless forceShow is set.
     */
    private var loading              = false
    /**
     * Set by onSplashRenderSuccess and cleared by load failures, by the video timeout and by each
     * loadSplashAd unless rewardVideo is true; showSplashAd needs it true together with isReady.
     */
    private var loadSuccess          = false
    private var loadingDialog        : LoadingDialog? = null
    private var adShown              = false
    /**
     * Reset by showRewardVideo. Each reload from showSplashAd raises it: counts 0 to 3 each allow
     * a reload and end at 4, so the fifth attempt returns with only the dialog shown.
     */
    private var retryCount           = 0
    private var dismissing           = false
    private var mainFlag             = false
    private var sspFlag              = false
    private var rewardVideo          = false
    private var adClicked            = false
    private var listener             : SplashListener? = null
    /**
     * Runs for 30 seconds after a "ks" ad is attached and is cancelled when the ad closes.
     */
    private var timeoutTimer         : CountDownTimer? = null
    private var adNative             : TTAdNative? = null
    private var ecpmReporter         : EcpmReporter? = null
    private var forceShow            = false
    private var initCount            = 0
    private var splashAd             : CSJSplashAd? = null
    private var splashState          = 0
    private var oldUser              = false
    /**
     * Inflated anew on every showSplashAd and tagged with tag, which the removal loop in
     * onSplashRenderSuccess uses to find stale copies; the ad is rendered into it.
     */
    private var splashView: View     ? = null
    fun getSplashView(): View? {
        return splashView
    }
    private var cachedAd             : CSJSplashAd? = null
    private var adDisplayed          = false


    /**
     * Loading begins as soon as an instance exists, so an ad can be ready before the first show
     * request.
     */
    init { restartLoad() }

    companion object : SingleArgLazy<InnerSplashPresenter, Activity>(::InnerSplashPresenter)

    /**
     * If a shown ad is still up after 30 seconds without its close callback, the load state is
     * reset and a fresh load starts. Here loadSuccess is cleared even when rewardVideo would keep
     * it in loadSplashAd.
     */
    private fun startVideoTimeout() {
        if (timeoutTimer != null) return
        Logger.d(tag, "Video startTimeOut")
        timeoutTimer = object : CountDownTimer(30 * 1000L, 1000L) {
            override fun onTick(millis: Long) {}
            override fun onFinish() {
                loadSuccess = false
                loading     = false
                restartLoad()
                dismissLoadingDialog()
                cancelVideoTimeout()
            }
        }.start()
    }

    private fun showLoadingDialog() {
        Logger.d(tag, "initDialog show 0")
        // With no live activity no dialog is built, and any earlier dialog stays up.
        if (!ActivityUtils.isAlive(activity)) return
        // Dismissing first keeps only one dialog referenced.
        dismissLoadingDialog()
        loadingDialog = LoadingDialog(activity!!, "加载中,请稍候...", false, false)
        if (loadingDialog != null) {
            loadingDialog!!.show()
            Logger.d(tag, "initDialog show 1")
        }
    }

    private fun cancelVideoTimeout() {
        Logger.d(tag, "Video cancelTimerOut")
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    /**
     * When the stored activity is gone, nothing is hidden or destroyed and the listener is not
     * told. The content root comes from the current activity and is only logged. The view is
     * hidden, not removed.
     */
    private fun destroySplashAd() {
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) return
        val localRootView = ActivityStackManager.getInstance().currentActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
        splashView?.visibility = View.GONE
        Logger.d(tag, "ad-destroy-childCount-:" + localRootView.childCount)
        cachedAd?.mediationManager?.destroy()
        cachedAd = null;
        listener?.onAdClosed()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismissDialog()
        loadingDialog = null
        Logger.d(tag, "shutDialog onDismiss")
    }

    private fun restartLoad() {
        // Counts every load started through this method, including the one from init.
        initCount++
        loadSplashAd()
    }

    private fun reportEcpmInfo(mediationAdEcpmInfo: MediationAdEcpmInfo, type: String) {
        // The reporter is created on first use and reused.
        if (ecpmReporter == null) {
            ecpmReporter = EcpmReporter()
        }
        // The type is "1" for shows and "2" for clicks.
        ecpmReporter?.report(mediationAdEcpmInfo, "开屏", type, slotType)
    }

    private fun bindSplashListener() {
        splashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                Logger.i(tag, "开屏展示 onAdShow ")
                adDisplayed = true
                // Every loadSplashAd clears adShown, including the restartLoad at the end of this
                // callback. So the guard only covers repeat show callbacks that arrive before that
                // reload.
                if (!adShown) {
                    adShown = true
                    val mediationAdEcpmInfo = csjSplashAd.mediationManager.showEcpm
                    if (mediationAdEcpmInfo != null) {
                        reportEcpmInfo(mediationAdEcpmInfo, "1")
                        // Both flags move together and are set only from the shown ad's network
                        // names; they keep their old values when no eCPM info exists.
                        if ("baidu" == mediationAdEcpmInfo.sdkName || "1710" == mediationAdEcpmInfo.sdkName || "ADbd" == mediationAdEcpmInfo.customSdkName) {
                            sspFlag  = true
                            mainFlag = true
                        } else {
                            sspFlag  = false
                            mainFlag = false
                        }
                    }
                }
                Analytics.getInstance().onEvent(activity, "count_splash_show", if (oldUser) "老" else "新")
                Log.e(tag, "开始加载下一个：")
                // The next ad is loaded as soon as this one shows, so a later show request can
                // find a rendered ad.
                restartLoad()
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                Logger.i(tag, "开屏 onAdClick")
                adClicked = true
                val mediationAdEcpmInfo = csjSplashAd.mediationManager.showEcpm
                // A missing or empty slot id only logs the fallback code; the click is still
                // reported below whenever the info exists.
                if (TextUtils.isEmpty(mediationAdEcpmInfo?.slotId)) {
                    val aid = AppInfo.getInnerSplashFallbackCode()
                    Logger.i(tag, "aid == null 使用兜底  = $aid")
                }
                if (mediationAdEcpmInfo != null) reportEcpmInfo(mediationAdEcpmInfo, "2")
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, i: Int) {
                adDisplayed = true
                cancelVideoTimeout()
                // The closed ad replaces cachedAd, so destroySplashAd destroys this ad's mediation
                // manager rather than an earlier one.
                cachedAd = csjSplashAd
                destroySplashAd()
            }
        })
        // The ad renders into splashView, cast to ViewGroup, which showSplashAd adds to the
        // content root.
        splashAd?.showSplashView(splashView as ViewGroup?)
    }

    private fun startLoadingTimeout() {
        if (loadingTimer != null) return
        Logger.d(tag, "Video startLoadingTimeOut")
        loadingTimer = object : CountDownTimer(20 * 1000L, 1000L) {
            override fun onTick(millis: Long) {}
            override fun onFinish() {
                // With forceShow set, loading stays true, so a later render can still display the
                // ad; otherwise a late render only stores it.
                if (!forceShow) loading = false
                Logger.d(tag, "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                cancelLoadingTimeout()
                dismissLoadingDialog()
            }
        }.start()
    }

    private fun cancelLoadingTimeout() {
        Logger.d(tag, "Video cancelLoadingTimer")
        loadingTimer?.cancel()
        loadingTimer = null
    }

    private fun showSplashAd() {
        // Inflation and attachment use the current activity from the stack, which may differ from
        // the activity field used for loading and destroy checks.
        val activity = ActivityStackManager.getInstance().currentActivity()
        splashView = LayoutInflater.from(activity).inflate(R.layout.inner_splash_layout, null)
        splashView?.tag = tag
        AppContextHolder.setMainEnabled(true)
        oldUser = AppInfo.isOldUser()
        AppContextHolder.setSplashMode(0)
        Logger.i(tag, "showSplashAd loadSuccess = $loadSuccess")
        Logger.i(tag, "TTSplashAd = $splashAd")
        Log.d(tag, "showSplashAd TTSplashAd isReady = " + splashAd?.mediationManager?.isReady())
        // The safe call gives null when splashAd is null, so a missing ad counts as not ready.
        if (!loadSuccess || splashAd?.mediationManager?.isReady() != true) {
            showLoadingDialog()
            Logger.d(tag, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
            if (retryCount > 3) {
                Logger.i(tag, "---广告加载失败重试次数大于3次---")
                return
            }
            retryCount += 1
            // If this timer fires before a render, loading is cleared and the late ad is stored
            // without being shown.
            startLoadingTimeout()
            loading = true
            loadSplashAd()
        } else {
            splashAd?.let {
                Logger.d(tag, "showRewardAd 展示")
                val localRootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                Log.d(tag, "showSplashAd rootView = $localRootView")
                // The listener must be bound before showSplashView renders into splashView; the
                // view is then attached to the content root.
                bindSplashListener()
                localRootView.addView(splashView)
                val mediationAdEcpmInfo = it.mediationManager?.showEcpm
                // Only ads served by the "ks" network get the 30-second close watchdog.
                if ("ks" == mediationAdEcpmInfo?.sdkName) startVideoTimeout()
                forceShow = false
            }
        }
    }

    fun loadSplashAd() {
        adShown = false
        if (!rewardVideo) loadSuccess = false
        // adNative is created once and reused. If creation throws, the method returns with no
        // retry and no callback.
        if (adNative == null) try {
            adNative = TTAdManagerHolder.getAdManager().createAdNative(activity)
        } catch (e: Exception) {
            return
        }
        val aid       = AppInfo.getInnerSplashFallbackCode()
        val backupAid = AppInfo.getPangleAppId()
        // Fallback request for the pangle network, built from the fallback code and the Pangle app
        // id.
        val splashRequestInfo   = SplashRequestInfo(aid, backupAid)
        val codeId              = AppInfo.getInnerSplashAdCode()
        val screenWidth         = DeviceUtils.getScreenWidth(activity)
        // 90 pixels are added to the screen height given as the accepted image size.
        val screenHeight        = DeviceUtils.getScreenHeight(activity) + 90
        val adSlot              = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(
            screenWidth, screenHeight
        ).setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).setSplashPreLoad(true).setMediationSplashRequestInfo(splashRequestInfo).build()).build()
        // The 15000 passed last is the load timeout in milliseconds.
        adNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
                // A plain load success is ignored; the ad is taken only at render success.
                return
            }

            override fun onSplashLoadFail(cSJAdError: CSJAdError?) {
                loadSuccess = false
                Log.e(tag, "开屏 load splash ad error : ${cSJAdError?.code}, ${cSJAdError?.msg} reTry = $retryLeft")
                // retryLeft starts at 2 and is never reset, so across the presenter's whole life
                // at most two failed loads are retried; after that every failure closes the
                // splash, unless one is on screen.
                if (retryLeft > 0) {
                    retryLeft--
                    Log.e(tag, "开屏 onSplashAdLoadFail reload ... reTry = $retryLeft")
                    loadSplashAd()
                    Analytics.getInstance().onEvent(activity, "count_splash_re_load", if (oldUser) "old" else "new", "$retryLeft")
                } else {
                    // isShown != true also holds when splashView is null, so a failure before any
                    // show always destroys.
                    if (splashView?.isShown != true) destroySplashAd()
                    Analytics.getInstance().onEvent(activity, "count_splash_load_fail", if (oldUser) "老" else "新")
                }
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                splashAd = csjSplashAd
                loadSuccess = true
                adDisplayed = true
                // cachedAd keeps the first rendered ad until an ad closes or destroySplashAd
                // clears it; the ad it holds is the one whose mediation manager gets destroyed.
                if (cachedAd == null) {
                    cachedAd = splashAd
                }
                // The stored flag defaults to 1 when absent.
                val integer = MmkvStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)
                // With flag 1 and the store switch off, the rendered ad is dropped and closed at
                // once.
                if (integer == 1 && !AppConfig2.config.isStoreKpSwitch) {
                    destroySplashAd()
                    return
                }
                // With flag 0 and all ads closed, the ad is likewise closed before any binding.
                if (integer == 0 && AdSdkHelper.getInstance().isCloseAllAd) {
                    destroySplashAd()
                    Log.e(tag, "onSplashAdLoadSuccess startHomeActivity isCloseAllAd true")
                    return
                }
                // Other ad types are bound only while ads are not closed and an activity is held;
                // the SSP view also needs its config switch.
                if (activity != null && !AdSdkHelper.getInstance().isCloseAllAd) {
                    AdPresenter.bindAd(activity!!)
                    if (AppConfig2.config.isSsp_is_view) {
                        InterstitialAdManager.showSspView(activity!!)
                    }
                }
                val multiBiddingEcpm : MutableList<MediationAdEcpmInfo> = splashAd?.mediationManager?.multiBiddingEcpm ?: mutableListOf()
                multiBiddingEcpm.forEach { item ->
                    if (item != null) {
                        Log.e(tag, "多阶+client相关信息" + "AdNetworkPlatformId" + item.slotId + "  ReqBiddingType:" + item.reqBiddingType + "  PreEcpm:" + item.ecpm + "  LevelTag:" + item.levelTag + "  ErrorMsg:" + item.errorMsg)
                    }
                }
                // Auto-display happens only for a waiting show request with a view already
                // inflated and an ad the mediation manager reports ready.
                if (loading && splashView != null && splashAd?.mediationManager?.isReady() == true) {
                    loading = false
                    dismissLoadingDialog()
                    Log.e(tag, "加载新的广告成功：${splashAd?.mediationManager?.isReady()}")
                    Log.e(tag, "加载新的广告成功：$splashAd")
                    val activity = ActivityStackManager.getInstance().currentActivity()
                    val localRootView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    // showSplashAd inflates a fresh splashView and, because loadSuccess is now
                    // true, attaches it through its ready branch.
                    showSplashAd()
                    // Every splash view child of the content root is removed before adding
                    // the splash view, so a splash view added by an earlier showSplashAd is not
                    // left stacked under the new one.
                    localRootView.iterator().let {
                        while (it.hasNext()) {
                            val child = it.next()
                            if (child is ConstraintLayout && child.tag == tag) {
                                it.remove()
                            }
                        }
                    }
                    localRootView.addView(splashView)
                }
                Log.e(tag, "开屏 load splash ad success ------mTTSplashAd: $splashAd")
                Analytics.getInstance().onEvent(activity, "count_splash_load_success", if (oldUser) "老" else "新")
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, cSJAdError: CSJAdError?) {
                // A render failure does not retry; it closes unless the splash view is on screen.
                if (splashView?.isShown != true) destroySplashAd()
            }

        }, 15000)
    }

    /**
     * Returns this so the call can be chained after getting the instance.
     */
    fun setListener(listener: SplashListener): InnerSplashPresenter {
        this.listener = listener
        return this
    }

    /**
     * Entry point for display. isAd decides whether loadSplashAd keeps loadSuccess, and the given
     * activity replaces the stored one before showSplashAd runs.
     */
    fun showRewardVideo(activity: Activity, isAd: Boolean) {
        rewardVideo = isAd
        Logger.d(tag, "showRewardVideo loadSuccess = $loadSuccess")
        oldUser      = AppInfo.isOldUser()
        this.activity        = activity
        // Each new show request gets a fresh reload budget in showSplashAd.
        retryCount           = 0
        this.splashState = splashState
        dismissing           = false
        showSplashAd()
    }

    /**
     * onAdClosed fires from destroySplashAd only, after a close or a failure, and only while the
     * stored activity is alive.
     */
    interface SplashListener {
        fun onAdClosed()
    }
}
