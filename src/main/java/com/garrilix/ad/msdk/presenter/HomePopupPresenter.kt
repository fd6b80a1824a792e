/*
 * Puts a banner in a centred popup over a page. setPage names the module. show defers the popup
 * until the anchor's message queue runs, and the popup builds an AdPresenter into its content view
 * as it is created.
 */
package com.garrilix.ad.msdk.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garrilix.common.app.AppContextHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * A page's popup ad: once the page is laid out, a native ad in a popup over it, closed by a tap
 * outside. None for a user without ads.
 */
class HomePopupPresenter(activity: Activity) {
    private var pageName = ""

    /** The page the popup is for: its number and its name (the ad's module). */
    fun setPage(page: Int, pageName: String) {
        this.pageName = pageName
    }

    fun show(anchor: View, activity: Activity) {
        if (AppContextHolder.isNoAd) return
        anchor.post {
            // The finishing check sits inside the posted block because the activity may start
            // finishing between show and the post running.
            if (!activity.isFinishing) XPopup.Builder(activity).asCustom(AdPopup(activity, pageName + "弹窗")).show()
        }
    }

    @SuppressLint("ViewConstructor")
    private class AdPopup(private val activity: Activity, private val module: String) : CenterPopupView(activity) {
        override fun onCreate() {
            super.onCreate()
            val container = FrameLayout(activity)
            (popupContentView as ViewGroup).addView(container)
            // load(true, ...) takes a banner parked by AdPresenter.bindAd when that one has
            // rendered.
            AdPresenter(activity).apply { load(true, module, "") }.show(activity, container)
        }
    }
}
