/*
 * Asks AdPresenterManager to show an interstitial-full or splash ad for a module. callback runs
 * when an ad of either type fails, when a splash ad is skipped, or when an interstitial-full ad
 * succeeds. Any other skip or success does not run it.
 */
@file:JvmName("FullScreenAdLauncher")

package unnamed

import android.app.Activity
import com.garrilix.ad.msdk.presenter.BestInterFullSplashAdPresenter

/**
 * 展示全屏广告
 */
fun showFullScreenAd(
    activity: Activity?,
    moduleType: String,
    callback: UnitCallback<Unit>? = null
) {
    // A null activity returns at once and never invokes callback.
    if (activity == null) return

    AdPresenterManager.showBestInterFullSplashAd(
        activity,
        moduleType,
        object : BestInterFullSplashAdPresenter.AdCallback {
            override fun onFail(adType: Int) {
                callback?.invoke()
            }

            override fun onSkip(adType: Int) {
                if (adType == BestInterFullSplashAdPresenter.AD_TYPE_SPLASH) {
                    callback?.invoke()
                }
            }

            override fun onSuccess(
                adType: Int,
                source: String?,
            ) {
                if (adType == BestInterFullSplashAdPresenter.AD_TYPE_INTER_FULL) {
                    callback?.invoke()
                }
            }
        }
    )
}
