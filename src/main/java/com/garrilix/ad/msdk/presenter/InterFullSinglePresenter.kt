/*
 * Each instance wraps one LoaderInterFullPresenter and a main-thread scope. Every show loads a
 * fresh ad, then shows whatever ad the loader holds and maps the loader's three callbacks onto
 * AdCallback.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.SingleArgLazy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AdCallback

/** Shows an inter/full-screen ad on its own, for a position in the app. */
open class InterFullSinglePresenter protected constructor(activity: Activity) {

    companion object : SingleArgLazy<InterFullSinglePresenter, Activity>(::InterFullSinglePresenter)

    private val loader = LoaderInterFullPresenter(activity)
    private val scope = MainScope()

    /** Loads the ad and shows it over [activity]; when none can be shown, [callback] hears it closed at once. */
    fun show(position: Int, callback: AdCallback?, activity: Activity) {
        scope.launch {
            // onAdLoaded is heard only when the load succeeds. On failure the loader holds no ad,
            // so showInterFullAd reports a failure at once.
            if (loader.awaitInterFullAd(activity) != null) callback?.onAdLoaded()
            loader.showInterFullAd(activity, position.toString(), object : LoaderInterFullPresenter.InterFullCallback {
                override fun onAdShow() {
                    callback?.onAdShow()
                }

                override fun onAdClose() {
                    callback?.onAdClose()
                }

                override fun onAdFail() {
                    // A failed show reaches the caller as a close, the same event as for an ad
                    // that was watched.
                    callback?.onAdClose()
                }
            })
        }
    }
}
