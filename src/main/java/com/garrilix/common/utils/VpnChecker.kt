/*
 * Reports whether any network the ConnectivityManager lists has the VPN transport, and caches the
 * answer for five minutes. isVpnActive returns the cached value while it is fresh. Otherwise it
 * runs hasVpnTransport and stores the result with the current time via updateCache.
 * hasVpnTransport itself always queries live.
 */
package com.garrilix.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * VPN检测工具类，带5分钟缓存机制
 */
object VpnChecker {

    /**
     * 缓存检测结果和上次检测时间
     */
    private var lastCheckTime = 0L
    private var cachedResult = false

    /**
     * 检查VPN状态，带5分钟缓存机制
     */
    @JvmStatic
    fun isVpnActive(context: Context): Boolean {
        // 检查是否在5分钟内已经检测过
        val interval = System.currentTimeMillis() - lastCheckTime
        // Example: after a check at t=0, a call at 300000 ms still uses the cache and one at
        // 300001 ms queries again. lastCheckTime starts at 0, so the first call always queries.
        if (interval <= 1000 * 60 * 5L) {
            return cachedResult
        }
        val result = hasVpnTransport(context)
        updateCache(result)
        return cachedResult
    }

    private fun updateCache(result: Boolean) {
        lastCheckTime = System.currentTimeMillis() // 更新检测时间
        cachedResult = result // 缓存结果
    }

    /**
     * 检查是否有 VPN 传输类型
     */
    fun hasVpnTransport(context: Context): Boolean {
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networks: Array<Network> = cm.allNetworks
        var hasVpn = false

        for (nw in networks) {
            val caps: NetworkCapabilities? = cm.getNetworkCapabilities(nw)
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                hasVpn = true
                break
            }
        }
        return hasVpn
    }
}
