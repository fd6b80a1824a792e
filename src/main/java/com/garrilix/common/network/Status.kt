package com.garrilix.common.network

/** Where a page's data stands. */
enum class Status { LOADING, SUCCESS, ERROR }
