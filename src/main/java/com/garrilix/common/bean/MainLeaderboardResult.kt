/*
 * Wraps a list of MainLeaderboard entries that defaults to empty rather than null.
 */
package com.garrilix.common.bean

data class MainLeaderboardResult(
    var list: List<MainLeaderboard> = emptyList()
)
