/*
 * Serializes objects to JSON with one shared Gson; null yields empty string.
 */
package com.garrilix.common.utils

import com.google.gson.Gson

object GsonUtils {
    private var gson: Gson = Gson()

    @JvmStatic
    fun toJsonOrEmpty(obj: Any?): String {
        return obj?.let { gson.toJson(it) } ?: ""
    }
}
