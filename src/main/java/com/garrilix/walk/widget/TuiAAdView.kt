package com.garrilix.walk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * The header's banner of the TuiA ad platform. Its SDK can't be had (an ad service): [loadAd] shows the plain
 * placeholder ad the app's other ad slots show.
 */
class TuiAAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    fun loadAd(appId: String, slot: Int) {
        text = "广告"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
    }
}
