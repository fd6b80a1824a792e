package com.bramelix.jbtxj

import android.app.Application
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.app.AppContextHolder
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.tencent.mmkv.MMKV

/**
 * The application: sets up, at start, what the code's singletons need.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        MMKV.initialize(this)
        ActivityStackManager.getInstance().register(this)
        DatabaseManager.init(this)
    }
}
