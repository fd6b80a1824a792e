/*
 * Runs the chat group's requests (page data, red envelope claims, newer-red result and expiry,
 * feed and random messages, message back, next red) and posts each answer into its own LiveData
 * for the UI to observe. Five requests are guarded by a volatile loading flag, so a call made
 * while one is pending returns at once. Each guarded request also starts a delayed coroutine job.
 * For the popup-backed requests, that job only dismisses the popup after 4 seconds, and the flag
 * waits for a callback. For the feed and random requests, the job clears the flag itself. Failures
 * mostly post null.
 */
package com.garrilix.group.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.network.DataState
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher
import com.garrilix.common.utils.PopupUtils
import com.garrilix.common.utils.TextConstants
import com.zzxy.httplibrary.QdResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import retrofit2.Call
import unnamed.AnalyticsClient
import unnamed.Logger

class ChatGroupViewModel : BaseViewModel() {
    /**
     * Timeout job of requestTakeRedEnvelope; cancelled by cancelRedEnvelopeJob once either
     * callback runs.
     */
    private var redEnvelopeJob: Job? = null
    /**
     * Timeout job of requestNewerRedOutDate and cancelOutDateJob, not of the newer-red claim,
     * which uses newerRedJob2.
     */
    private var newerRedJob: Job? = null
    private var oneRandomJob: Job? = null
    private var feedJob: Job? = null

    /**
     * Timeout job of requestTakeNewerRedResult, cancelled by cancelNewerRedJob.
     */
    private var newerRedJob2: Job? = null

    val inputText = MutableLiveData<String>("")
    val money = MutableLiveData<String>("--")

    private val request by lazy { AnalyticsClient() }

    val pageData = MutableLiveData<DataState<ChatGroupPageBean>>()

    val messageBack = MutableLiveData<ChatGroupMessageBackBean?>()

    val redResult = MutableLiveData<ChatGroupResultBean?>()

    val expiredState = MutableLiveData<Boolean?>()

    val pageRefresh = MutableLiveData<ChatGroupPageRefreshBean?>()

    val newerRedExpire = MutableLiveData<ChatGroupNewerRedExpireBean?>()

    val messageBackResult = MutableLiveData<ChatGroupResultBean?>()

    val feedMessage = MutableLiveData<ChatGroupFeedMessageBean?>()

    val nextRed = MutableLiveData<ChatGroupGetNextRedBean?>()

    val randomMessage = MutableLiveData<ChatGroupRandomMessageBean?>()

    /**
     * Called from both callbacks of the claim. It closes the popup at once instead of waiting out
     * the 4 seconds, stops the timer so it cannot dismiss a later popup, and reopens the guard for
     * the next claim.
     */
    private fun cancelRedEnvelopeJob() {
        PopupUtils.dismiss()
        if (redEnvelopeJob != null && !redEnvelopeJob!!.isCancelled) {
            redEnvelopeJob!!.cancel()
        }
        redEnvelopeLoading = false

    }

    private fun cancelNewerRedJob() {
        PopupUtils.dismiss()
        if (newerRedJob2 != null && !newerRedJob2!!.isCancelled) {
            newerRedJob2!!.cancel()
        }
        newerRedLoading = false

    }

    /**
     * Counterpart of cancelRedEnvelopeJob for requestNewerRedOutDate, working on newerRedJob and
     * outDateLoading.
     */
    private fun cancelOutDateJob() {
        PopupUtils.dismiss()
        if (newerRedJob != null && !newerRedJob!!.isCancelled) {
            newerRedJob!!.cancel()
        }
        outDateLoading = false
    }

    @Volatile
    private var redEnvelopeLoading = false

    @Volatile
    private var newerRedLoading = false

    @Volatile
    private var feedLoading = false

    @Volatile
    private var outDateLoading = false

    @Volatile
    private var oneRandomLoading = false

    fun requestNewerRedOutDate() {
        if (outDateLoading) {
            return
        }

        // Only dismisses the popup; outDateLoading stays true until a callback runs
        // cancelOutDateJob.
        newerRedJob = viewModelScope.launch {
            delay(4000)
            PopupUtils.dismiss()
        }

        outDateLoading = true
        RequestLauncher.create(this)
            .newerRedOutDate(RequestCallbacks({

                cancelOutDateJob()

                newerRedExpire.value = it
            }, {
                cancelOutDateJob()
            }))
    }
    fun getOneRandomLoading() = oneRandomLoading

    /**
     * Lets the UI set or clear the guard directly, for example to allow an immediate retry.
     */
    fun setOneRandomLoading(loading: Boolean) {
        oneRandomLoading = loading
    }

