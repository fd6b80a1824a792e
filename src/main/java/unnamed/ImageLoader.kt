/*
 * Wraps Glide loads into image views, each call building one request from its source and an
 * optional transform.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads pictures into image views: from a URL or a drawable resource, plain, with rounded corners
 * (radius in dp) or cut to a circle.
 */
object ImageLoader {
    /**
     * A null context falls back to the view's own context, so callers without one can pass null.
     */
    private fun with(context: Context?, view: ImageView) = Glide.with(context ?: view.context)

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView) {
        with(context, view).load(url).into(view)
    }

    @JvmStatic
    fun loadRoundedImage(context: Context?, url: String?, view: ImageView, radius: Int) {
        val px = dp2px(radius)
        // Glide's RoundedCorners needs a radius above zero, so 0 dp becomes 1 px. The crop runs
        // first, so the corners round the area that is shown.
        with(context, view).load(url).transform(CenterCrop(), RoundedCorners(maxOf(px, 1))).into(view)
    }

    @JvmStatic
    fun loadResource(context: Context?, @DrawableRes id: Int, view: ImageView) {
        with(context, view).load(id).into(view)
    }

    /** A user's head picture, as a circle. */
    @JvmStatic
    fun loadHead(context: Context?, url: String?, view: ImageView) {
        with(context, view).load(url).apply(RequestOptions().circleCrop()).into(view)
    }

    /** An icon given as a drawable resource id or a URL. */
    @JvmStatic
    fun loadIcon(context: Context?, icon: Any?, view: ImageView) {
        // Glide picks the loader from the model's type, e.g. an Int resource id or a String URL.
        with(context, view).load(icon).into(view)
    }
}
