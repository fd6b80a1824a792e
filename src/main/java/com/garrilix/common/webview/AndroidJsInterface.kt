/*
 * Gives the news page's bridge a close action that finishes the hosting activity, if there is one.
 */
package com.garrilix.common.webview

import android.app.Activity

/**
 * The bridge of the news page: closing it finishes its activity.
 */
class AndroidJsInterface(activity: Activity?) : BaseJsInterface(activity) {
    init {
        setOnCloseListener { activity?.finish() }
    }
}
