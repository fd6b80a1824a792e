package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.utils.ToastUtil
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.tool.ext.createStateHolder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ListDataUiState
import unnamed.ResourceProvider
import unnamed.ResultCallback

/**
 * 各种音乐列表
 */
class SoundTypeListViewModel : BaseViewModel() {
    val soundTypeList =
        MutableLiveData<ListDataUiState<SoundTypeListBean.Result.Data.Data_2>>()
    private var page = 0
    private var isEnd = false

    fun getSoundTypeList(isRefresh: Boolean, id: String, ps: String) {
        // The page number sent is the current counter, which only increases after a non-"2000"
        // response that has data.
        createStateHolder().fetchSoundTypeList(id, page.toString(), ps, ResultCallback {

            it?.let {
                // A "2000" retcode is posted with the first flag false and the current data.
                if (it.data.retcode == "2000") {
                    val listDataUiState =
                        ListDataUiState(
                            false,
                            isRefresh,
                            isEnd,
                            page,
                            it.data.data
                        )
                    soundTypeList.value = listDataUiState
                    // A refresh resets to page 0 and requests again; with the same result this
                    // repeats until another retcode comes back.
                    if (isRefresh) {
                        page = 0
                        getSoundTypeList(isRefresh, id, ps)
                    } else {
                        ToastUtil.show(ResourceProvider.getString(R.string.no_mo_data))
                    }
                } else {
                    if (it.data.data != null) {
                        val list: List<SoundTypeListBean.Result.Data.Data_2> = it.data.data
                        // isEnd is true only when the first page is empty; an empty later page
                        // leaves it false.
                        isEnd = list.isEmpty() && page == 0
                        val listDataUiState =
                            ListDataUiState(
                                true,
                                isRefresh,
                                isEnd,
                                page,
                                list
                            )
                        // The counter is bumped before posting, so the state carries the page that
                        // was just loaded.
                        page++
                        soundTypeList.value = listDataUiState
                    }
                }


            }

        })
    }
}
