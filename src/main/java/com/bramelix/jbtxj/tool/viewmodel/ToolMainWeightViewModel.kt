/*
 * Holds the observable state of a weight screen as LiveData fields, and only four of them get
 * values here. The starting and current weights are read back from MmkvStore, so values saved
 * under the same keys reappear when the screen is created again.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.MmkvStore

class ToolMainWeightViewModel : BaseViewModel() {
    val initWeight = MutableLiveData<String>()
    val weightText = MutableLiveData<String>()
    val nowWeight = MutableLiveData<String>()
    private val deltaWeight = MutableLiveData<String>()
    val goalWeight = MutableLiveData<String>()
    val saveEnabled = MutableLiveData<Boolean>()
    val resetEnabled = MutableLiveData<Boolean>()
    val kgSelected = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()
    val hintVisible = MutableLiveData<Boolean>()
    val bmiText = MutableLiveData<String>()
    val targetText = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    val resultText = MutableLiveData<String>()
    val unitText = MutableLiveData<String>()

    init {
        // When nothing is stored under the key, the weight falls back to "100"; the current weight
        // on the next line does the same.
        initWeight.value = MmkvStore.getString("SELECT_INIT_WEIGHT", "100")
        nowWeight.value = MmkvStore.getString("SELECT_NOW_WEIGHT", "100")
        deltaWeight.value = "0"
        goalWeight.value = "0"
    }
}
