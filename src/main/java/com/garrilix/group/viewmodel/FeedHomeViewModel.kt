/*
 * Loads the feed home data into LiveData as a DataState and seeds a user-ID subtitle at
 * construction. requestGetDdhlMain posts loading only when no data is held yet. On success it
 * posts the result and saves each type-2 list item as JSON in MMKV under group_info. On failure it
 * posts an error only when there is still no data, so a failed refresh keeps the earlier success
 * visible.
 */
package com.garrilix.group.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher
import com.garrilix.common.network.DataState
import com.garrilix.common.utils.GsonUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppConfig
import unnamed.MmkvStore

class FeedHomeViewModel : BaseViewModel(){
    //主数据返回
    val ddhlMainResult = MutableLiveData<DataState<DDHLMainModel.Result>>()
    val userNameLive = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()
    val descLive = MutableLiveData<String>()
    val isLoadingLive = MutableLiveData<Boolean>()

    init {
        isLoadingLive.value = false
        subtitle.value = "用户ID:${AppConfig.getInstance().getUserId()}"
    }

    //获取用户信息
    fun fetchUserInfo() {
        RequestLauncher.create(this).fetch(null)
    }



    //主页数据
    fun requestGetDdhlMain() {
        if (ddhlMainResult.value?.data == null) {
            ddhlMainResult.value = DataState.loading(null)
        }
        RequestLauncher.create(this).enqueue(
            RequestCallbacks<DDHLMainModel.Result>(
                onSuccess = {
                    if (it != null) {
                        ddhlMainResult.value = DataState.success(it)
                        // Every type-2 item writes the same key, so when there are several, the
                        // last one stays.
                        for (item in it.list) {
                            if (item.type == 2) {
                                MmkvStore.putString("group_info", GsonUtils.toJsonOrEmpty(item))
                            }
                        }
                    }

                },
                onError = {
                    if (ddhlMainResult.value?.data == null) {
                        // This branch runs only when data is null, so the error state carries no
                        // earlier data.
                        ddhlMainResult.value = DataState.error(
                            it.errMsg,
                            ddhlMainResult.value?.data,
                            "请检查你的网络"
                        )
                    }

                }
            )
        )
    }




}
