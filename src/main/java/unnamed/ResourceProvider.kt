/*
 * Looks up string resources through the application context, so it needs no activity.
 */
package unnamed

import androidx.annotation.StringRes
import com.garrilix.common.app.AppContextHolder

object ResourceProvider {
    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContextHolder.context.getString(id)
}
