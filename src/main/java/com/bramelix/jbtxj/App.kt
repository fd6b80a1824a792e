package com.bramelix.jbtxj

import android.app.Application

/**
 * The application: sets up, at start, what the code's singletons need.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
