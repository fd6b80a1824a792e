/*
 * Data binding adapters for debounced clicks and for visibility. onSingleClick installs a click
 * listener that hands off to handleSingleClick. That method stores the time of the last accepted
 * click as a view tag and forwards only clicks at least the interval apart. In shared mode the tag
 * sits on the activity's decor view, so all shared views in one window throttle together.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import com.garrilix.common.R
import com.garrilix.common.utils.ViewActivityUtils

object ViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value =
    ["singleClickInterval", "isShareSingleClick", "onSingleClick"], requireAll = false)
    fun onSingleClick(
        view: View,
        singleClickInterval: Long? = 800L,
        isShareSingleClick: Boolean? = true,
        listener: OneArgFunction<View, Unit>
    ) =
        view.setOnClickListener {
            handleSingleClick(
                isShareSingleClick,
                view,
                singleClickInterval,
                listener,
                it
            )
        }


    private fun handleSingleClick(
        isShareSingleClick: Boolean?,
        view: View,
        singleClickInterval: Long?,
        listener: OneArgFunction<View, Unit>,
        it: View
    ) {
        // XML callers that omit isShareSingleClick pass null rather than the Kotlin default true,
        // so they get per-view throttling; without an activity, the view itself holds the tag.
        val clickInvokedView = if (isShareSingleClick == true) {
            ViewActivityUtils.getActivity(view)?.window?.decorView ?: view
        } else {
            view
        }
        // With no stored tag the last time is 0, so the first click passes once the device has
        // been up longer than the interval.
        val lastSingleClickMillis =
            (clickInvokedView.getTag(R.id.single_click_tag_last_single_click_millis) as? Long) ?: 0L
        val elapsedMillis = SystemClock.uptimeMillis() - lastSingleClickMillis
        if (elapsedMillis >= (singleClickInterval ?: 800L)) {
            clickInvokedView.setTag(
                R.id.single_click_tag_last_single_click_millis,
                SystemClock.uptimeMillis()
            )
            listener.invoke(view)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["visibleInvisible"])
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        // INVISIBLE keeps the view's layout space, whereas the GONE used in setVisibleGone
        // releases it.
        view.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
    }

    @JvmStatic
    @BindingAdapter(value = ["visibleGone"])
    fun setVisibleGone(view: View, visible: Boolean) {
        view.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

}

/** [listener] on a tap; taps within 800 ms of the last one in the window are dropped. */
fun View.onSingleClick(listener: (View) -> Unit) = ViewBindingAdapter.onSingleClick(this, listener = object : OneArgFunction<View, Unit> {
    override fun invoke(arg1: View) = listener(arg1)
})
