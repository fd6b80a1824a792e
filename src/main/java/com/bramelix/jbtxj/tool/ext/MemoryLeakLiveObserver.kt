/*
 * Lifecycle observer that, only on ON_DESTROY, has its DestroyHandler cancel whatever Timer and
 * TimerTask were assigned to that handler.
 */
package com.bramelix.jbtxj.tool.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MemoryLeakLiveObserver : LifecycleEventObserver {

    var handler = DestroyHandler()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.handleDestroy()
        }
    }

}
