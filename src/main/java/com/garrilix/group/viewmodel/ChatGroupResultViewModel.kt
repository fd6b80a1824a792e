/*
 * Holds display values for a group result screen, with both amounts starting at "0.00", plus an
 * observable loading flag starting false.
 */
package com.garrilix.group.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatGroupResultViewModel : BaseViewModel() {
    var headImg: String? = ""
    var userName: String? = ""
    var todayAmount: String? = "0.00"
    var yesterdayAmount: String? = "0.00"
    var resultText: String? = ""

    // 加载状态
    val loading = MutableLiveData(false)
}
