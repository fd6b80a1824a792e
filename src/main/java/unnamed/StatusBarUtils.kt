/*
 * Every method works on the activity's window, and on a null activity it returns quietly, or
 * returns 0. setTranslucent lets content extend behind a transparent bar. The two modes only
 * choose the icon colour through WindowInsetsControllerCompat. setFullScreen hides the bar. The
 * calls are independent of each other, so a page combines whichever it needs.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The status bar of a page: its height, and whether the page draws under it, with dark or light
 * icons.
 */
object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(activity: Activity?): Int {
        val res = (activity ?: return 0).resources
        // The height is read from the platform's own dimen resource; when that resource is missing
        // the id is 0 and the result is 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** The page draws under a transparent status bar. */
    @JvmStatic
    fun setTranslucent(activity: Activity?) {
        val window = (activity ?: return).window
        // Without this, the decor view keeps content below the bar, and a transparent colour would
        // only reveal the window background.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark icons, for pages with a light top. */
    @JvmStatic
    fun setLightMode(activity: Activity?) {
        val window = (activity ?: return).window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** Light icons, for pages with a dark or coloured top. */
    @JvmStatic
    fun setDarkMode(activity: Activity?) {
        val window = (activity ?: return).window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    /** The status bar is hidden. */
    @JvmStatic
    fun setFullScreen(activity: Activity?) {
        val window = (activity ?: return).window
        // Both the window flag and the insets controller are set, so the bar is hidden whichever
        // mechanism the platform honours.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
    }
}
