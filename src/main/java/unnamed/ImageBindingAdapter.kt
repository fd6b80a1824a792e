/*
 * Data-binding adapters that load images into an ImageView with Glide. Depending on the attribute
 * used and the url value, they apply a circle crop, rounded corners or GIF playback, and they fall
 * back to default drawables when the source is missing.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrilix.common.helper.GlideHelper

object ImageBindingAdapter {

    /**
     * 加载圆形头像
     */
    @BindingAdapter(value = ["circleImg", "defaultCircleImg"])
    @JvmStatic
    fun loadCircleImage(
        view: ImageView,
        url: Any?,
        defaultDrawable: Drawable?
    ) {
        // A non-null url is loaded with the default drawable as placeholder, error and fallback if
        // one is given; without a default, only circleCrop is applied.
        if (url != null) {
            val options = if (defaultDrawable == null) {
                RequestOptions()
                    .circleCrop()
            } else {
                RequestOptions()
                    .placeholder(defaultDrawable)
                    .error(defaultDrawable)
                    .fallback(defaultDrawable)
                    .circleCrop()
            }
            Glide.with(view.context)
                .load(url)
                .apply(options)
                .into(view)
        } else {
            // When url is null, the default drawable itself is loaded and circle-cropped, so the
            // fallback still appears round.
            Glide.with(view)
                .asDrawable()
                .load(defaultDrawable)
                .apply(RequestOptions().circleCrop())
                .into(view)
        }
    }

    /**
     * 加载圆角图片
     */
    @BindingAdapter(value = ["loadRoundedImg", "defaultImg", "roundingRadius"], requireAll = false)
    @JvmStatic
    fun loadRoundedImage(
        view: ImageView,
        url: Any?,
        @SuppressLint("UseCompatLoadingForDrawables") defaultDrawable: Any?,
        @Dimension(unit = Dimension.DP) roundingRadius: Int?
    ) {
        // This check applies only to String urls and is case-sensitive: "a.gif" plays as a GIF,
        // while "a.GIF" or a non-String source takes the rounded static path.
        if (url is String && url.endsWith(".gif")) {
            // 如果以.gif结尾则当做gif动画播放
            val gifRequest =
                Glide.with(view).asGif().format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(url)
            val options = GlideHelper.getOptions(defaultDrawable)
            gifRequest.apply(options).into(view)
        } else {
            // requireAll is false, so a missing roundingRadius arrives as null and falls back to 5
            // dp, converted by dp2px. CenterCrop runs before RoundedCorners, so the corners are
            // cut on the cropped image.
            val transformations = MultiTransformation(
                CenterCrop(),
                RoundedCorners(dp2px(roundingRadius ?: 5))
            )
            Glide.with(view)
                .load(url)
                .apply(GlideHelper.getOptions(defaultDrawable))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformations)
                .into(view)
        }
    }

    /**
     * 加载本地图片资源，资源为0时使用drawableImg
     */
    @BindingAdapter(value = ["loadLocalImage", "drawableImg"])
    @JvmStatic
    fun loadLocalImage(
        view: ImageView,
        @DrawableRes defaultDrawable: Int,
        drawableImg: Drawable,
    ) {
        // Both attributes are required here. A resource id of 0 means no resource, so drawableImg
        // is shown instead.
        if (defaultDrawable != 0) {
            view.setImageResource(defaultDrawable)
        } else {
            view.setImageDrawable(drawableImg)
        }
    }

}
