/*
 * Routes each kind of ad display through one shared object: callers pass an Activity plus ad
 * parameters, and each show method fetches or builds the matching presenter, configures it and
 * calls its show. Most presenters are kept in fields delegated to KWeakReference and are fetched
 * again through getOrCreate or a constructor whenever the field reads null, so one instance is
 * reused across calls. The caller's optional Int lambdas are wrapped in GoldCallback or AdCallback
 * objects, and these report back only the ad position. A null Activity makes every show method do
 * nothing, and the two native-feed methods hide the layout for VIP users instead of loading an ad.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullSplashAdPresenter
import com.garrilix.ad.msdk.presenter.FeedAdNativeSinglePresenter
import com.garrilix.ad.msdk.presenter.FeedAdSmallPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.ad.msdk.presenter.NativeFeedAdPresenter
import com.garrilix.ad.msdk.presenter.RewardSingleSkip5Presenter
import com.garrilix.ad.msdk.presenter.RewardSingleSkipPresenter
import com.garrilix.ad.msdk.presenter.RewardVideoSinglePresenter
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.reference.KWeakReference
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * 广告展示管理器
 */
object AdPresenterManager {

    // 最佳联屏激励广告
    private var mRewardVideoPresenter by KWeakReference<BestInterFullRewardAdPresenter?>()
    // 最佳联屏启动广告
    private var mBestInterFullRewardAdPresenter by KWeakReference<BestInterFullSplashAdPresenter?>()

    // 暂未使用
    private var mRewardVideoSkipPresenter by KWeakReference<RewardSingleSkipPresenter?>()
    private var mRewardVideoSkip5Presenter by KWeakReference<RewardSingleSkip5Presenter?>()

    // 激励广告单独
    private var mRewardVideoSinglePresenter by KWeakReference<RewardVideoSinglePresenter?>()
    // 插屏全屏
    private var mInteractionAdPresenter by KWeakReference<InterFullSinglePresenter?>()
    // 全屏广告管理器
    private var mFullScreenPresenter by KWeakReference<FullScreenPresenter?>()
    // 小型信息流广告
    private var mFeedAdSmallPresenter by KWeakReference<FeedAdSmallPresenter?>()
    // 单独原生信息流
    private var mFeedAdNativeSinglePresenter by KWeakReference<FeedAdNativeSinglePresenter?>()

    /**
     * 展示激励广告
     */
    @JvmStatic
    fun showRewardVideo(activity: Activity?, param: RewardVideoParam) {
        // No lambdas are passed, so the GoldCallback installed by showRewardVideoAd reports
        // nothing back to this caller.
        showRewardVideoAd(activity, param)
    }

    /**
     * 展示激励广告
     */
    @JvmStatic
    fun showBestInterFullReward(activity: Activity?, param: RewardVideoParam) {
        // No lambdas are passed, so success and failure of the best-inter reward ad are not
        // reported back to this caller.
        showBestInterFullRewardAd(activity, param)
    }

    /**
     * 单独展示激励广告
     */
    @JvmStatic
    fun showRewardVideoAd(
        activity: Activity?,
        param: RewardVideoParam,
        onSuccess: ((Int) -> Unit)? = null,
        onFail: ((Int) -> Unit)? = null
    ) {
        // Inside apply, this is the non-null Activity, so the show call below receives the same
        // activity that was checked.
        activity?.apply {
            // Only a null field triggers getOrCreate; otherwise the held presenter is reused, even
            // if it was obtained for an earlier Activity.
            if (mRewardVideoSinglePresenter == null) {
                mRewardVideoSinglePresenter = RewardVideoSinglePresenter.getOrCreate(activity)
            }
            mRewardVideoSinglePresenter?.apply {
                // Position, task and did are pushed onto the shared presenter before every show,
                // so each show uses the current call's parameters.
                setParams(param.position, param.taskId, param.did)
                setCallback(callback = object : GoldCallback {
                    // Both outcomes report param.position rather than the GoldBean or message, so
                    // callers learn only which slot succeeded or failed.
                    override fun onGoldReceived(bean: GoldBean?, msg: String?) {
                        onSuccess?.invoke(param.position)
                    }

                    override fun onFail(msg: String?) {
                        onFail?.invoke(param.position)
                    }
                })
            }
            // The ad status is set to 0 right before the show; the best-inter reward path makes
            // the same call before its show.
            AppContextHolder.setAdStatus(0)
            mRewardVideoSinglePresenter?.show(param.type, this)
        }
    }

    /**
     * 展示最佳联屏激励广告
     */
    @JvmStatic
    fun showBestInterFullRewardAd(
        activity: Activity?,
        param: RewardVideoParam,
        onSuccess: ((Int) -> Unit)? = null,
        onFail: ((Int) -> Unit)? = null
    ) {
        activity?.apply {
            if (mRewardVideoPresenter == null) {
                mRewardVideoPresenter =
                    BestInterFullRewardAdPresenter.getOrCreate(activity)
            }
            val taskId = param.taskId
            val did = param.did
            // The builder carries this call's parameters and callback. It is built into the
            // parameter bean and also wrapped in AdRequestCallback, so the presenter receives the
            // data and the builder together.
            val adRequest = AdRequestBuilder(activity = activity, moduleType = param.type).apply {
                setParams(
                    position = param.position,
                    taskId = if (TextUtils.isEmpty(taskId)) ("") else taskId,
                    did = if (TextUtils.isEmpty(did)) ("") else did,
                    pageHashCode = param.pageHashCode
                )
                setCallback(callback = object : GoldCallback {
                    override fun onGoldReceived(bean: GoldBean?, msg: String?) {
                        onSuccess?.invoke(param.position)
                    }

                    override fun onFail(msg: String?) {
                        onFail?.invoke(param.position)
                    }
                })
            }
            AppContextHolder.setAdStatus(0)
            mRewardVideoPresenter?.show(
                activity = activity,
                adParamBean = adRequest.build(),
                callback = AdRequestCallback(adBuilder = adRequest)
            )
        }
    }

