/*
 * Exposes a label and notVivo, the negation of the IS_VIVO flag that ToolUserViewModel saves, read
 * once when the view model is constructed.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.MmkvStore

class ToolSettingViewModel : BaseViewModel() {
    val label = MutableLiveData<String>()
    val notVivo = MutableLiveData<Boolean>()

    init {
        notVivo.value = !MmkvStore.getBoolean("IS_VIVO")
    }
}
