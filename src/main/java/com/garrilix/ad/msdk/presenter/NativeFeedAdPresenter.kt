/*
 * Requests one express feed ad, renders it and places it in a FrameLayout. load and show may come
 * in either order: each stores its half (adView from the render, layout from show) and calls
 * attach, which acts only once both are there. Each load drops the previous view. The dislike
 * callback empties the container when closable allows it.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import unnamed.Logger
import unnamed.NativeFeedCallback
import unnamed.TTAdManagerHolder

/**
 * A native feed ad in a page's container: [load] requests it, [show] names the container, and it appears there
 * once both are done. The user may close it (unless [closable] is off), which empties the container.
 */
open class NativeFeedAdPresenter(private val activity: Activity) {
    /**
     * Subclasses switch it off. It is read when the user picks a dislike reason, not at load.
     */
    protected var closable = true
    private var callback: NativeFeedCallback? = null
    private var layout: FrameLayout? = null
    protected var adView: View? = null

    fun setCallback(callback: NativeFeedCallback?) {
        this.callback = callback
    }

    /** Loads the feed ad [codeId] for the place [posId] of app [appId]. */
    fun load(posId: String?, appId: String?, codeId: String?) {
        Logger.d("NativeFeedAd", "load $codeId for $posId ($appId)")
        // Cleared first so that a show between this call and the render doesn't place the previous
        // ad.
        adView = null
        TTAdManagerHolder.getAdManager().createAdNative(activity).loadNativeExpressAd(AdSlot.Builder().setCodeId(codeId).build(),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) = Logger.e("NativeFeedAd", "load failed: $code $message")

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // Only the first ad of the batch is used, and an empty batch leaves the
                    // container as it is.
                    val ad = ads.firstOrNull() ?: return
                    ad.setDislikeCallback(activity, object : TTNativeExpressAd.DislikeInteractionCallback {
                        override fun onSelected(position: Int, value: String, enforce: Boolean) {
                            if (!closable) return
                            layout?.removeAllViews()
                            callback?.onAdClosed(true)
                        }
                    })
                    ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            adView = view
                            // Attaches right away when show has already named the container;
                            // otherwise show will attach it.
                            attach()
                        }
                    })
                    ad.render()
                }
            })
    }

    fun show(activity: Activity, layout: FrameLayout?) {
        this.layout = layout
        attach()
    }

    private fun attach() {
        val view = adView ?: return
        val layout = layout ?: return
        // Emptied first so that a repeated show or render leaves exactly one ad in the container.
        layout.removeAllViews()
        layout.addView(view)
        callback?.onAdShow()
    }
}
