package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolStartSportViewModel : BaseViewModel() {
    /**
     * running and the button flags are left unset, so observers get no value until the screen sets
     * them.
     */
    val running = MutableLiveData<Boolean>()
    val distance = MutableLiveData<String>()
    val pace = MutableLiveData<String>()
    val countdown = MutableLiveData<String>()
    val calories = MutableLiveData<String>()
    val duration = MutableLiveData<String>()
    val speed = MutableLiveData<String>()
    val heartRate = MutableLiveData<String>()
    val steps = MutableLiveData<String>()
    val targetText = MutableLiveData<String>()
    val stopEnabled = MutableLiveData<Boolean>()
    val pauseEnabled = MutableLiveData<Boolean>()


    init {
        steps.value = "0"
        // The countdown (shown from calories) starts at "3" so the first displayed value is the start
        // of the pre-workout count; countdown holds the kcal.
        calories.value = "3"
        countdown.value = "0"
        // The initial texts match the display formats: "hh:mm:ss" and two-decimal speed.
        duration.value = "00:00:00"
        speed.value = "0.00"
        heartRate.value = "0"
    }

}
