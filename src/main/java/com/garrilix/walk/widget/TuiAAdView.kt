/*
 * A plain view for the header banner: loadAd ignores appId and slot. It hides the view for a user
 * who is shown no ads, and otherwise shows a grey box.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.garrilix.common.app.AppContextHolder

/**
 * The header's banner of the TuiA ad platform. Its SDK can't be had (an ad service): [loadAd] shows a plain
 * solid banner in its place, and none to a user who is shown no ads.
 */
class TuiAAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun loadAd(appId: String, slot: Int) {
        visibility = if (AppContextHolder.isNoAd) GONE else VISIBLE
        // The minimum height is 48 dp in pixels; a density of 3.0 gives 144 px.
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        setBackgroundColor(Color.parseColor("#E8E8EE"))
    }
}
