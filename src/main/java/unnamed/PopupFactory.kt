/*
 * Returns a new XPopup builder preset with a center scale-alpha animation, destroy on dismiss and
 * no dismiss on outside touch, for callers to finish and show.
 */
package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

object PopupFactory {

    @JvmStatic
    fun createPopupBuilder(context: Context): XPopup.Builder {
        val builder = XPopup.Builder(context)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.ᾫ(false)
        builder.ஞ(false)
        builder.isDestroyOnDismiss(true)
        builder.Ṙ(false)
        builder.ᢡ(false)
        builder.dismissOnTouchOutside(false)

        return builder
    }
}
