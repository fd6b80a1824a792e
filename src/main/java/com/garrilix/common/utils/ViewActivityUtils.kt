/*
 * Finds a view's activity by unwrapping its context.
 */
package com.garrilix.common.utils

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

object ViewActivityUtils {
    /** The activity [view] is shown in, or null when its context leads to none. */
    @JvmStatic
    fun getActivity(view: View): Activity? {
        var context = view.context
        // Themed or dialog contexts wrap the activity, so baseContext is followed until a context
        // that is no wrapper ends the walk with null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
