package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.garrilix.common.utils.SingleArgLazy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.AdRequestCallback
import unnamed.Logger
import unnamed.TTAdManagerHolder

/** Suspends until a rewarded video of [adSlot] has loaded; null when none loads. */
internal suspend fun awaitRewardAd(activity: Activity, adSlot: AdSlot): TTRewardVideoAd? = suspendCoroutine { continuation ->
    TTAdManagerHolder.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String) {
            Logger.e("RewardVideo", "load failed: $code $message")
            continuation.resume(null)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) = continuation.resume(ad)
    })
}

/** The eCPM a loaded ad's mediation reports; -1 when it gives none. */
internal fun MediationBaseManager?.ecpmValue(): Double = this?.showEcpm?.ecpm?.toDoubleOrNull() ?: -1.0

/** The rewarded ad with the best eCPM: a rewarded video or an inter/full-screen ad. */
class BestInterFullRewardAdPresenter private constructor(activity: Activity) {

    companion object : SingleArgLazy<BestInterFullRewardAdPresenter, Activity>(::BestInterFullRewardAdPresenter)

    private val interFullPresenter = LoaderInterFullPresenter(activity)
    private val scope = MainScope()

    /**
     * Loads the rewarded video [adParamBean] and an inter/full-screen ad together and shows the one with the
     * higher eCPM (a tie goes to the video). The video earns the reward through [callback] as it reports it; the
     * inter/full-screen ad, which tells only of its show and close, earns it when closed.
     */
    fun show(activity: Activity, adParamBean: AdSlot, callback: AdRequestCallback) {
        scope.launch {
            val interFull = async { interFullPresenter.awaitInterFullAd(activity) }
            val reward = awaitRewardAd(activity, adParamBean)
            val interFullAd = interFull.await()
            when {
                reward != null && reward.mediationManager.ecpmValue() >= interFullAd?.mediationManager.ecpmValue() -> {
                    reward.setRewardAdInteractionListener(callback)
                    reward.showRewardVideoAd(activity)
                }
                interFullAd != null -> interFullPresenter.showInterFullAd(activity, "", object : LoaderInterFullPresenter.InterFullCallback {
                    override fun onAdShow() = callback.onAdShow()

                    override fun onAdClose() {
                        callback.onRewardArrived(true, 0, null)
                        callback.onAdClose()
                    }

                    override fun onAdFail() = callback.onAdFail(null)
                })
                else -> callback.onAdFail("no ad to show")
            }
        }
    }
}
