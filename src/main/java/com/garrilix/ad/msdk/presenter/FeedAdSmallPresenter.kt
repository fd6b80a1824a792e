/*
 * Adapts NativeFeedAdPresenter to callers that pass an ad type with a place code, and the layout
 * before the activity.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.widget.FrameLayout
import unnamed.AppInfo

/** A small feed ad at the bottom of a popup; it has a close button only when asked for. */
class FeedAdSmallPresenter(act: Activity) : NativeFeedAdPresenter(act) {

    /** [adType] 1 is the small express ad, the one kind there is; [code] names the place it shows in. */
    fun load(adType: Int, code: String?) = load(code, AppInfo.appId, AppInfo.feedCode)

    /**
     * Turning it off makes the user's dislike choice leave the ad in place.
     */
    fun setShowCloseButton(show: Boolean) {
        closable = show
    }

    fun show(layout: FrameLayout, activity: Activity) = show(activity, layout)
}
