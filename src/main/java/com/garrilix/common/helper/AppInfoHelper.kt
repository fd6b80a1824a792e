/*
 * Reads the string through the app-wide AppContextHolder.context, so no Activity is needed.
 */
package com.garrilix.common.helper

import com.garrilix.common.R
import com.garrilix.common.app.AppContextHolder

object AppInfoHelper {
    /** The app's filing (record) number, a setting in the resources; empty when there is none. */
    @JvmStatic
    fun getRecordNumber(): String = AppContextHolder.context.getString(R.string.record_number)
}
