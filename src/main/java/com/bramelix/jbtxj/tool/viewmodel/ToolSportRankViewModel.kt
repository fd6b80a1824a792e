/*
 * Requests a sport ranking through the holder returned by createStateHolder and publishes each
 * non-null result to sportRank.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolWalkSportRankModel
import com.bramelix.jbtxj.tool.ext.createStateHolder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

class ToolSportRankViewModel : BaseViewModel() {
    val sportRank = MutableLiveData<ToolWalkSportRankModel.Result>()

    fun requestToolWalkTop() {
        createStateHolder().request(
            ResultCallback {
                // Null results are ignored, which leaves the previous ranking visible.
                if (it != null) {
                    sportRank.value = it
                }
            }
        )
    }
}
