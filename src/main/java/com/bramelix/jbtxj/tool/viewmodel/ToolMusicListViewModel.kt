/*
 * Loads a music list through AnalyticsClient and publishes each non-null result to musicResult for
 * the screen to observe.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainMusicModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AnalyticsClient
import unnamed.ResultCallback

class ToolMusicListViewModel : BaseViewModel() {
    val musicResult = MutableLiveData<ToolMainMusicModel.Result>()

    fun requestMainMusic() {
        AnalyticsClient().loadMainMusic(ResultCallback {
            // A null result is dropped, so observers keep the last list and get no update.
            if (it != null) {
                musicResult.value = it
            }
        })
    }
}
