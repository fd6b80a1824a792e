/*
 * Holds two private LiveData fields, and with no accessors here no other class can observe them.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolSelectTargetViewModel : BaseViewModel() {
    private val _canStart: MutableLiveData<Boolean> = MutableLiveData()
    private val _resultContainer: MutableLiveData<Any> = MutableLiveData()
}
