/*
 * Turns stored reward parameters into a rewarded-video request. setParams and setCallback keep
 * their values across calls, so every show uses the latest ones. show hands them to an
 * AdRequestBuilder, whose build gives the ad slot and whose AdRequestCallback hears both a failure
 * and the video's events.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.SingleArgLazy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback
import unnamed.GoldCallback

/** Shows a rewarded video on its own; watched to its end, it earns the reward set up by [setParams]. */
class RewardVideoSinglePresenter private constructor(activity: Activity) {

    companion object : SingleArgLazy<RewardVideoSinglePresenter, Activity>(::RewardVideoSinglePresenter)

    private val scope = MainScope()
    private var position = 0
    private var taskId: String? = ""
    private var did: String? = ""
    private var callback: GoldCallback? = null

    fun setParams(position: Int, taskId: String?, did: String?) {
        this.position = position
        this.taskId = taskId
        this.did = did
    }

    fun setCallback(callback: GoldCallback?) {
        this.callback = callback
    }

    /** Loads the video for the page of module [type] and shows it over [activity]. */
    fun show(type: Int, activity: Activity) {
        val builder = AdRequestBuilder(activity, type)
        builder.setParams(position, taskId, did)
        builder.setCallback(callback)
        val listener = AdRequestCallback(builder)
        scope.launch {
            // With no ad, the same listener hears the failure, so failure and play events reach
            // one place.
            val ad = awaitRewardAd(activity, builder.build()) ?: return@launch listener.onAdFail("no ad to show")
            ad.setRewardAdInteractionListener(listener)
            ad.showRewardVideoAd(activity)
        }
    }
}
