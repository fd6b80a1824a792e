/*
 * Starts the RTA withdrawal through NetworkClient and publishes the outcome in one LiveData: the
 * bean on success and null on error. Observers therefore can't tell a failed call from a success
 * that carried no data.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.NetworkClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The RTA new-user withdrawal to the bound Alipay account; its result is null when it failed. */
class LoginViewModel : BaseViewModel() {
    private val result = MutableLiveData<TargetWithdrawResultBean?>()

    fun getWithdrawResult(): LiveData<TargetWithdrawResultBean?> = result

    fun requestRtaWithdraw() = NetworkClient().requestRtaWithdraw(object : NetworkClient.ReportCallback<TargetWithdrawResultBean> {
        override fun onSuccess(data: TargetWithdrawResultBean?, code: Int, msg: String?) {
            // Setting value rather than posting it is only allowed on the main thread, so this
            // callback must arrive there.
            result.value = data
        }

        override fun onError(isNetError: Boolean, code: Int, msg: String?) {
            result.value = null
        }
    })
}
