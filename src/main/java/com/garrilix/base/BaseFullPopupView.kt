/*
 * Overrides the popup's maximum width with the display's full pixel width, so content may span the
 * screen.
 */
package com.garrilix.base

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

/** A popup centred over the whole screen, as wide as the screen allows. */
abstract class BaseFullPopupView(context: Context) : CenterPopupView(context) {
    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels
}
