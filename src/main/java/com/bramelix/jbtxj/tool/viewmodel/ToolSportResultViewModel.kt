/*
 * Holds display strings for a finished sport session and submits the session record through
 * AnalyticsClient.recordTargetWalk. The server response is then published in submitResult for
 * observers.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.BaseRequestModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AnalyticsClient
import unnamed.ResultCallback

class ToolSportResultViewModel : BaseViewModel() {
    val distance = MutableLiveData<String>()
    val duration = MutableLiveData<String>()
    val steps = MutableLiveData<String>()
    val speed = MutableLiveData<String>()
    val pace = MutableLiveData<String>()
    val averageSpeed = MutableLiveData<String>()
    val submitResult = MutableLiveData<BaseRequestModel>()

    /**
     * All seven values are passed on as strings in the same order they arrive, and nothing here
     * validates or formats them.
     */
    fun requestToolRecordTargetWalk(
        type: String,
        st_time: String,
        en_time: String,
        x_ka: String,
        len: String,
        all_time: String,
        bu_shu: String
    ) {
        AnalyticsClient().recordTargetWalk(
            type,
            st_time,
            en_time,
            x_ka,
            len,
            all_time,
            bu_shu,
            ResultCallback {
                // Unlike the other request callbacks, this one does not filter out null, so
                // observers receive whatever the callback passes, including null.
                submitResult.value = it
            }
        )
    }
}
