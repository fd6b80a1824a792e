/*
 * Holds one sport record in mutable fields and implements Item, with itemType defaulting to 1.
 */
package com.garrilix.common.model.walk

import unnamed.Item

/**
 * Distance and calories are held as text rather than numbers, starting at "0.00" and "0".
 */
data class ToolSportRecordModel(
    var sportType: Int = 0,    // 运动类型
    var seconds: Long = 0L,          // 运动持续时间
    var keepTime: String = "",         // 运动时常
    var kilometre: String = "0.00",          // 运动里程
    var calories: String = "0",        // 热量消耗
    var date: Long = 0L,      // 设置日期
    var isNeedRadius: Boolean = false, // 是否需要外层的圆形背景
    override var itemType: Int = 1
) : Item
