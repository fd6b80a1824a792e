/*
 * Data binding adapters that scale sizes and margins designed for a 360×800 dp screen to the
 * current screen. WIDTH_SCALE and HEIGHT_SCALE are recomputed from the screen size on every read.
 * Positive attribute values are multiplied by them; zero or negative values keep the current
 * layout value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.gyf.immersionbar.ImmersionBar
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.utils.DeviceUtils
import java.util.Locale

/**
 * Both scales are rounded to two decimals with Locale.US, so toFloat can parse the decimal point.
 * For example, a 1080 px width gives 3.00, and a 2400 px height with an 80 px status bar gives
 * 2.90.
 */
object ScreenScaleAdapter {

    /**
     * 以宽度360dp为基础进行缩放
     */
    @JvmStatic
    val WIDTH_SCALE: Float
        get() = String.format(Locale.US, "%.2f", DeviceUtils.getScreenWidth(AppContextHolder.context) * 1f / 360).toFloat()

    /**
     * 以高度800dp为基础进行缩放，高度需减去状态栏高度
     */
    @JvmStatic
    val HEIGHT_SCALE: Float
        get() = String.format(
            Locale.US,
            "%.2f",
            (DeviceUtils.getScreenHeight(AppContextHolder.context)
                    - ImmersionBar.getStatusBarHeight(ActivityStackManager.getInstance().currentActivity()))
                    * 1f / 800
        ).toFloat()

    /**
     * Because requireAll is false, unset attributes arrive as 0 and are treated as absent.
     */
    @JvmStatic
    @BindingAdapter(value = ["w_top_margin", "h_top_margin", "h_bottom_margin", "h_margin"], requireAll = false)
    fun setMarginScaled(
        view: View,
        w_top_margin: Int,
        h_top_margin: Int,
        h_bottom_margin: Int,
        h_margin: Int //不区分是那个方向的margin
    ) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // A positive h_margin sets all four margins to the same height-scaled value and
            // ignores the other attributes.
            if (h_margin > 0) {
                (h_margin * HEIGHT_SCALE).toInt().let {
                    val params = layoutParams
                    params.setMargins(it, it, it, it)
                }
            } else {
                val params = layoutParams
                params.leftMargin = params.leftMargin
                params.rightMargin = params.rightMargin
                //优先级 w_top_margin > h_top_margin > 原
                params.topMargin =
                    if (w_top_margin > 0) (w_top_margin * WIDTH_SCALE).toInt() else if (h_top_margin > 0) (h_top_margin * HEIGHT_SCALE).toInt() else params.topMargin
                params.bottomMargin =
                    if (h_bottom_margin > 0) (h_bottom_margin * HEIGHT_SCALE).toInt() else params.bottomMargin
                view.layoutParams = layoutParams
            }
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["w_width", "w_height", "h_height"], requireAll = false)
    fun setSizeScaled(view: View, w_width: Int, w_height: Int, h_height: Int) {
        // Expects the view to already have layout params, because they are modified in place.
        val layoutParams = view.layoutParams
        if (w_width > 0) {
            //宽度为正整数，那么使用宽度进行缩放
            (w_width * WIDTH_SCALE).toInt().let {
                layoutParams.width = it
            }
        }
        if (w_height > 0) {
            //高度为正整数，那么使用宽度比例进行缩放
            (w_height * WIDTH_SCALE).toInt().let {
                layoutParams.height = it
            }
        }

        // This check runs after w_height, so when both values are positive, h_height sets the
        // height.
        if (h_height > 0) {
            //高度为正整数，那么使用高度比例进行缩放
            (h_height * HEIGHT_SCALE).toInt().let {
                layoutParams.height = it
            }
        }
        view.layoutParams = layoutParams
    }
}
