/*
 * Holds app-wide LiveData in one ViewModel instance, which the top-level appViewModel function
 * returns to every caller.
 */
package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrilix.common.model.walk.AutoNextMusicModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

/**
 * App-wide state and events shared by the pages.
 */
class AppViewModel : ViewModel() {
    /** The background-sound playlist moved on to another track. */
    val autoNextMusic = UnPeekLiveData<AutoNextMusicModel>()

    /** The workout kind (0 walk .. 3 cycling) whose records open first. */
    val sportTabIndex = MutableLiveData(0)

    val loading = MutableLiveData(false)
}

/**
 * Created with this file's other top-level code and kept outside any ViewModelStore, so it lives
 * as long as the process.
 */
private val appViewModel = AppViewModel()

fun appViewModel(): AppViewModel = appViewModel