    /**
     * The guard clears on success, on failure, or when the 4-second job runs, whichever comes
     * first.
     */
    fun requestOneRandomMessage(group_type: String, msgType: String?) {
        Logger.d("ChatGroupViewModel", "get_one_random_msg111:group_type=$group_type  msg_type=$msgType")
        if (oneRandomLoading) {
            return
        }
        oneRandomLoading = true

        // The test is false only for a job that was cancelled and has finished, so any other
        // earlier timer is cancelled. This keeps a stale timer from clearing the flag of this new
        // request.
        if (oneRandomJob != null && (!oneRandomJob!!.isCancelled || !oneRandomJob!!.isCompleted || oneRandomJob!!.isActive)) {
            oneRandomJob!!.cancel()
        }
        oneRandomJob = viewModelScope.launch {
            delay(4000)
            oneRandomLoading = false
        }

        // The call is kept so cancelOneRandomRequest can abort it. Unlike the other requests, it
        // goes through NetworkClient directly.
        oneRandomCall = NetworkClient().oneRandomMessage(group_type, msgType, RequestCallbacks({
            oneRandomLoading = false
            randomMessage.value = it
        }, {
            oneRandomLoading = false
            randomMessage.value = null
        }))
    }
    fun getRedEnvelopeLoading() = redEnvelopeLoading

    fun getNewerRedLoading() = newerRedLoading

    fun getOutDateLoading() = outDateLoading

    fun getFeedLoading() = feedLoading

    fun setFeedLoading(loading: Boolean) {
        feedLoading = loading
    }

    fun requestGetNextRed(group_type: String) {
        RequestLauncher.create(this)
            .nextRed(group_type, RequestCallbacks({
                nextRed.value = it
            }, {
                // A blank or whitespace-only errMsg shows no toast; null is posted either way.
                if (!TextUtils.isEmpty(it.errMsg.trim())) {
                    ToastUtil.show(it.errMsg)
                }
                nextRed.value = null
            }))
    }

    fun requestOneFeedMessage() {
        if (feedLoading) {
            return
        }
        feedLoading = true
        // Same timer handling as the random request, but with a 3-second timer.
        if (feedJob != null && (!feedJob!!.isCancelled || !feedJob!!.isCompleted || feedJob!!.isActive)) {
            feedJob!!.cancel()
        }
        feedJob = viewModelScope.launch {
            delay(3000)
            feedLoading = false
        }
        RequestLauncher.create(this)
            .oneFeedMessage(RequestCallbacks({
                feedLoading = false
                feedMessage.value = it
            }, {
                feedLoading = false
                feedMessage.value = null
            }))
    }

    /**
     * Unguarded, so repeated calls each send a request, and the last answer wins.
     */
    fun requestMessageBack(group_type: String) {
        RequestLauncher.create(this)
            .messageBack(group_type, RequestCallbacks({
                messageBack.value = it
            }, {
                messageBack.value = null
            }))
    }

    /** Forgets the last claim's answer, before a new envelope is claimed. */
    fun resetRedEnvelopeState() {
        redResult.value = null
        expiredState.value = null
    }

    fun requestTakeRedEnvelope(hongbao_id: String, group_type: String) {
        if (redEnvelopeLoading) {
            return
        }
        redEnvelopeJob = viewModelScope.launch {
            delay(4000)
            PopupUtils.dismiss()
        }
        redEnvelopeLoading = true
        RequestLauncher.create(this)
            .takeRedEnvelope(hongbao_id, group_type, RequestCallbacks({
                cancelRedEnvelopeJob()
                redResult.value = it
            }, {
                cancelRedEnvelopeJob()
                // True only when errMsg equals TextConstants.getText12() followed by the fixed
                // suffix exactly; any other error posts false.
                expiredState.value = TextUtils.equals(it.errMsg,TextConstants.getText12()+"已过期")
            }))
    }

    fun requestPageData(type: String, group_type: String, pos: Int?) {
        // Loading is shown only while no data exists, so a paging request keeps the current page
        // on screen.
        if (pageData.value?.data == null) {
            pageData.value = DataState.loading(null)
        }
        RequestLauncher.create(this)
            .pageData(type, group_type, RequestCallbacks({
                // The bean may be null, so the safe calls skip tagging. The type tag is "2" → 2
                // and "x" → null, and pos is passed through for inserting loaded items.
                it?.pageActionType = type.toIntOrNull()
                it?.pullMoreAddPosition = pos
                pageData.value = DataState.success(it)
            }, {
                // With data already shown, a failure is silent and the old page stays.
                if (pageData.value?.data == null) {
                    pageData.value =
                        DataState.error("网络连接失败", pageData.value?.data, "请检查你的网络")
                }
            }))
    }

    fun requestRefreshPage() {
        RequestLauncher.create(this)
            .refreshPage(RequestCallbacks({
                pageRefresh.value = it
            }, {

            }))
    }

    fun requestTakeNewerRedResult() {
        if (newerRedLoading) {
            return
        }

        // Dismisses the popup only; newerRedLoading stays true until a callback runs
        // cancelNewerRedJob.
        newerRedJob2 = viewModelScope.launch {
            delay(4000)
            PopupUtils.dismiss()
        }

        newerRedLoading = true
        RequestLauncher.create(this)
            .takeNewerRedResult(RequestCallbacks({
                cancelNewerRedJob()
                messageBackResult.value = it
            }, {
                cancelNewerRedJob()
            }))
    }

    private var oneRandomCall: Call<QdResponse<*>>? = null

    fun cancelOneRandomRequest() {
        // Already-cancelled or never-started calls are skipped. oneRandomLoading is not reset
        // here; it clears through a callback or the 4-second job.
        if (oneRandomCall != null && !oneRandomCall!!.isCanceled()) {
            oneRandomCall!!.cancel()
            Logger.d("ChatGroupViewModel", "cancel_request_one_random")
        }
    }
}
