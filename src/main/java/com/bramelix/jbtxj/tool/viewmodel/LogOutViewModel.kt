package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AnalyticsClient
import unnamed.ResultCallback

class LogOutViewModel : BaseViewModel() {
    val clearSuccess = MutableLiveData<Boolean>()
    val clearFailure = MutableLiveData<Boolean>()

    /**
     * clear结果
     */
    val clearResult = MutableLiveData<Any>()

    fun requestClearUser() {
        // The callback result goes into clearResult; clearSuccess and clearFailure are never set
        // here. A failed request (null) is not reported as a cancellation.
        AnalyticsClient().clearUser(ResultCallback {
            if (it != null) clearResult.value = it
        })
    }
}
