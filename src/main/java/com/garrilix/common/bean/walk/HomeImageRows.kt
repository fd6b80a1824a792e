/*
 * These are the row payloads of the home list, each tied to the type numbers in its comment.
 * HomeMeDivider and HomeWifi carry no data, because their row type alone decides what is drawn.
 */
package com.garrilix.common.bean.walk

/** A picture row of the home list (type 3); a tap opens [url]. */
class HomeImageTask(var img: String? = null, var url: String? = null)

/** A single picture row of the home list (type 21). */
class HomeSingleImageTask(var img: String? = null, var url: String? = null)

/** The tool module's picture row of the home list (type 19). */
class HomeToolImageTask(var img: String? = null)

/** A lottery entry of the home list (types 9 and 16). */
class HomeLotteryTask(var title: String? = null, var url: String? = null)

/** A category title over task rows (type 8). */
class HomeTaskCategoryTitle(var title: String? = null)

/** A divider between blocks (type 6). */
class HomeMeDivider

/** The Wi-Fi entry (type 12). */
class HomeWifi

/** The video task (type 15): [Data.remain_time] seconds until the next video. */
class VideoTaskInfo(var data: Data? = null) {
    /**
     * remain_time defaults to 0 when the reply omits it.
     */
    class Data(var title: String? = null, var remain_time: Int = 0)
}

/** The ATM banner row (type 17). */
class ATMTaskInfo(var data: Any? = null)
