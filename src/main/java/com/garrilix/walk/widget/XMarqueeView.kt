/*
 * A ViewFlipper fed by a MarqueeAdapter. setAdapter fills it with the adapter's views and hooks
 * onChanged, so that updateData rebuilds them.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.garrilix.walk.home.adapter.MarqueeAdapter

/** Scrolling notices: one line at a time, the next every few seconds while flipping. */
class XMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    fun setAdapter(adapter: MarqueeAdapter) {
        // Setting a new adapter replaces its onChanged, but an older adapter keeps its hook to
        // this view.
        val fill = {
            removeAllViews()
            adapter.views().forEach { addView(it) }
        }
        adapter.onChanged = fill
        fill()
    }
}