    /**
     * 展示最佳联屏启动广告
     */
    @JvmStatic
    fun showBestInterFullSplashAd(activity: Activity?, moduleType: String, callback: BestInterFullSplashAdPresenter.AdCallback) {
        activity?.apply {
            if (mBestInterFullRewardAdPresenter == null) {
                mBestInterFullRewardAdPresenter =
                    BestInterFullSplashAdPresenter.getOrCreate(activity)
            }
            // Unlike the reward paths, no setAdStatus call is made here, and the caller's
            // AdCallback is forwarded unchanged.
            mBestInterFullRewardAdPresenter?.showBestAd(
                activity,
                moduleType,
                callback = callback
            )
        }
    }

    /**
     * 展示原生信息流
     */
    @JvmStatic
    fun showNativeFeedAd(
        activity: Activity?, layout: FrameLayout?,
        mNativeFeedBean: TitleBarConfig,
        callback: NativeFeedCallback?
    ) {
        activity?.apply {
            // VIP users get the layout hidden and no ad. return@apply leaves only the lambda,
            // which ends the method because nothing follows it.
            if (AppContextHolder.isVip()) {
                layout?.gone()
                return@apply
            }

            // A new presenter is made on every call instead of being cached, so each feed gets its
            // own callback; load runs with the bean's ids before show.
            val presenter = NativeFeedAdPresenter(activity)
            presenter.setCallback(callback)
            presenter.load(
                mNativeFeedBean.getPosId(),
                mNativeFeedBean.getAppId(),
                mNativeFeedBean.getCodeId()
            )
            presenter.show(activity = activity, layout = layout)
        }
    }

    /**
     * 展示全屏广告
     */
    @JvmStatic
    fun showFullScreenAd(
        activity: Activity?,
        position: Int,
        onShow: ((Int) -> Unit)? = null,
        onClose: ((Int) -> Unit)? = null,
        onLoaded: ((Int) -> Unit)? = null
    ) {
        activity?.apply {
            if (mFullScreenPresenter == null) {
                mFullScreenPresenter = FullScreenPresenter.getOrCreate(activity)
            }
            // The AdCallback adapter turns show, close and loaded events into the matching
            // optional lambda, each given the requested position.
            mFullScreenPresenter?.show(position, object : AdCallback {
                override fun onAdShow() {
                    onShow?.invoke(position)
                }

                override fun onAdClose() {
                    onClose?.invoke(position)
                }

                override fun onAdLoaded() {
                    onLoaded?.invoke(position)
                }

            }, activity)
        }
    }

    /**
     * 展示小型信息流广告
     */
    @JvmStatic
    fun showFeedAdSmall(activity: Activity?, layout: FrameLayout?, config: FeedAdSmallConfig?) {
        // Returns early unless both the activity and the target layout exist; the other methods
        // test only the activity.
        if (activity == null || layout == null) {
            return
        }
        if (mFeedAdSmallPresenter == null) {
            // Built with its constructor rather than getOrCreate; while the field holds it, later
            // calls reuse this instance even when they pass a different Activity.
            mFeedAdSmallPresenter = FeedAdSmallPresenter(act = activity)
        }
        mFeedAdSmallPresenter?.apply {
            // With no config, the ad type defaults to 1, the code goes through as null, and
            // setShowCloseButton below receives false.
            load(
                adType = config?.getAdType() ?: 1,
                code = config?.getCode()
            )
            setShowCloseButton(config?.getCloseFlag() ?: false)
            show(layout, activity)
        }
    }

    /**
     * 展示插屏全屏广告
     */
    @JvmStatic
    fun showInterFullSingleAd(
        activity: Activity?,
        position: Int,
        onShow: ((Int) -> Unit)? = null,
        onClose: ((Int) -> Unit)? = null,
        onLoaded: ((Int) -> Unit)? = null,
    ) {
        activity?.apply {
            if (mInteractionAdPresenter == null) {
                mInteractionAdPresenter = InterFullSinglePresenter.getOrCreate(activity)
            }
            // Same callback wiring as showFullScreenAd, but it drives the interstitial presenter.
            mInteractionAdPresenter?.show(position, object : AdCallback {
                override fun onAdShow() {
                    onShow?.invoke(position)
                }

                override fun onAdClose() {
                    onClose?.invoke(position)
                }

                override fun onAdLoaded() {
                    onLoaded?.invoke(position)
                }

            }, activity)
        }
    }


    /**
     * 展示原生信息流-单独
     */
    fun showFeedAdNativeSingle(
        activity: Activity?,
        layout: FrameLayout?,
        mNativeFeedBean: TitleBarConfig,
    ) {
        // Without @JvmStatic, Java callers reach this through AdPresenterManager.INSTANCE. The VIP
        // check mirrors showNativeFeedAd, but here the presenter is cached.
        activity?.apply {
            if (AppContextHolder.isVip()) {
                layout?.gone()
                return@apply
            }
            if (mFeedAdNativeSinglePresenter == null) {
                mFeedAdNativeSinglePresenter = FeedAdNativeSinglePresenter.getOrCreate(activity)
            }
            mFeedAdNativeSinglePresenter?.apply {
                load(
                    mNativeFeedBean.getPosId(),
                    mNativeFeedBean.getAppId(),
                    mNativeFeedBean.getCodeId()
                )
                show(activity = activity, layout = layout)
            }
        }
    }
}
