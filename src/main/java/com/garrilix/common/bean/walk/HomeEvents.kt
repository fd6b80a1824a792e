/*
 * Small event objects carry home-page requests between components. HomeViewPageEvent's page
 * constants 1 to 3 are also the values TabConfigList.Tab.page holds, so a tab and a switch request
 * name pages the same way.
 */
package com.garrilix.common.bean.walk

/** A claim on the home header: the steps' gold ([POSITION_STEP]) or a task tile's red packet ([POSITION_RED]). */
class YunDongEvent(val taskId: String, val withAd: Boolean, val position: Int) {
    companion object {
        const val POSITION_STEP = 1
        const val POSITION_RED = 2
    }
}

/** Asks for the home header's task tiles again. */
class GetTaskListEvent

/** Asks the home page to show the page of [page]: one of the constants. */
class HomeViewPageEvent(val page: Int) {
    companion object {
        const val HOME_CCY_PAGE = 1
        const val HOME_DT_PAGE = 2
        const val HOME_HBQ_PAGE = 3
    }
}

/** Asks the home page to load its tab config again. */
class TabConfigEvent

/** The home page's tabs the server shows: each tab's page ([HomeViewPageEvent] constant) and title. */
class TabConfigList(var list: List<Tab>? = null) {
    /**
     * page defaults to 0, which matches none of HomeViewPageEvent's constants.
     */
    class Tab(var page: Int = 0, var name: String? = null)
}

/** The home list has loaded: the floating red packet is shown again. */
class HomeUpdateFloatViewEvent
