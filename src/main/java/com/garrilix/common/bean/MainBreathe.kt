package com.garrilix.common.bean

/**
 * Description:主页轮播实体
 */
data class MainBreathe(
    var text: String = ""
)
