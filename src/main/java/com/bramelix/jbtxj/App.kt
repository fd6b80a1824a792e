/*
 * At process start, prepares the app-wide helpers in one fixed order: the shared context, MMKV
 * storage, the activity stack, the database, the ad and Umeng helpers, and the action reporter. It
 * then makes every SmartRefreshLayout use a plain ProgressBar as its default refresh header and
 * load-more footer.
 */
package com.bramelix.jbtxj

import android.app.Application
import android.widget.ProgressBar
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.app.AppContextHolder
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.tencent.mmkv.MMKV
import unnamed.TTAdManagerHolder
import unnamed.ActionReportModel
import unnamed.UmengHelper

/**
 * The application: sets up, at start, what the code's singletons need.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any other call, so the helpers started below run with the context already
        // stored.
        AppContextHolder.context = this
        MMKV.initialize(this)
        ActivityStackManager.getInstance().register(this)
        DatabaseManager.init(this)
        TTAdManagerHolder.init(this)
        UmengHelper.preInit(this)
        UmengHelper.init(this)
        // reports the ActionEvents posted on EventBus
        ActionReportModel.getInstance()
        // The refreshing lists show a spinner while they refresh and load more.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(ProgressBar(context)) }
    }
}
