/*
 * Observable playback state for a music player screen: the elapsed time text, play and loop flags,
 * the current track and a loading flag.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bramelix.jbtxj.tool.player.MusicData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolMusicPlayViewModel : BaseViewModel() {

    val playTime = MutableLiveData<String>()
    val playing = MutableLiveData<Boolean>()
    val looping = MutableLiveData<Boolean>()
    val currentMusic = MutableLiveData<MusicData>()
    /**
     * Starts as false through its constructor rather than init, while currentMusic stays unset
     * until it is assigned.
     */
    val loading = MutableLiveData<Boolean?>(false)

    init {
        playTime.value = "00:00"
        playing.value = false
        looping.value = false
    }

}
