// Stand-in for JetpackMvvm's NetworkStateManager (com.github.hegaojian:JetpackMvvm, not served).
package me.hgj.jetpackmvvm.network.manager

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class NetworkStateManager private constructor() {

    /** Network state changes; observers only get values set after they subscribed. */
    val mNetworkStateCallback = UnPeekLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
