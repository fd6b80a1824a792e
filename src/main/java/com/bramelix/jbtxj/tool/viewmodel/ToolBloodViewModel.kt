/*
 * Holds the two blood-pressure readings as strings in LiveData, for a screen to bind and fill.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolBloodViewModel : BaseViewModel() {
    /**
     * 收缩压
     */
    val systolic = MutableLiveData<String>()

    /**
     * 舒张压
     */
    val diastolic = MutableLiveData<String>()
}
