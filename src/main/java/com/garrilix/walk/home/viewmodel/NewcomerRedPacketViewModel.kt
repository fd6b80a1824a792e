/*
 * Asks the lazily created ad requester for data on each call and only logs success or failure.
 * Because the requester is lazy, onCleared creates it just to cancel it if no request was ever
 * made.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.NetworkClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AdRequester
import unnamed.Logger

class NewcomerRedPacketViewModel : BaseViewModel() {

    private val request by lazy { AdRequester() }

    private val withdrawCoin = MutableLiveData<Any>()

    override fun onCleared() {
        super.onCleared()
        request.cancel()
    }

    fun requestIsShownDialog() {
        request.requestData(object : NetworkClient.ReportCallback<Any> {
            override fun onSuccess(jsonObject: Any?, code: Int, message: String?) {
                Logger.i("NewcomerRedPacketViewModel", "requestIsShownDialog success")

            }

            override fun onError(result: Boolean, code: Int, message: String?) {
                Logger.i("NewcomerRedPacketViewModel", "requestIsShownDialog fail")
            }
        })
    }

}
