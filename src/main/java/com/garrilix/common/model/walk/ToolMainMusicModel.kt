/*
 * Only a reply shape: Result wraps a nullable ylist, and every Ylist field, level included, is a
 * string, so comparing levels needs parsing.
 */
package com.garrilix.common.model.walk

/**
 * The meditation music of the steps page and the music list: one entry per track, grouped by level.
 */
class ToolMainMusicModel {
    data class Result(
        val ylist: List<Ylist>?
    ) {
        data class Ylist(
            val mb3Txt1: String,
            val mb3Txt2: String,
            val mb3Img1: String,
            val mb3: String,
            val level: String
        )
    }
}
