/*
 * Adds only a private constructor and its own SingleArgLazy companion; loading and showing come
 * from InterFullSinglePresenter.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.SingleArgLazy

/** The full-screen ad of the ad facade: an inter/full-screen ad shown on its own. */
class FullScreenPresenter private constructor(activity: Activity) : InterFullSinglePresenter(activity) {
    companion object : SingleArgLazy<FullScreenPresenter, Activity>(::FullScreenPresenter)
}
