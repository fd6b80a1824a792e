package com.bramelix.jbtxj.tool.player

import java.io.Serializable

/**
 * Function: 音乐数据
 */
data class MusicData(
    //音乐名称
    val musicName: String,
    //地址
    val musicUrl: String,
    //音乐封面
    val imageUrl: String
) : Serializable
