/*
 * Binds the home list's row beans to views built in code, without layout files. PlainRowBinder
 * creates one view per holder and routes binding to bind. TextRowBinder and ImageRowBinder add the
 * view type and a show helper that also sets or clears the row's click. Each concrete binder maps
 * its bean's fields to show. Views are recycled, so every bind sets the click listener afresh.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.utils.TimeUtils
import me.drakeet.multitype.ItemViewBinder

/** The home list's plain rows: each shows its bean in one view ([create]) and fills it in [bind]. */
abstract class PlainRowBinder<T : Any, V : View> : ItemViewBinder<T, PlainRowBinder.Holder<V>>() {
    /**
     * The holder only keeps the view, so that bind can reach it with its concrete type.
     */
    class Holder<V : View>(val view: V) : RecyclerView.ViewHolder(view)

    abstract fun create(parent: ViewGroup): V

    abstract fun bind(view: V, item: T)

    /**
     * Views made in code have no layout params; these make each row as wide as the list and as
     * tall as its content.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = Holder(create(parent).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder<V>, item: T) = bind(holder.view, item)
}

/** A row of text; a tap opens [url] of the row in the web page, when it has one. */
abstract class TextRowBinder<T : Any> : PlainRowBinder<T, TextView>() {
    /**
     * Padding is in pixels and textSize in sp, so the spacing does not scale with screen density.
     */
    override fun create(parent: ViewGroup) = TextView(parent.context).apply { setPadding(36, 24, 36, 24); textSize = 15f }

    fun show(view: TextView, text: String?, url: String? = null) {
        view.text = text
        // A row without a URL gets a null listener, which clears any listener a recycled view
        // still holds from an earlier row.
        view.setOnClickListener(if (url.isNullOrEmpty()) null else View.OnClickListener {
            view.context.startActivity(android.content.Intent(view.context, WebViewActivity::class.java).putExtra("Url", url).putExtra("Title", text))
        })
    }
}

/** A picture row; a tap opens the row's link in the web page. */
abstract class ImageRowBinder<T : Any> : PlainRowBinder<T, ImageView>() {
    /**
     * minimumHeight, in pixels, gives the row a height before Glide has set a picture.
     */
    override fun create(parent: ViewGroup) = ImageView(parent.context).apply { adjustViewBounds = true; minimumHeight = 120 }

    fun show(view: ImageView, img: String?, onClick: View.OnClickListener?) {
        // The load is tied to the view, so it follows the view's lifecycle, and a new load
        // replaces a recycled view's old one.
        Glide.with(view).load(img).into(view)
        view.setOnClickListener(onClick)
    }

    /**
     * Returns null for an empty URL, so show clears the click.
     */
    fun link(url: String?) = if (url.isNullOrEmpty()) null else View.OnClickListener {
        it.context.startActivity(android.content.Intent(it.context, WebViewActivity::class.java).putExtra("Url", url))
    }
}

class HomeImageTaskBinder : ImageRowBinder<HomeImageTask>() {
    override fun bind(view: ImageView, item: HomeImageTask) = show(view, item.img, link(item.url))
}

class HomeSingleImageTaskBinder : ImageRowBinder<HomeSingleImageTask>() {
    override fun bind(view: ImageView, item: HomeSingleImageTask) = show(view, item.img, link(item.url))
}

/** The tool module's picture: a tap is handed to [onClick]. */
class HomeToolImageTaskBinder(private val onClick: Runnable) : ImageRowBinder<HomeToolImageTask>() {
    /**
     * The bean's own URL is not used; every tap runs the given Runnable.
     */
    override fun bind(view: ImageView, item: HomeToolImageTask) = show(view, item.img) { onClick.run() }
}

class HomeLotteryTaskBinder : TextRowBinder<HomeLotteryTask>() {
    override fun bind(view: TextView, item: HomeLotteryTask) = show(view, item.title, item.url)
}

class HomeTaskCategoryTitleBinder : TextRowBinder<HomeTaskCategoryTitle>() {
    override fun bind(view: TextView, item: HomeTaskCategoryTitle) = show(view, item.title)
}

/** The video task: its title and the time left until the next video. */
class VideoTaskInfoBinder : TextRowBinder<VideoTaskInfo>() {
    /**
     * remain_time is multiplied by 1000 before formatting, e.g. 90 becomes 90000; missing data or
     * a missing remain_time counts as 0.
     */
    override fun bind(view: TextView, item: VideoTaskInfo) =
        show(view, item.data?.title + " " + TimeUtils.formatDuration((item.data?.remain_time ?: 0) * 1000))
}

class HomeMeDividerBinder : PlainRowBinder<HomeMeDivider, View>() {
    override fun create(parent: ViewGroup) = View(parent.context).apply { setBackgroundColor(Color.parseColor("#EEEEEE")); minimumHeight = 16 }

    /**
     * A divider shows nothing of its bean, so binding does nothing.
     */
    override fun bind(view: View, item: HomeMeDivider) {}
}
