/*
 * Adds nothing but a private constructor and a SingleArgLazy companion; loading and showing come
 * from NativeFeedAdPresenter.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.SingleArgLazy

/** The native feed ad the result pages and sign-in dialog share. */
class FeedAdNativeSinglePresenter private constructor(activity: Activity) : NativeFeedAdPresenter(activity) {
    companion object : SingleArgLazy<FeedAdNativeSinglePresenter, Activity>(::FeedAdNativeSinglePresenter)
}
