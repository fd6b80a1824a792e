/*
 * Fetches the sign-in red-packet result and reports its claim, handing the fetched bean to
 * observers through a single LiveData field.
 */
package com.garrilix.walk.reward.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AnalyticsClient
import unnamed.ResultObserver

class SignRewardViewModel : BaseViewModel() {

    /**
     * Set to the bean on success and to null on error, so an observer must read null as the
     * failure case.
     */
    val resultLiveData = MutableLiveData<RedRewardResultBean>()

    /**
     * 请求签到红包结果
     */
    fun requestSignRewardResult() {
        // The launcher is created with this view model, and the callbacks assign the LiveData
        // value directly.
        RequestLauncher.create(this)
            .request(
                callbacks = RequestCallbacks<RedRewardResultBean>(
                    onSuccess = { bean ->
                        resultLiveData.value = bean
                    },
                    onError = {
                        resultLiveData.value = null
                    }
                )
            )
    }

    /**
     * 上报签到红包领取事件
     */
    fun requestReportSignReward() {
        // Sends the report through a new AnalyticsClient; its success handler is empty, so nothing
        // here reacts to the outcome.
        AnalyticsClient().report(
            callback = ResultObserver(
                onBusinessSuccess = {
                })
        )
    }
}
