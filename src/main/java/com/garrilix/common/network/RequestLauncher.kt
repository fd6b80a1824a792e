package com.garrilix.common.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.WithdrawCoinBean
import com.garrilix.common.bean.reward.RedRewardResultBean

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

    /** Opens the day's sign-in red packet; the reply is who got how much. */
    fun request(callbacks: RequestCallbacks<RedRewardResultBean>) =
        post("sign/redReward", emptyMap(), RedRewardResultBean::class.java, callbacks)

    /** The gold of the withdraw-coin task of [type], with the user's total after it. */
    fun getWithdrawCoin(type: String, callback: ReportCallback<WithdrawCoinBean>) =
        post("gold/withdrawCoin", mapOf("type" to type), WithdrawCoinBean::class.java, callback)
}
