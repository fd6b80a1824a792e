package com.garrilix.common.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean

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

    /** The feed home: the user, the balance and the chat groups. */
    fun enqueue(callback: ReportCallback<DDHLMainModel.Result>) {
        post("group/home", DDHLMainModel.Result::class.java, emptyMap(), callback)
    }

    /** Asks the server for the user's info again (it keeps the user's state up to date). */
    fun fetch(callback: ReportCallback<Any>?) {
        post("group/userInfo", Any::class.java, emptyMap(), callback)
    }

    /** A chat group's page: [type] "1" on entering, "2" for the older messages. */
    fun pageData(type: String, group_type: String, callback: ReportCallback<ChatGroupPageBean>) {
        post("group/page", ChatGroupPageBean::class.java, mapOf("type" to type, "group_type" to group_type), callback)
    }

    /** The group's replies to a message the user sent. */
    fun messageBack(group_type: String, callback: ReportCallback<ChatGroupMessageBackBean>) {
        post("group/messageBack", ChatGroupMessageBackBean::class.java, mapOf("group_type" to group_type), callback)
    }

    /** Takes the red envelope [hongbao_id] of the group. */
    fun takeRedEnvelope(hongbao_id: String, group_type: String, callback: ReportCallback<ChatGroupResultBean>) {
        post("group/takeRed", ChatGroupResultBean::class.java, mapOf("hongbao_id" to hongbao_id, "group_type" to group_type), callback)
    }

    /** Whether the user's newcomer envelope has expired. */
    fun newerRedOutDate(callback: ReportCallback<ChatGroupNewerRedExpireBean>) {
        post("group/newerRedOutDate", ChatGroupNewerRedExpireBean::class.java, emptyMap(), callback)
    }

    /** Takes the user's newcomer envelope. */
    fun takeNewerRedResult(callback: ReportCallback<ChatGroupResultBean>) {
        post("group/takeNewerRed", ChatGroupResultBean::class.java, emptyMap(), callback)
    }

    /** One ad row for the chat. */
    fun oneFeedMessage(callback: ReportCallback<ChatGroupFeedMessageBean>) {
        post("group/feedMessage", ChatGroupFeedMessageBean::class.java, emptyMap(), callback)
    }

    /** The speed-grab group's next envelope. */
    fun nextRed(group_type: String, callback: ReportCallback<ChatGroupGetNextRedBean>) {
        post("group/nextRed", ChatGroupGetNextRedBean::class.java, mapOf("group_type" to group_type), callback)
    }

    /** The user's balance and withdraw tasks. */
    fun refreshPage(callback: ReportCallback<ChatGroupPageRefreshBean>) {
        post("group/refresh", ChatGroupPageRefreshBean::class.java, emptyMap(), callback)
    }
}
