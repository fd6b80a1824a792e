/*
 * Loads an inter/full-screen ad and a splash ad at the same time, compares their eCPM values, and
 * shows only the one that pays more, reporting the outcome through AdCallback. showBestAd drives
 * the whole flow on an IO coroutine. It hops to the main dispatcher for anything that touches
 * views: the loading dialog, the splash overlay container and the show calls. The loadingDialog
 * field is shared between initDialog and shutDialog, and is only touched from the main dispatcher
 * inside that flow.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.get
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.SingleArgLazy
import kotlinx.coroutines.*
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.ActivityUtils
import unnamed.AppConfig2
import unnamed.Logger

class BestInterFullSplashAdPresenter private constructor(activity: Activity) {

    /**
     * These codes are the `type` argument passed to every AdCallback method. AD_TYPE_UNKNOWN is
     * used when ads are switched off or when neither ad loaded.
     */
    companion object : SingleArgLazy<BestInterFullSplashAdPresenter, Activity>(::BestInterFullSplashAdPresenter) {
        const val AD_TYPE_UNKNOWN = 0;
        const val AD_TYPE_SPLASH = 1;
        const val AD_TYPE_INTER_FULL = 2;
    }

    private val TAG = BestInterFullSplashAdPresenter::class.java.simpleName
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later
     * showBestAd calls and callback relaunches still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val interFullPresenter = LoaderInterFullPresenter(activity)
    private val splashPresenter = LoaderSplashPresenter(activity)


    private var loadingDialog: LoadingDialog? = null

    /**
     * Returns without doing anything if the activity is no longer alive. Any existing dialog is
     * dismissed before it is replaced, so only one is tracked. If construction throws, the field
     * stays null and the show call becomes a no-op.
     */
    private fun initDialog(activity: Activity) {
        Logger.d(TAG, "initDialog show 0")
        if (!ActivityUtils.isAlive(activity)) return
        try {
            loadingDialog?.dismissDialog()
            loadingDialog =
                    LoadingDialog(activity, "加载中,请稍候...", false, true)
        } catch (e: Throwable) {
            loadingDialog = null
        }
        loadingDialog?.show()
    }

    /**
     * Only the topmost child of the decor view is checked. A tagged container that has another
     * view above it is not found, so a new one is added.
     */
    private fun getOrCreateContainer(activity: Activity): FrameLayout {
        val frameLayout = activity.window.decorView as FrameLayout

        val lastView = if (frameLayout.childCount > 0) {
            frameLayout[frameLayout.childCount - 1]
        } else {
            null
        }


        if (lastView is FrameLayout) {
            if (lastView.tag == "MixSplashContainer") {
                Logger.d(TAG, "this activity exists before splash container")
                // The reused container is emptied so a previous splash ad's views are not left
                // underneath the new one.
                lastView.removeAllViews()
                return lastView
            }
        }

        Logger.d(TAG, "this activity do not exists before splash container")
        // The size is taken from the decor view's current pixel width and height at the moment of
        // creation.
        val frameParams = FrameLayout.LayoutParams(frameLayout.width, frameLayout.height)
        val container = FrameLayout(activity).apply {
            tag = "MixSplashContainer"
            setBackgroundColor(Color.WHITE)
            // The container starts hidden. The splash path makes it visible just before showing
            // and hides it again on close.
            gone()
        }
        frameLayout.addView(container, frameParams)
        return container

    }


    /**
     * Dismissal errors are swallowed, and the field is cleared either way, so a later initDialog
     * starts fresh.
     */
    private fun shutDialog() {
        try {
            loadingDialog?.dismissDialog()
        } catch (e: Throwable) {
        }
        loadingDialog = null
        Logger.d(TAG, "shutDialog onDismiss")
    }


    /**
     * 展示混合广告 从开屏|插全屏任选其一
     */
    fun showBestAd(activity: Activity, modelType: String, callback: AdCallback) {
        Log.d(TAG, "showBestAd() called with: activity = $activity, modelType = $modelType, callback = $callback")
        // A throttled call returns without invoking any callback method.
        if (!LoginUtils.checkClickInterval()) {
            Logger.d(TAG, "点击太快");
            return
        }

        Logger.d(
                TAG,
                "JlApp.mApp.isCloseAllAd =" + AppContextHolder.isNoAd +
                        "\nAppConfig2.config.adQbspSwitch=" + AppConfig2.config.adQbspSwitch +
                        "\nAppConfig2.config.isUse_mix_ad=" + AppConfig2.config.isUse_mix_ad +
                        "\nAppConfig2.config.rewardGoldAdSwitch=" + AppConfig2.config.rewardGoldAdSwitch
        )

        // With ads off, success is reported straight away on the caller's thread, with eCPM "0"
        // and no dialog.
        if (AppContextHolder.isNoAd) {
            Logger.d(TAG, "广告都关闭了 call callback.success(AD_TYPE_UNKNOW,\"0\")")
            callback.onSuccess(AD_TYPE_UNKNOWN, "0")
            return
        }

        scope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                initDialog(activity)
            }
            interFullPresenter.setAdType(AD_TYPE_INTER_FULL)
            // Both loads start before either is awaited, so they run concurrently and the dialog
            // waits for the slower of the two.
            val interFullAdTask = async(Dispatchers.IO) {
                interFullPresenter.awaitInterFullAd(activity)
            }

            val splashAdTask = async(Dispatchers.IO) {
                splashPresenter.awaitSplashAd(activity)
            }

            val interFullAd = interFullAdTask.await()
            Log.d(TAG, "interFullAd = $interFullAd")
            val splashAd = splashAdTask.await()
            // -1.0 stands for "no usable eCPM" in the comparison below.
            var intfullEcpm = -1.0
            var splashEcpm = -1.0
            withContext(Dispatchers.Main) {
                shutDialog()
            }
            try {
                // showEcpm is preferred. bestEcpm is used only when showEcpm is missing, not
                // numeric, or itself -1. For example, showEcpm "abc" with bestEcpm "12.5" gives
                // 12.5. Any exception resets the value to -1.0.
                interFullAd?.mediationManager?.apply {
                    intfullEcpm = this.showEcpm?.ecpm?.toDoubleOrNull() ?: -1.0
                    if (intfullEcpm == -1.0) {
                        intfullEcpm = this.bestEcpm?.ecpm?.toDoubleOrNull() ?: -1.0
                    }
                }
            } catch (e: Throwable) {
                intfullEcpm = -1.0
            }

            try {
                splashAd?.mediationManager?.apply {
                    splashEcpm = this.showEcpm?.ecpm?.toDoubleOrNull() ?: -1.0
                    if (splashEcpm == -1.0) {
                        splashEcpm = this.bestEcpm?.ecpm?.toDoubleOrNull() ?: -1.0
                    }
                }
            } catch (e: Throwable) {
                splashEcpm = -1.0
            }

            Log.e(TAG,
                    "splashAd: $splashAd->$splashEcpm, interFull: $interFullAd->$intfullEcpm"
            )
            // Example: splash 30.0 against inter 25.0 shows the splash ad, and splash 10.0 against
            // inter 25.0 shows the inter/full-screen ad.
            if (interFullAd != null || splashAd != null) {
                Log.e(TAG, "splashAd: $splashAd->$splashEcpm, interFull: $interFullAd->$intfullEcpm")
                // Strict comparison, so a tie (including both at -1.0 when neither eCPM parses)
                // goes to the inter/full-screen ad. If only the splash ad loaded, it is shown
                // whatever its eCPM.
                if (interFullAd == null || splashEcpm > intfullEcpm) {
                    Log.d(TAG, "展示开屏")
                    withContext(Dispatchers.Main) {
                        val container = getOrCreateContainer(activity).apply {
                            visibility = View.VISIBLE
                        }
                        // The callback reports only showEcpm, not the bestEcpm fallback, so the
                        // reported value can be null even when the comparison used a parsed
                        // bestEcpm.
                        val finalSplashAd = splashAd
                        splashPresenter.showSplashAd(container, modelType, object : LoaderSplashPresenter.SplashCallback {
                            override fun success() {
                                // Each callback is relaunched on the main dispatcher, so
                                // AdCallback methods run on the main thread.
                                scope.launch(Dispatchers.Main) {
                                    callback.onSuccess(AD_TYPE_SPLASH, finalSplashAd?.mediationManager?.showEcpm?.ecpm)
                                }
                            }

                            override fun onClose() {
                                container.visibility = View.GONE
                                scope.launch(Dispatchers.Main) {
                                    callback.onSkip(AD_TYPE_SPLASH)
                                }
                            }
                        })
                    }
                } else {
                    Log.d(TAG, "展示插全屏")
                    withContext(Dispatchers.Main) {
                        val finalInterFullAd = interFullAd
                        // On this path, success is reported when the ad closes, not when it
                        // appears. onShow and onFail are forwarded separately.
                        interFullPresenter.showInterFullAd(activity, modelType, object : LoaderInterFullPresenter.InterFullCallback {
                            override fun onAdClose() {
                                scope.launch(Dispatchers.Main) {
                                    callback.onSuccess(AD_TYPE_INTER_FULL, finalInterFullAd?.mediationManager?.showEcpm?.ecpm)
                                }
                            }

                            override fun onAdShow() {
                                scope.launch(Dispatchers.Main) {
                                    callback.onShow(AD_TYPE_INTER_FULL)
                                }
                            }

                            override fun onAdFail() {
                                scope.launch(Dispatchers.Main) {
                                    callback.onFail(AD_TYPE_INTER_FULL)
                                }
                            }

                        })
                    }
                }
            } else {
                // Neither load produced an ad, so failure is reported with the unknown type.
                withContext(Dispatchers.Main) {
                    callback.onFail(AD_TYPE_UNKNOWN)
                }
            }
        }
    }


    /**
     * Only onSuccess must be implemented, and the other methods default to no-ops. The splash path
     * only calls onSuccess and onSkip. The inter/full-screen path only calls onSuccess, onShow and
     * onFail.
     */
    interface AdCallback {

        fun onShow(type: Int) {}


        fun onSkip(type: Int) {}

        fun onFail(type: Int) {}

        fun onSuccess(type: Int, ecpm: String?)

    }


}
