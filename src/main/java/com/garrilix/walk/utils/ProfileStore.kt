/*
 * Writes profile strings to the private "profile" SharedPreferences file. getInstance makes a new
 * store on every call, but all of them use the same file.
 */
package com.garrilix.walk.utils

import android.content.Context

/** The user's profile values (such as the name shown), kept in the app's preferences. */
class ProfileStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) {
        // apply writes in the background, and a null value removes the key.
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = ProfileStore(context)
    }
}
