package com.garrilix.common.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Makes requests for an owner (a view model or a screen's lifecycle): when the owner goes away, its
 * requests still under way are cancelled. Endpoint methods are added with the jobs that call them.
 */
class RequestLauncher private constructor() : NetworkClient() {

    companion object {
        @JvmStatic
        fun create(owner: Any): RequestLauncher = RequestLauncher().also { launcher ->
            when (owner) {
                is ViewModel -> owner.addCloseable { launcher.cancel() }
                is LifecycleOwner -> owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) = launcher.cancel()
                })
            }
        }
    }
}
