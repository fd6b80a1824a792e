/*
 * Tracks open activities in creation order through the lifecycle callbacks that register installs,
 * so the last entry is the newest activity still alive. Creation adds an entry and destruction
 * removes it. remove and finishAll let callers drop entries early. currentActivity throws on an
 * empty list.
 */
package com.garrilix.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The stack of the app's open activities, kept from the activity lifecycle callbacks.
 */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance() = instance
    }

    private val activities = mutableListOf<Activity>()

    fun register(application: Application) {
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The activity on top; asked only while one is open. */
    fun currentActivity(): Activity = activities.last()

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every open activity. */
    fun finishAll() {
        // Iterates over a copy so that lifecycle callbacks changing the list can't break the loop.
        // The list is then cleared without waiting for the destroy callbacks.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
