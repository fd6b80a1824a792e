package com.garrilix.common.model.walk

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the BMI history: a day header (itemType 0) or one record (itemType 1).
 */
data class ToolMainBmiModel(
    val date: Long,
    val weightNum: String = "",
    val bmiNum: Float = 0f,
    override val itemType: Int = 1
) : MultiItemEntity
