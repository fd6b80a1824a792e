/*
 * Extension helpers that wire list, pager and tab views, plus a helper that feeds one page of a
 * paged result into a list adapter and its refresh layout. Each init returns its receiver so calls
 * can be chained. The tab helper keeps a MagicIndicator and a ViewPager2 in step in both
 * directions. loadListData should get each request's result once, because a refresh replaces the
 * adapter's items and any other page appends to them.
 */
package com.garrilix.mvvm.ext

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import unnamed.ListDataUiState

/** Sets up a list: its layout manager and adapter; [isScroll] false lets the page scroll it instead. */
fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    // The default, true, keeps the list's own nested scrolling.
    isNestedScrollingEnabled = isScroll
    return this
}

/** Pages of [fragments], owned by [fragment]. */
fun ViewPager2.init(fragment: Fragment, fragments: List<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        // createFragment hands back the list's own instance for each position, and the page count
        // follows the list's size each time it is asked.
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    return this
}

/** Pages of [fragments], owned by [activity]. */
fun ViewPager2.init(activity: FragmentActivity, fragments: List<Fragment>): ViewPager2 {
    // Works like the fragment-owned version above, but the pages' lifecycles follow the activity.
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    return this
}

/**
 * Tabs of [titles] over [viewPager]: a tap turns the page, a page turn moves the tab. With
 * [adjustMode] the tabs share the width equally, else they scroll. [style] names the screen's tab
 * style: 1 sits on a coloured header (white titles), the others on a light background.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, titles: List<String>, adjustMode: Boolean, style: Int) {
    // The navigator is set before the callback is registered, so the first onPageSelected call at
    // the end already has tabs to select.
    navigator = CommonNavigator(context).apply {
        setAdjustMode(adjustMode)
        adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titles alone and is not checked against the pager's page
            // count.
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    // Example: with style 1, an unselected title is white at alpha 0x99 (about
                    // 60%) and turns fully white when selected; any other style uses the two fixed
                    // hex colours.
                    normalColor = Color.parseColor(if (style == 1) "#99FFFFFF" else "#706c8d")
                    selectedColor = Color.parseColor(if (style == 1) "#FFFFFF" else "#1FBFC0")
                    // A tap only moves the pager; the page callback below then moves the
                    // indicator.
                    setOnClickListener { viewPager.currentItem = index }
                }
        }
    }
    // Every pager event is relayed unchanged, so the indicator tracks the scroll offset as well as
    // the final page.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = this@bindViewPager2.onPageSelected(position)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager2.onPageScrollStateChanged(state)
    })
    // Selects the tab for the page already showing, because registering the callback does not
    // report the current page.
    onPageSelected(viewPager.currentItem)
}

/**
 * Shows one page of a paged list: a refresh replaces the list, a later page is added to it; then
 * the refresh or load-more ends. A failed or last page ends loading with no more to come.
 */
fun <T> loadListData(data: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, refreshLayout: SmartRefreshLayout) {
    // The refresh indicator is ended in every case, including results that came from a load-more.
    refreshLayout.finishRefresh()
    // A failed request leaves the list as it was and marks load-more as having no more data.
    if (!data.isSuccess) {
        refreshLayout.finishLoadMoreWithNoMoreData()
        return
    }
    // A null list is treated as empty.
    val list = data.listData.orEmpty()
    // Example: a refresh carrying 20 items swaps the list for those 20; a following page of 20
    // brings it to 40.
    if (data.isRefresh) adapter.setList(list) else adapter.addData(list)
    // An empty page, whether a refresh or a later page, marks the end; any non-empty page lets
    // load-more fire again.
    if (list.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
}
