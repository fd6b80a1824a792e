/*
 * Display state for a sport type detail view, where only kmValue starts with a value and the two
 * type fields stay unset until assigned.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolSportsTypeDetailViewModel : BaseViewModel() {
    val kmValue = MutableLiveData<String>()
    val typeName = MutableLiveData<String>()
    val typeTotal = MutableLiveData<String>()

    init {
        kmValue.value = "0.00"
    }
}
