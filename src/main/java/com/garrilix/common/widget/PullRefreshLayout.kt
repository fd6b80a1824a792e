package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** A list that reloads when pulled down: the refresh library's layout under the names the pages use. */
class PullRefreshLayout(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {

    fun setEnabledRefresh(enabled: Boolean) {
        setEnableRefresh(enabled)
    }

    /** Only ends a refresh under way: the pull itself starts one. */
    fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) finishRefresh()
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        setOnRefreshListener { _: com.scwang.smart.refresh.layout.api.RefreshLayout -> listener() }
    }
}
