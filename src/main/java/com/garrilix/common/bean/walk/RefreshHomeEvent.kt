/*
 * POSITION_HOME_MAIN, 0, is the only position constant defined here.
 */
package com.garrilix.common.bean.walk

/** Posted on EventBus when a popup closes and the home page should reload: whether to, and which page. */
class RefreshHomeEvent(val refresh: Boolean, val position: Int) {
    companion object {
        const val POSITION_HOME_MAIN = 0
    }
}
