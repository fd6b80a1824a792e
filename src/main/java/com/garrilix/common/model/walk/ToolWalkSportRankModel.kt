/*
 * Result wraps the rank rows; likeNum and isLike are var, so a row's like state changes in place
 * without reloading the list.
 */
package com.garrilix.common.model.walk

/**
 * The step ranking: one row per user, best first.
 */
class ToolWalkSportRankModel {
    data class Result(
        val rank: List<Rank>
    ) {
        data class Rank(
            val pic: String,
            val uname: String,
            val buShu: String,
            var likeNum: String,
            var isLike: Boolean
        )
    }
}
