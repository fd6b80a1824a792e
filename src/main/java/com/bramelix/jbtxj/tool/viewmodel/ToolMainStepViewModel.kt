/*
 * Holds today's distance, steps and calories and their targets as LiveData strings for binding. It
 * also loads the home-screen music through AnalyticsClient into mainMusic.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainMusicModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AnalyticsClient
import unnamed.ResultCallback

class ToolMainStepViewModel : BaseViewModel() {
    /**
     * 步行距离
     */
    val distance = MutableLiveData<String>()

    /**
     * 步数
     */
    val steps = MutableLiveData<String>()

    /**
     * 热量
     */
    val calories = MutableLiveData<String>()


    /**
     * 目标距离
     */
    val distanceTarget = MutableLiveData<String>()

    /**
     * 目标步数
     */
    val stepTarget = MutableLiveData<String>()

    /**
     * 目标热量
     */
    val calorieTarget = MutableLiveData<String>()

    /**
     * 首页运动音乐
     */
    val mainMusic = MutableLiveData<ToolMainMusicModel.Result>()

    fun requestMainMusic() {
        AnalyticsClient().loadMainMusic(ResultCallback {
            // A null result is ignored, leaving mainMusic as it was, and nothing here retries.
            it?.let {
                mainMusic.value = it
            }
        })
    }
}
