/*
 * Asks for a coin reward for a type and scene string and reports the outcome through two LiveData.
 * The returned bean goes to coinLive on success, and true goes to failLive on error. Both fields
 * are private, so callers observe them through the getters.
 */
package com.garrilix.group.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.WithdrawCoinBean
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class YunDongCoinViewModel: BaseViewModel() {
    private var coinLive = MutableLiveData<WithdrawCoinBean>()
    private var failLive = MutableLiveData<Boolean>()
    fun getCoinLive(): MutableLiveData<WithdrawCoinBean> {
        return coinLive
    }

    fun requestRandomCoin(type: Int, changjing: String) {
        RequestLauncher.create(this).request(type, changjing, RequestCallbacks<WithdrawCoinBean>(onSuccess = {
            coinLive.value = it
        }, onError = {
            failLive.value = true
        }))
    }

    fun getFailLive(): MutableLiveData<Boolean> {
        return failLive
    }

}
