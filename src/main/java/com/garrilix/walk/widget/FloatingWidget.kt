/*
 * An image view that showWidget and hideWidget toggle. attach and setCloseVisibility accept their
 * calls and change nothing.
 */
package com.garrilix.walk.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView

/** The home page's floating icon: shown over the list, it bobs up and down once [startFloat] is called. */
class FloatingWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun showWidget() {
        visibility = View.VISIBLE
    }

    fun hideWidget() {
        // The bob is cleared before hiding, and showWidget does not restart it, so startFloat must
        // be called again.
        clearAnimation()
        visibility = View.GONE
    }

    /** The icon lies in the page's own layout, over [activity]'s content. */
    fun attach(activity: Activity) {}

    /** The icon has no close button of its own. */
    fun setCloseVisibility(visibility: Int) {}

    fun startFloat() {
        // Moves 20 px down over 800 ms and back again, endlessly, until clearAnimation is called.
        startAnimation(TranslateAnimation(0f, 0f, 0f, 20f).apply {
            duration = 800
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }
}
