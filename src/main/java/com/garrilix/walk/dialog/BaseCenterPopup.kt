/*
 * Base for centred popups that can show an inline ad in a container and start a reward video
 * through a shared presenter. onCreate gets the presenter from getOrCreate. startRewardVideo
 * fetches it again if it is still null, so a reward video can start even before onCreate. If the
 * reward video fails, the optional constructor callback runs and then the popup dismisses;
 * receiving gold does nothing here. onDestroy unregisters the popup from EventBus when a subclass
 * has registered it.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.BottomADParam
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback
import unnamed.GoldCallback
import unnamed.UnitCallback

/**
 * 居中弹窗基类，封装广告展示及回调
 */
abstract class BaseCenterPopup(mActivity: Activity, private val callback: UnitCallback<Unit>? = null) : CenterPopupView(mActivity) {
    private val activity = mActivity
    private var presenter: BestInterFullRewardAdPresenter? = null


    override fun onDestroy() {
        // Unregisters only when registered and before super.onDestroy, so the popup gets no events
        // during or after teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun showAd(container: FrameLayout?, adBean: BottomADParam) {
        // When ads are switched off globally, the container is hidden and no ad presenter is
        // created.
        if (AppContextHolder.isNoAd) {
            container?.gone()
            return
        }
        val adPresenter = AdPresenter(activity)
        adPresenter.load(adBean.isDialog, adBean.module_type, adBean.did)
        adPresenter.show(activity, container)
    }

    override fun onCreate() {
        super.onCreate()
        presenter = BestInterFullRewardAdPresenter.getOrCreate(activity)
    }

    fun startRewardVideo(adBean: RewardVideoParam) {
        if (presenter == null) {
            presenter = BestInterFullRewardAdPresenter.getOrCreate(activity)
        }
        val builder = AdRequestBuilder(activity, adBean.type)
        builder.setParams(adBean.position, adBean.taskId ?:"",adBean.did)
        builder.setCallback(object : GoldCallback {
            override fun onFail(adId: String?) {
                callback?.invoke()
                dismiss()
            }

            override fun onGoldReceived(goldBean: GoldBean?, count: String?) {
            }
        })
        // If getOrCreate returned null, nothing is shown and neither callback runs.
        presenter?.show(activity, builder.build(), AdRequestCallback(builder))
    }

}
