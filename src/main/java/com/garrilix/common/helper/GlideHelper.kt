/*
 * Picks the placeholder overload by the argument's runtime type, and an Int goes in as a resource
 * id. Null or any other type gives plain options with no placeholder or error image.
 */
package com.garrilix.common.helper

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions

object GlideHelper {

    /** Options that show [default] (a drawable or a drawable resource id) while loading and on failure. */
    @JvmStatic
    fun getOptions(default: Any?): RequestOptions = when (default) {
        is Drawable -> RequestOptions().placeholder(default).error(default)
        is Int -> RequestOptions().placeholder(default).error(default)
        else -> RequestOptions()
    }
}
