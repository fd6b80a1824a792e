/*
 * Groups a list of named images with a list of music entries, each pairing an mp3 value with one
 * text field.
 */
package com.garrilix.common.model.walk

data class ToolMusicListModel(
    val img: List<Img>,
    val music: List<Music>
) {
    data class Img(
        val img: String,
        val name: String
    )

    data class Music(
        val mp3: String,
        val mp3_txt1: String
    )
}
