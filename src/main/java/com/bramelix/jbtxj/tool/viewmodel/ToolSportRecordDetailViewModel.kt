/*
 * Display strings for one sport record, pre-filled with zeroed placeholders so that bound views
 * show text before real values are assigned.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolSportRecordDetailViewModel : BaseViewModel() {

    val duration = MutableLiveData<String>()
    val distance = MutableLiveData<String>()
    val calories = MutableLiveData<String>()

    init {
        duration.value = "00:00:00"
        distance.value = "0.0"
        calories.value = "0"
    }
}
