/*
 * Wraps the lambda in a OneArgFunction and hands it to ViewBindingAdapter.onSingleClick with the
 * flag true; the interval defaults to 800 ms.
 */
package unnamed

import android.view.View

/** A click listener that lets one click of the window through per [interval] ms, as the single-click binding does. */
fun View.setOnSingleClick(interval: Long? = 800L, listener: (View) -> Unit) =
    ViewBindingAdapter.onSingleClick(this, interval, true, object : OneArgFunction<View, Unit> {
        override fun invoke(arg1: View) = listener(arg1)
    })
