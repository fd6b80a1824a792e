package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AnalyticsClient
import unnamed.ResultCallback
import java.util.Objects

class LogOutViewModel : BaseViewModel() {
    val clearSuccess = MutableLiveData<Boolean>()
    val clearFailure = MutableLiveData<Boolean>()

    /**
     * clear结果
     */
    val clearResult = MutableLiveData<Objects>()

    fun requestClearUser() {
        // The callback result goes into clearResult; clearSuccess and clearFailure are never set
        // here.
        AnalyticsClient().clearUser(ResultCallback {
            clearResult.value = it
        })
    }
}
