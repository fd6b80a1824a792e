/*
 * Exposes the stored user name as LiveData, read once from MmkvStore at construction and
 * defaulting to "游客" when unset.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.MmkvStore

class ToolEditUserInfoViewModel : BaseViewModel() {

    val userName = MutableLiveData<String>().apply {
        value = MmkvStore.getString("EDIT_USER_NAME", "游客")
    }
}
