/*
 * Reads the activity's lifecycle state; an activity that is not a LifecycleOwner always reads as
 * not foreground, because the safe cast yields null.
 */
package com.garrilix.common.utils

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object ActivityStateUtils {

    /** Whether [activity] is on screen (started, not covered by another page). */
    @JvmStatic
    fun isForeground(activity: Activity): Boolean =
        (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
}
