/*
 * Result carries userImg, isVivo and two lists; only About's end flag is mutable, defaulting to
 * false, while Header rows just pair img with text.
 */
package com.garrilix.common.model.walk

/**
 * The user centre: the user's name, the grid of entries and the about list.
 */
class ToolWalkUserModel {
    data class Result(
        val userImg: String,
        val isVivo: Boolean,
        val aboutList: List<About>,
        val headerList: List<Header>
    ) {
        data class About(
            val text: String,
            val url: String,
            var end: Boolean = false
        )

        data class Header(
            val img: String,
            val text: String
        )
    }
}
