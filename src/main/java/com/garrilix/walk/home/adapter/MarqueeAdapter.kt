/*
 * Holds notice beans and turns each into a single-line TextView of its content. updateData swaps
 * the list and calls onChanged, which XMarqueeView sets so that it can rebuild its children.
 */
package com.garrilix.walk.home.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrilix.common.bean.walk.MarqueeViewBean

/** The scrolling notices' views, one line each, for [com.garrilix.walk.widget.XMarqueeView]. */
class MarqueeAdapter(private var data: List<MarqueeViewBean>, private val context: Context, private val type: String) {
    var onChanged: (() -> Unit)? = null

    fun views(): List<View> = data.map { TextView(context).apply { text = it.content; setSingleLine() } }

    fun updateData(list: List<MarqueeViewBean>) {
        data = list
        onChanged?.invoke()
    }
}
