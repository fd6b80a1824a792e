package com.garrilix.common.model.walk

/** The child blood types that may appear, and those that can't. */
data class ToolBloodResultModel(
    val appear: String,
    val impossible: String
)
