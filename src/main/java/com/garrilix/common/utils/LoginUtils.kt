package com.garrilix.common.utils

import com.garrilix.common.app.AppContextHolder

object LoginUtils {
    @JvmStatic
    fun isLoggedIn(): Boolean = AppContextHolder.isLoggedIn()
}
