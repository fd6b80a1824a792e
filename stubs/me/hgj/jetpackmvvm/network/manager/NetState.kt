// Stand-in for JetpackMvvm's NetState (com.github.hegaojian:JetpackMvvm, not served).
package me.hgj.jetpackmvvm.network.manager

class NetState(val isSuccess: Boolean = true)
