/*
 * Holds one SDK loader made from the constructor's activity, plus the last ad it returned.
 * awaitInterFullAd requests an ad and stores the outcome in ad, which is null on error.
 * showInterFullAd reads that field, so it shows nothing until a load has succeeded.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppInfo
import unnamed.Logger
import unnamed.TTAdManagerHolder

/** Loads an inter/full-screen ad ([awaitInterFullAd]) and shows the one it loaded last ([showInterFullAd]). */
class LoaderInterFullPresenter(activity: Activity) {
    private val adNative = TTAdManagerHolder.getAdManager().createAdNative(activity)
    /**
     * Only tags the log lines.
     */
    private var adType = 0
    private var ad: TTFullScreenVideoAd? = null

    fun setAdType(type: Int) {
        adType = type
    }

    /** Suspends until the ad has loaded; null when none loads. */
    suspend fun awaitInterFullAd(activity: Activity): TTFullScreenVideoAd? = suspendCoroutine { continuation ->
        adNative.loadFullScreenVideoAd(AdSlot.Builder().setCodeId(AppInfo.interFullCode).build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    Logger.e(TAG, "type $adType load failed: $code $message")
                    // Clearing the field keeps a later show from playing an ad from an earlier
                    // load.
                    ad = null
                    continuation.resume(null)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                    this@LoaderInterFullPresenter.ad = ad
                    continuation.resume(ad)
                }
            })
    }

    fun showInterFullAd(activity: Activity, moduleType: String, callback: InterFullCallback) {
        // Calls onAdFail without showing anything when no ad has loaded or the mediation layer
        // reports it isn't ready.
        val ad = ad?.takeIf { it.mediationManager.isReady } ?: return callback.onAdFail()
        Logger.d(TAG, "show type $adType for $moduleType")
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() = callback.onAdShow()

            override fun onAdClose() = callback.onAdClose()
        })
        // The listener is set before this call so the first show event already reaches the
        // callback.
        ad.showFullScreenVideoAd(activity)
    }

    interface InterFullCallback {
        fun onAdClose()
        fun onAdShow()
        fun onAdFail()
    }

    private companion object {
        const val TAG = "LoaderInterFullPresenter"
    }
}
