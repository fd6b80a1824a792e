/*
 * Wraps the app server's requests behind typed methods. Every request goes through the first post,
 * which parses the reply's data with Gson into the asked type. The second post adapts that to a
 * single-result callback, so callers passing unnamed.ResultCallback get either a bean or null. The
 * nested ResultCallback keeps the failure details (network or not, code, message) for callers that
 * need them.
 */
package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.model.callshow.SoundTypeBean
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.model.walk.ToolWalkSportRankModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.network.NetworkClient
import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The client of the app's server for the tool pages and the behaviour reports: one method per
 * request. Each posts the common fields and its own, with the sign header.
 */
open class AnalyticsClient : NetworkClient() {

    /**
     * Unlike unnamed.ResultCallback, this one keeps code and message on both paths; which post
     * overload runs depends on which of the two callback types a caller passes.
     */
    interface ResultCallback<T> {
        fun onFail(isNetError: Boolean, code: Int, msg: String?)

        fun onSuccess(model: T?, code: Int, msg: String?)
    }

    /** Posts to [path]; the reply's data is read as [type]. */
    protected fun <T> post(path: String, type: Class<T>, fields: Map<String, String>, callback: ResultCallback<T>) {
        // A fresh Gson parses each reply; null data skips parsing and reports a null model with
        // the reply's code and message.
        post(path, fields, object : ReportCallback<JsonElement?> {
            override fun onSuccess(data: JsonElement?, code: Int, msg: String?) {
                callback.onSuccess(data?.let { Gson().fromJson(it, type) }, code, msg)
            }

            override fun onError(isNetError: Boolean, code: Int, msg: String?) {
                callback.onFail(isNetError, code, msg)
            }
        })
    }

    /** Posts to [path]; the answer is the bean, or null when the request failed. */
    protected fun <T> post(path: String, type: Class<T>, fields: Map<String, String>, callback: unnamed.ResultCallback<T>) {
        // A failure and a success without data both end as onResult(null), so the caller cannot
        // tell them apart.
        post(path, type, fields, object : ResultCallback<T> {
            override fun onFail(isNetError: Boolean, code: Int, msg: String?) = callback.onResult(null)

            override fun onSuccess(model: T?, code: Int, msg: String?) = callback.onResult(model)
        })
    }

    /** Reports one behaviour event; it is sent at once. */
    fun reportEvent(event_id: String, toId: String?, key1: String?, key2: String?, key3: String?, callback: ResultCallback<BaseRequestModel>) {
        // Null ids and keys are sent as empty strings, so all five fields are always in the
        // request.
        val fields = mapOf("event_id" to event_id, "to_id" to toId.orEmpty(), "key1" to key1.orEmpty(),
            "key2" to key2.orEmpty(), "key3" to key3.orEmpty())
        post("report/event", BaseRequestModel::class.java, fields, callback)
    }

    /** Reports that the day's sign-in red packet was shown. */
    fun report(callback: ResultObserver) = post("report/signReward", Any::class.java, emptyMap(), callback)

    /** Events are sent as they are reported, so nothing waits to be flushed. */
    fun flush() {}

    /**
     * A failed load reaches the callback as null, and AppConfig2.load then keeps its current
     * config.
     */
    fun loadConfig(callback: unnamed.ResultCallback<AppConfig2.ConfigBean>) =
        post("tool/config", AppConfig2.ConfigBean::class.java, emptyMap(), callback)

    fun loadMainMusic(callback: unnamed.ResultCallback<ToolMainMusicModel.Result>) =
        post("tool/mainMusic", ToolMainMusicModel.Result::class.java, emptyMap(), callback)

    /**
     * Sends no fields of its own (an empty map), like the config, music, account and ranking
     * requests.
     */
    fun fetchUserInfo(callback: unnamed.ResultCallback<ToolWalkUserModel.Result>) =
        post("tool/userInfo", ToolWalkUserModel.Result::class.java, emptyMap(), callback)

    /** Cancels the user's account on the server. */
    fun clearUser(callback: unnamed.ResultCallback<Any>) =
        post("tool/clearUser", Any::class.java, emptyMap(), callback)

    fun recordTargetWalk(type: String, st_time: String, en_time: String, x_ka: String, len: String, all_time: String,
                         bu_shu: String, callback: unnamed.ResultCallback<BaseRequestModel>) {
        // Every value is sent as the caller's string, unchanged and unchecked.
        val fields = mapOf("type" to type, "st_time" to st_time, "en_time" to en_time, "x_ka" to x_ka, "len" to len,
            "all_time" to all_time, "bu_shu" to bu_shu)
        post("tool/recordTargetWalk", BaseRequestModel::class.java, fields, callback)
    }

    fun fetchSoundType(px: String, ps: String, callback: unnamed.ResultCallback<SoundTypeBean.Result>) =
        post("tool/soundType", SoundTypeBean.Result::class.java, mapOf("px" to px, "ps" to ps), callback)

    fun fetchSoundTypeList(id: String, page: String, ps: String, callback: unnamed.ResultCallback<SoundTypeListBean.Result>) =
        post("tool/soundTypeList", SoundTypeListBean.Result::class.java, mapOf("id" to id, "page" to page, "ps" to ps), callback)

    /** The nine-grid lottery: [type] "1" its grid, "2" a draw ([is_cg] its go-type, [goType] its cash type). */
    fun request(is_cg: String, type: String, goType: Int, callback: SuccessCallback<NineLotteryBean>) =
        post("lottery/nine", NineLotteryBean::class.java, mapOf("is_cg" to is_cg, "type" to type, "go_type" to goType.toString()),
            object : ResultCallback<NineLotteryBean> {
                // Only the message of a failure is passed on; the network flag and code are
                // dropped.
                override fun onFail(isNetError: Boolean, code: Int, msg: String?) = callback.onFail(msg)

                // A success whose bean is null calls neither onResult nor onFail.
                override fun onSuccess(model: NineLotteryBean?, code: Int, msg: String?) { model?.let(callback::onResult) }
            })

    /** The step ranking. */
    fun request(callback: unnamed.ResultCallback<ToolWalkSportRankModel.Result>) =
        post("tool/sportRank", ToolWalkSportRankModel.Result::class.java, emptyMap(), callback)
}
