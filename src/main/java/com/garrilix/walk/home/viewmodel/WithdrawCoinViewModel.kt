/*
 * Fetches withdraw-coin data for the given type through a launcher bound to this view model and
 * posts the body to withdrawCoin. Errors post nothing, so observers keep the last value.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.WithdrawCoinBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.RequestLauncher
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

open class WithdrawCoinViewModel : BaseViewModel() {

    val withdrawCoin = MutableLiveData<WithdrawCoinBean>()

    fun requestWithdrawCoin(type: String) {
        RequestLauncher.create(this).getWithdrawCoin(type, object : NetworkClient.ReportCallback<WithdrawCoinBean> {
            override fun onSuccess(data: WithdrawCoinBean?, code: Int, message: String?) {
                // A null body is posted as well, so observers must handle null.
                withdrawCoin.value = data
            }

            override fun onError(result: Boolean, code: Int, message: String?) {
            }
        })
    }
}
