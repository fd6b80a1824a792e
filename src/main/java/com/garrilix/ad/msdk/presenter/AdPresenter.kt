/*
 * A banner that can't be closed and can take a view rendered in advance. bindAd parks a presenter
 * in preloaded. load takes that presenter's rendered view if it has one, clears preloaded either
 * way, and otherwise requests its own ad.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.AppInfo

/** The banner (express feed) ad at the bottom of a dialog or page; the user can't close it. */
class AdPresenter(activity: Activity) : NativeFeedAdPresenter(activity) {

    companion object {
        private var preloaded: AdPresenter? = null

        /** Loads a banner ahead for [activity]: the next banner shown takes it if it has come. */
        fun bindAd(activity: Activity) {
            // The new presenter's own load runs first, so it takes any view rendered by an earlier
            // parked presenter.
            preloaded = AdPresenter(activity).apply { load(false, null, null) }
        }
    }

    init {
        closable = false
    }

    /** Loads the banner for a dialog ([isDialog]) or page of module [moduleType]. */
    fun load(isDialog: Boolean, moduleType: String?, did: String?) {
        val ahead = preloaded?.adView
        preloaded = null
        if (ahead != null) adView = ahead else load(moduleType, AppInfo.appId, AppInfo.feedCode)
    }
}
