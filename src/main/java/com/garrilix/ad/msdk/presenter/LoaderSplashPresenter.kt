/*
 * Loads a mediated splash ad, keeps it and later shows it in a caller's container. Construction
 * starts a load at once: loadSplashAd builds the request, retries failed loads and, on render,
 * stores the ad in splashAd and reports through the shared cacheCallback. awaitSplashAd either
 * returns a fresh stored ad or starts a new load and suspends until cacheCallback fires.
 * showSplashAd attaches the show, click and close listeners to the stored ad, renders it into the
 * container and reports eCPM for shows and clicks.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.garrilix.ad.msdk.AdSdkHelper
import com.garrilix.common.utils.DeviceUtils
import com.garrilix.common.utils.TextConstants
import com.kuaishou.weapon.p0.jni.Engine
import com.vector.update_app.UpdateDialogFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.util.LogUtils
import unnamed.AppConfig2
import unnamed.AppInfo
import unnamed.Analytics
import unnamed.EcpmReporter
import unnamed.Logger
import unnamed.MmkvStore
import unnamed.SplashLoadListener
import unnamed.TTAdManagerHolder

class LoaderSplashPresenter(activity: Activity){
    private var activity: Activity? = activity
    private var adNative: TTAdNative? = null

    private var adLoadTime = 0L
    private var isSplashShown: Boolean = false
    private var isAllowCache: Boolean = false
    private val timeoutMs = 15000

   private var moduleType: String? = null
    private var adCode: String? = null
    private var ddAdCode: String? = null

    private fun requestAd(){
        loadSplashAd()
    }


     /**
      * Runs on each construction and on each retry or awaitSplashAd reload; each run rebuilds the
      * ad codes and module type before requesting.
      */
     fun loadSplashAd() {
                if (activity == null) return
                if (adNative == null) {
                    try {
                        // If the ad native cannot be created, the method returns without calling
                        // cacheCallback.
                        adNative = TTAdManagerHolder.getAdManager().createAdNative(activity!!)
                    } catch (e: Exception) {
                        return
                    }
                }
                adCode = AppInfo.getSplashAdCode()
                ddAdCode = AppInfo.getSplashFallbackCode()
                moduleType = TextConstants.getText12() + "群结果页"
                // A splashType of 1 swaps in the inner splash codes and module type.
                if (splashType == 1) {
                    adCode = AppInfo.getInnerSplashAdCode()
                    ddAdCode = AppInfo.getInnerSplashFallbackCode()
                    moduleType = "内部开屏"
                    Logger.d(TAG, "InnerSplashActivity  ------ ")
                }
                isOldUser = AppInfo.isOldUser()

                Logger.d(TAG, "loadSplashAd reTry = $retryCount mAdCode = $adCode mDdAdCode = $ddAdCode")

                val widthPix = DeviceUtils.getScreenWidth(activity!!)
                // The requested image height is the screen height plus 90 pixels, so a 1080x2340
                // screen asks for 1080x2430.
                val heightPix = DeviceUtils.getScreenHeight(activity!!) + 90
                val splashRequestInfo: MediationSplashRequestInfo
                // Describes a pangle request built from ddAdCode and the pangle app id; the same
                // ddAdCode is the click fallback in showSplashAd.
                splashRequestInfo = object : MediationSplashRequestInfo("pangle", ddAdCode, AppInfo.getPangleAppId(), "") {}

                val adSlot = AdSlot.Builder()
                    .setCodeId(adCode)
                    .setImageAcceptedSize(widthPix, heightPix)
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setMuted(false)
                            .setVolume(1f)
                            .setBidNotify(true)
                            .setSplashPreLoad(true)
                            .setMediationSplashRequestInfo(splashRequestInfo)
                            .build()
                    )
                    .build()
                // Loading and rendering are reported through the listener below; timeoutMs (15000
                // ms) bounds the load.
                adNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
                    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
                    }

                    override fun onSplashLoadFail(adError: CSJAdError) {
                        Log.e(TAG, "开屏 load splash ad error : ${adError.code}, ${adError.msg} reTry = $retryCount")
                        // retryCount starts at 2 and is never reset, so the first load gets up to
                        // three attempts: failures at 2 and 1 reload, a failure at 0 reports
                        // false. Later loads go straight to false once it reaches 0.
                        if (retryCount > 0) {
                            retryCount--
                            Log.e(TAG, "开屏 onSplashAdLoadFail reload ... reTry = $retryCount")
                            loadSplashAd()
                            Analytics.getInstance().onEvent(activity, "count_splash_re_load", if (isOldUser) "old" else "new", "" + retryCount)
                        } else {
                            Analytics.getInstance().onEvent(activity, "count_splash_load_fail", if (isOldUser) "老" else "新")
                            cacheCallback.invoke(false)
                        }
                    }

                    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                        // Stored before the gates below, so the ad stays available to showSplashAd
                        // even when the waiting caller is given null.
                        splashAd = csjSplashAd
                        Logger.d(TAG, "开屏展示 onAdShow ")
                        isSplashShown = true
                        splashListener?.onRenderSuccess()
                        val key = MmkvStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)
                        // With the stored key at its default of 1 (the home page not yet reached),
                        // rendering ends here unless the store switch is on. The ad is kept in
                        // splashAd, a waiting awaitSplashAd caller gets none and adLoadTime is not set.
                        if (key == 1 && !AppConfig2.config.isStoreKpSwitch) return cacheCallback.invoke(false)
                        // With the key at 0, a global ad-off flag from AdSdkHelper also ends the
                        // wait with null.
                        if (key == 0 && AdSdkHelper.getInstance().isCloseAllAd()) {
                            Log.e(TAG, "onSplashAdLoadSuccess startHomeActivity isCloseAllAd true")
                            return cacheCallback.invoke(false)
                        }
                        cacheCallback.invoke(true)
                        // adLoadTime is stamped only on this path, and awaitSplashAd measures
                        // cache age from it.
                        adLoadTime = System.currentTimeMillis()
                        Log.d("BestInterFull", "splash-multiBiddingEcpm = " + csjSplashAd.mediationManager.multiBiddingEcpm)
                    }

                    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                        cacheCallback.invoke(false)
                    }
                }, timeoutMs)
            }

    /**
     * Old users always get null without a load.
     */
    suspend fun awaitSplashAd(activity : Activity): CSJSplashAd? {
            if (AppInfo.isOldUser()) return null
            if (Engine.loadSuccess && splashAd != null) {
                // A stored ad is reused only when ready and younger than cacheExpireMs (600000
                // ms): loaded 9 minutes ago it is returned, loaded 11 minutes ago it is reloaded.
                if (splashAd?.mediationManager?.isReady == true && System.currentTimeMillis() - adLoadTime < cacheExpireMs) {
                    LogUtils.debugInfo(TAG, "广告已缓存时间${(System.currentTimeMillis()-adLoadTime)/1000}s")
                    return splashAd
                }
            }
            // The reload runs on the main thread and points the presenter at the caller's
            // activity, which loadSplashAd and analytics then use.
            scope.launch(Dispatchers.Main) {
                UpdateDialogFragment.isShow = false
                this@LoaderSplashPresenter.activity = activity
                requestAd()
            }
            // Suspends until cacheCallback fires: with the ad once it has rendered and passed the
            // gates, with null when loading fails after all retries, rendering fails or a gate
            // stops it.
            return suspendCoroutine<CSJSplashAd?> {
                // The callback first replaces itself with a no-op, so a later render or failure
                // callback cannot resume this continuation a second time, which would throw.
                cacheCallback =  {success ->
                    cacheCallback = {}
                    if(success){
                        it.resume(splashAd)
                        Log.d(TAG, "taskAd() called continuation.resume(mttRewardAd)")
                    } else {
                        it.resume(null)
                    }

                }
            }
        }

     /**
      * Assumes an ad is already stored; with none, no listener is attached and nothing is shown,
      * so the caller's callbacks never fire.
      */
     fun showSplashAd(splashContainer: FrameLayout, module_type: String, callBackListener: SplashCallback) {
        // Overwrites the module type set by loadSplashAd, so eCPM reports from this show carry the
        // caller's value.
        moduleType = module_type
        splashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                callBackListener.success()
                Logger.d(TAG, "开屏展示 onAdShow ")
                isSplashShown = true
                isAdShowing = true
                val ecpmInfo = csjSplashAd.mediationManager?.showEcpm
                if (ecpmInfo != null) {
                    reportEcpm(ecpmInfo, "1")
                    // The flags are true only when the showing network matches these sdkName or
                    // customSdkName values; any other network clears both.
                    if ("baidu" == ecpmInfo.sdkName || "1710" == ecpmInfo.sdkName || "ADbd" == ecpmInfo.customSdkName) {
                        isAllowCache = true
                        isRenderSuccess = true
                    } else {
                        isAllowCache = false
                        isRenderSuccess = false
                    }
                }
                Analytics.getInstance().onEvent(activity, "count_splash_show", if (isOldUser) "老" else "新")
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                Logger.d(TAG, "开屏 onAdClick")
                isClicked = true
                val ecpmInfo = csjSplashAd.mediationManager?.showEcpm
                var aid = if (ecpmInfo != null) ecpmInfo.slotId else null
                if (TextUtils.isEmpty(aid)) {
                    // ddAdCode is assigned in loadSplashAd before any ad is stored in splashAd, so
                    // it is set whenever this listener can fire.
                    aid = ddAdCode!!
                    Logger.d(TAG, "aid == null 使用兜底  = $aid")
                }
                if (ecpmInfo != null) reportEcpm(ecpmInfo, "2")
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, i: Int) {
                callBackListener.onClose()
                isSplashShown = true
            }
        })
        if (splashAd != null) {
            splashAd?.showSplashView(splashContainer)
        }
    }

    /**
     * The reporter is created on first use; type "1" marks a show and "2" a click.
     */
    private fun reportEcpm(ecpmInfo: MediationAdEcpmInfo, type: String) {
        if (ecpmReporter == null) ecpmReporter = EcpmReporter()
        ecpmReporter?.report(ecpmInfo, "开屏", type, moduleType)
    }


    /**
     * Shared by every load this presenter makes; see the retry branch in loadSplashAd.
     */
    private var retryCount = 2

    interface SplashCallback {
        fun success()
        fun onClose()
    }

    private var splashListener :SplashLoadListener? =null

    private var isOldUser: Boolean = false
    private var isAdShowing: Boolean = false
    private var isClicked: Boolean = false
    private var isRenderSuccess: Boolean = false

    private var splashType: Int = 0

    //广告缓存结果回调
    private var cacheCallback : (Boolean) -> Unit = { }

    private var splashAd: CSJSplashAd? = null

    private var ecpmReporter: EcpmReporter? = null
    /**
     * Cancelling this Job would stop a reload that awaitSplashAd launched, even though those
     * reloads run on Dispatchers.Main.
     */
    private val scope = CoroutineScope(Dispatchers.IO+Job())
    private val TAG = "LoaderSplashPresenter"
    /**
     * Age limit in milliseconds for reusing a stored ad in awaitSplashAd.
     */
    private var cacheExpireMs = 10 * 60L * 1000

    /**
     * Kotlin runs initializers in textual order, so this block comes after every field above;
     * loadSplashAd reads TAG, splashType and retryCount, which would still be null or 0 if it ran
     * earlier.
     */
    init {
        requestAd()
    }
}
