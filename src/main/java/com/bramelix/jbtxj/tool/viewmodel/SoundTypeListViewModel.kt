/*
 * Loads one page of a music-type list per call and posts it to soundTypeList as a ListDataUiState.
 * The current page number and an end flag are kept between calls. Passing isRefresh restarts from
 * page 0, and the retcode in the callback decides which flags are posted and whether the page
 * advances.
 */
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
        // A refresh starts again at page 0; a later page is the one after the last page loaded.
        if (isRefresh) page = 0
        // Captures the page being sent, so the advance below counts from this request even if page
        // changes before the callback runs.
        val requested = page
        createStateHolder().fetchSoundTypeList(id, requested.toString(), ps, ResultCallback {

            it?.let {
                // On retcode "2000" the data is posted with the first flag false and page is not
                // advanced, so the next call asks for the same page. A non-refresh call also shows
                // the no-more-data toast.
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
                    if (!isRefresh) {
                        ToastUtil.show(ResourceProvider.getString(R.string.no_mo_data))
                    }
                } else {
                    if (it.data.data != null) {
                        val list: List<SoundTypeListBean.Result.Data.Data_2> = it.data.data
                        isEnd = list.isEmpty() && page == 0
                        val listDataUiState =
                            ListDataUiState(
                                true,
                                isRefresh,
                                isEnd,
                                page,
                                list
                            )
                        // Only this branch advances the page: a request for page 2 sets page to 3.
                        // A null data leaves both page and soundTypeList unchanged.
                        page = requested + 1
                        soundTypeList.value = listDataUiState
                    }
                }


            }

        })
    }
}
