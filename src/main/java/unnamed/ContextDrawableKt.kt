/*
 * Context extension that loads a drawable through AppCompatResources, resolving it against
 * AppContextHolder.context rather than the receiver.
 */
package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.garrilix.common.app.AppContextHolder

fun Context.getDrawableCompat(@DrawableRes id: Int) =
    AppCompatResources.getDrawable(AppContextHolder.context, id)
