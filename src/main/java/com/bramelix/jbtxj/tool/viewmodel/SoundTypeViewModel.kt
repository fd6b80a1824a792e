/*
 * Fetches the music categories for the given px and ps through the state holder and posts the
 * result to soundType.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.SoundTypeBean
import com.bramelix.jbtxj.tool.ext.createStateHolder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

/**
 * 各种音乐分类
 */
class SoundTypeViewModel : BaseViewModel() {
    val soundTypeList = MutableLiveData<Any>()
    val soundType = MutableLiveData<SoundTypeBean.Result>()

    fun requestSoundType(px: String, ps: String) {
        createStateHolder().fetchSoundType(px, ps, ResultCallback {
            // A null result is dropped, so soundType keeps its previous value.
            it?.let {
                soundType.value = it
            }
        })
    }
}
