/*
 * A cash tap always carries its task, while a sign-in tap may carry none.
 */
package unnamed

import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.MainHeaderTaskBean

/** Hears the taps on the home header: a cash task tile, the sign-in entry, help. */
interface TopItemCallback {
    fun onCashClick(task: MainHeaderTaskBean)

    fun onSignClick(signTask: HomeSignTask?)

    fun onHelpClick()
}
