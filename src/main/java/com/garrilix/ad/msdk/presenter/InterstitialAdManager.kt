/*
 * Shares InterFullSinglePresenter's behaviour under its own SingleArgLazy companion.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.SingleArgLazy

/** The interstitial shown between screens, and the self-serve (SSP) one shown after the in-app splash. */
class InterstitialAdManager private constructor(activity: Activity) : InterFullSinglePresenter(activity) {
    companion object : SingleArgLazy<InterstitialAdManager, Activity>(::InterstitialAdManager) {
        /**
         * Shows at position 0, which becomes module type "0", and passes no callback.
         */
        fun showSspView(activity: Activity) = getOrCreate(activity).show(0, null, activity)
    }
}
