package com.garrilix.common.model.walk

import com.garrilix.common.model.callshow.SoundTypeListBean

/**
 * The playlist moved to [index]; [selected] is true once that track is playing.
 */
data class AutoNextMusicModel(
    val index: Int,
    val selected: Boolean,
    val playlist: MutableList<SoundTypeListBean.Result.Data.Data_2>
)
