package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Description:排行榜
 */
data class MainLeaderboard(
    var sort: String = "",
    var uid: String = "",
    @SerializedName("bu_shu")
    var buShu: String = ""
)
