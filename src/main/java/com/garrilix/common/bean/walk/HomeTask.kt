/*
 * The rows are nested as data.list to follow the reply's shape. Every ListBean field has a default
 * (null, 0 or false), so a row that omits fields still builds. Counters such as times, countdown
 * and finish_num are Ints.
 */
package com.garrilix.common.bean.walk

/** A block of task rows on the home list (type 4). */
class HomeTask(var data: DataBean? = null) {

    /**
     * list stays null when the reply leaves it out. Kotlin properties named isX keep the name isX
     * as their Java getter.
     */
    class DataBean(var list: List<ListBean>? = null) {

        /** One task row: what it shows, where a tap leads, and its progress, countdown (seconds) and state. */
        class ListBean(
            var task_id: String? = null,
            var title: String? = null,
            var content: String? = null,
            var content2: String? = null,
            var icon: String? = null,
            var tagIcon: String? = null,
            var rewardIcon: String? = null,
            var rewardGold: String? = null,
            var btnContent: String? = null,
            var url: String? = null,
            var apkPackagename: String? = null,
            var times: Int = 0,
            var maxTimes: Int = 0,
            var countdown: Int = 0,
            var viewTime: Int = 0,
            var todaySteps: Int = 0,
            var finish_num: Int = 0,
            var need_num: Int = 0,
            var isHasGotStepRed: Boolean = false,
            var isIs_tx: Boolean = false,
            var isFirst: Boolean = false,
            var isLast: Boolean = false,
            var isHideDivider: Boolean = false
        )
    }
}
