package unnamed

import android.view.View

object ViewHeightUtils {

    /**
     * 设置view高度
     * @param view view
     * @param height 高度
     */
    fun setViewHeight(view: View, height: Int) {
        // Reassigning the params requests a new layout.
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}
