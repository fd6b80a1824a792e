/*
 * Fills this FrameLayout with a ViewPager2 and, once setup runs, gives the pager an adapter whose
 * every page is a full-size RecyclerView. Each page's list is handed, with its page index, to the
 * caller's bind lambda whenever ViewPager2 binds that page. Until setup runs, the pager has no
 * adapter and shows no pages.
 */
package com.bramelix.jbtxj.tool.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages that are lists: a ViewPager2 whose every page is a RecyclerView, filled by the caller.
 */
class RecyclerViewPagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val viewPager2 = ViewPager2(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** [count] pages; [bind] fills the list of each page. [fragment] is the page's owner. */
    fun setup(fragment: Fragment, count: Int, bind: (RecyclerView, Int) -> Unit) {
        viewPager2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val list = RecyclerView(parent.context).apply {
                    // ViewPager2 throws unless each page fills it in both directions, so the list
                    // gets MATCH_PARENT width and height.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                return object : RecyclerView.ViewHolder(list) {}
            }

            // The cast holds because every holder wraps the RecyclerView made in
            // onCreateViewHolder. A reused page comes back with its old list contents, so bind
            // must set the list up fully each time.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                bind(holder.itemView as RecyclerView, position)
        }
    }
}
