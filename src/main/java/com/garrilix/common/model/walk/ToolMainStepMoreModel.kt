package com.garrilix.common.model.walk

import androidx.annotation.DrawableRes

/** A tile of the steps page's tool grid: its icon and title. */
data class ToolMainStepMoreModel(
    @DrawableRes val icon: Int,
    val titel: String
)
