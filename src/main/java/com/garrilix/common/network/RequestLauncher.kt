/*
 * Extends NetworkClient with the withdraw, lottery and chat-group endpoints and ties a client's
 * lifetime to an owner. create() builds a fresh launcher and registers cancel() with the owner, so
 * each owner has its own calls list, and clearing one owner leaves other launchers running. The
 * endpoint methods build small immutable Kotlin maps of fields and go through NetworkClient's post
 * overloads, which add the common fields and the signed header and read the reply's data into the
 * named bean. Failures still reach the app-wide listener before the given callback.
 */
package com.garrilix.common.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.WithdrawCoinBean
import com.garrilix.common.bean.WithdrawRedBean
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.bean.WithdrawExtraVideoInfo
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.YiDunVerifyErrorBean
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

    /**
     * The private constructor makes create() the only way to get a launcher from outside the
     * class.
     */
    companion object {
        /**
         * An owner that is neither a ViewModel nor a LifecycleOwner gets nothing registered, so
         * its requests stop only on an explicit cancel(); a ViewModel runs the closeable when it
         * is cleared.
         */
        @JvmStatic
        fun create(owner: Any): RequestLauncher = RequestLauncher().also { launcher ->
            when (owner) {
                is ViewModel -> owner.addCloseable { launcher.cancel() }
                is LifecycleOwner -> owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // Cancels only at DESTROYED, so requests keep running while the screen is
                    // stopped in the background; cancelled calls call back no one.
                    override fun onDestroy(owner: LifecycleOwner) = launcher.cancel()
                })
            }
        }
    }

    /** Opens the day's sign-in red packet; the reply is who got how much. */
    fun request(callbacks: RequestCallbacks<RedRewardResultBean>) =
        post("sign/redReward", emptyMap(), RedRewardResultBean::class.java, callbacks)

    /** The nine-grid lottery's red packet, when it pays no money. */
    @JvmName("requestRedPacket")
    fun request(callbacks: RequestCallbacks<WithdrawRedBean>) =
        post("lottery/red", emptyMap(), WithdrawRedBean::class.java, callbacks)

    /** The random gold of the scene [changjing]: [type] 1 a first reward, 2 a further one. */
    fun request(type: Int, changjing: String, callbacks: RequestCallbacks<WithdrawCoinBean>) =
        post("gold/randomCoin", mapOf("type" to type.toString(), "changjing" to changjing), WithdrawCoinBean::class.java, callbacks)

    /** The gold of the withdraw-coin task of [type], with the user's total after it. */
    fun getWithdrawCoin(type: String, callback: ReportCallback<WithdrawCoinBean>) =
        post("gold/withdrawCoin", mapOf("type" to type), WithdrawCoinBean::class.java, callback)

    // The withdrawals: the watch-videos task, the withdraw request, its captcha and phone checks.

    @PublishedApi
    internal fun <T> send(path: String, fields: Map<String, String>, type: Class<T>, callback: ReportCallback<T>) =
        post(path, fields, type, callback)

    /** The watch-videos withdraw task of [type]. */
    fun getWithdrawExtraInfo(type: String, callback: ReportCallback<WithdrawExtraVideoInfo>) =
        send("withdraw/extraInfo", mapOf("type" to type), WithdrawExtraVideoInfo::class.java, callback)

    /** One more video of the watch-videos task has been watched. */
    fun refreshProgress(callback: ReportCallback<Any>) = send("withdraw/extraProgress", emptyMap(), Any::class.java, callback)

    /** Asks for the withdrawal [withdrawId] of [money] to the account of [payType] (1 WeChat, 2 Alipay); the reply is read as [T]. */
    inline fun <reified T> withdraw(user: String, money: String, withdrawId: String, type: String, prepay: String,
                                    payType: String, callback: ReportCallback<T>) =
        send("withdraw/apply", mapOf("user" to user, "money" to money, "withdraw_id" to withdrawId, "type" to type,
            "prepay" to prepay, "pay_type" to payType), T::class.java, callback)

    /** The captcha's answer ([validate]) for the captcha [captchaId]. */
    fun verifyCaptcha(token: String, validate: String, captchaId: String, callback: ReportCallback<YiDunVerifyBean>) =
        send("withdraw/verifyCaptcha", mapOf("token" to token, "validate" to validate, "captcha_id" to captchaId),
            YiDunVerifyBean::class.java, callback)

    /** The phone check's tokens. */
    fun verifyPhone(token: String, accessToken: String, jToken: String, callback: ReportCallback<Any>) =
        send("withdraw/verifyPhone", mapOf("token" to token, "access_token" to accessToken, "j_token" to jToken),
            Any::class.java, callback)

    /** A captcha try failed. */
    fun reportVerifyError(token: String, callback: ReportCallback<YiDunVerifyErrorBean>) =
        send("withdraw/verifyError", mapOf("token" to token), YiDunVerifyErrorBean::class.java, callback)

    /** The feed home: the user, the balance and the chat groups. */
    fun enqueue(callback: ReportCallback<DDHLMainModel.Result>) {
        // Uses the Call-returning overload and drops the Call; the data is read into
        // DDHLMainModel.Result only after the server code is 200.
        post("group/home", DDHLMainModel.Result::class.java, emptyMap(), callback)
    }

    /** Asks the server for the user's info again (it keeps the user's state up to date). */
    fun fetch(callback: ReportCallback<Any>?) {
        // Read as Any, Gson gives plain maps, lists, numbers and strings; with a null callback the
        // reply is dropped, and failures reach only the app-wide listener.
        post("group/userInfo", Any::class.java, emptyMap(), callback)
    }

    /** A chat group's page: [type] "1" on entering, "2" for the older messages. */
    fun pageData(type: String, group_type: String, callback: ReportCallback<ChatGroupPageBean>) {
        // Sends type and group_type over the common appid, channel and uid; a reply whose data
        // doesn't fit the bean becomes onError with code 200.
        post("group/page", ChatGroupPageBean::class.java, mapOf("type" to type, "group_type" to group_type), callback)
    }

    /** The group's replies to a message the user sent. */
    fun messageBack(group_type: String, callback: ReportCallback<ChatGroupMessageBackBean>) {
        // Only group_type is sent, and the replies come back as one ChatGroupMessageBackBean.
        post("group/messageBack", ChatGroupMessageBackBean::class.java, mapOf("group_type" to group_type), callback)
    }

    /** Takes the red envelope [hongbao_id] of the group. */
    fun takeRedEnvelope(hongbao_id: String, group_type: String, callback: ReportCallback<ChatGroupResultBean>) {
        // The envelope is named by hongbao_id within group_type; the outcome is read as
        // ChatGroupResultBean, like takeNewerRedResult's.
        post("group/takeRed", ChatGroupResultBean::class.java, mapOf("hongbao_id" to hongbao_id, "group_type" to group_type), callback)
    }

    /** Whether the user's newcomer envelope has expired. */
    fun newerRedOutDate(callback: ReportCallback<ChatGroupNewerRedExpireBean>) {
        // Sends only the common fields, so the user is identified by the uid from RequestHelper.
        post("group/newerRedOutDate", ChatGroupNewerRedExpireBean::class.java, emptyMap(), callback)
    }

    /** Takes the user's newcomer envelope. */
    fun takeNewerRedResult(callback: ReportCallback<ChatGroupResultBean>) {
        // Shares ChatGroupResultBean with takeRedEnvelope, so one handler can read both outcomes.
        post("group/takeNewerRed", ChatGroupResultBean::class.java, emptyMap(), callback)
    }

    /** One ad row for the chat. */
    fun oneFeedMessage(callback: ReportCallback<ChatGroupFeedMessageBean>) {
        // Sends only the common fields, so repeated calls differ only in the header's ts.
        post("group/feedMessage", ChatGroupFeedMessageBean::class.java, emptyMap(), callback)
    }

    /** The speed-grab group's next envelope. */
    fun nextRed(group_type: String, callback: ReportCallback<ChatGroupGetNextRedBean>) {
        // group_type picks the group; the result is read as ChatGroupGetNextRedBean after the code
        // check.
        post("group/nextRed", ChatGroupGetNextRedBean::class.java, mapOf("group_type" to group_type), callback)
    }

    /** The user's balance and withdraw tasks. */
    fun refreshPage(callback: ReportCallback<ChatGroupPageRefreshBean>) {
        // Returns nothing to the caller; stopping it early means cancelling the whole launcher,
        // which also stops every other open request of this owner.
        post("group/refresh", ChatGroupPageRefreshBean::class.java, emptyMap(), callback)
    }
}
