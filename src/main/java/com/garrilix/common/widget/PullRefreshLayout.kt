/*
 * Wraps SwipeRefreshLayout with a setter that turns the pull gesture on or off.
 */
package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A list's pull-to-refresh frame: pulling the list down past its top asks its [OnRefreshListener] to refresh. */
class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    fun setEnabledRefresh(enabled: Boolean) {
        // While disabled, pulling down neither shows the spinner nor calls the listener.
        isEnabled = enabled
    }
}
