/*
 * Decodes Base64 text into a UTF-8 string, returning an empty string for null input or when
 * decoding throws.
 */
package com.garrilix.common.utils

import android.util.Base64

object Base64Utils {
    /**
     * 解码base64
     */
    fun decodeBase64(input: String?): String {
        if (input == null) return ""
        return try {
            val decodedBytes = Base64.decode(input, Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


}
