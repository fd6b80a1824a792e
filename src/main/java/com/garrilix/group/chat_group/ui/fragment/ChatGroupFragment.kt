/*
 * Drives a group chat screen where messages arrive one at a time, some of them red envelopes the
 * user can claim, below a balance and withdraw-progress strip. View-model LiveData results reach
 * response methods. These turn each ChatGroupMessageBean into a typed bean by its type (1 to 4),
 * append it to messageList, which is also the adapter's item list, and notify the adapter. A
 * delayed coroutine requests one random message at a time and re-arms itself after each response,
 * while an adapter observer requests a feed message after a configured number of inserted rows.
 * Group 3 runs a per-second countdown on the first open envelope and asks for the next envelope
 * when that countdown ends normally. A claim runs from the envelope click through optional ad or
 * expiry checks to takeRedEnvelope, then shows an arrival dialog or opens a result page whose
 * return shows that dialog; flags such as isRedWaiting, canStartRandomMessage and
 * pendingNewerRedRefresh decide which requests may run.
 */
package com.garrilix.group.chat_group.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.dialog.ADTransitionDialog
import com.garrilix.common.event.ChatGroupFinishEvent
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.network.ChatGroupPresenter
import com.garrilix.common.network.Status
import com.garrilix.common.network.DataState
import com.garrilix.common.utils.ActivityStateUtils
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.PopupUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.utils.UserUtils
import com.garrilix.group.R
import com.garrilix.group.chat_group.bean.MessageLeftADBean
import com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.group.chat_group.bean.MessageLeftTextBean
import com.garrilix.group.chat_group.bean.MessageRightTextBean
import com.garrilix.group.chat_group.ui.dialog.ChatGroupInputDialog
import com.garrilix.group.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog
import com.garrilix.group.chat_group.ui.dialog.ChatGroupRedArrivedDialog
import com.garrilix.group.databinding.ChatGroupMoneyWithdrawBinding
import com.garrilix.group.databinding.FragmentChatGroupBinding
import com.garrilix.group.helper.WithdrawEntryHelper
import com.garrilix.group.ui.fragment.NineLotteryFragment
import com.garrilix.group.viewmodel.ChatGroupViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.core.BasePopupView
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdPresenterManager
import unnamed.AppConfig
import unnamed.AppConfig2
import unnamed.px2dp
import unnamed.Logger
import unnamed.MessageLeftAdAdapter
import unnamed.MessageLeftRedEnvelopeListener
import unnamed.MessageLeftTextViewBinder
import unnamed.MmkvStore
import unnamed.NetworkChangeReceiver
import unnamed.RedEnvelopeLeftBinder
import unnamed.RightTextBinder
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

/**
 * Acts as the layout's presenter through ChatGroupPresenter; onRetry reloads the page as a fresh
 * entry (action 1).
 */
class ChatGroupFragment : BaseDbFragment<ChatGroupViewModel, FragmentChatGroupBinding>(), ChatGroupPresenter {
    /**
     * The adapter's items are reassigned to messageList after each change, so both name one list
     * and every notified position is an index into it.
     */
    private val mAdapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * Set on each envelope click that passes checkRedEnvelopeState; later claim, expiry and result
     * handling all read and update this one bean, so a newer click replaces the target of any
     * result still pending.
     */
    internal var currentRedEnvelope: MessageLeftRedEnvelopeBean? =
        null //用户当前点击的红包
    private var networkReceiver: NetworkChangeReceiver? =
        null //用于监听网络是否变化
    /**
     * Read in initView from saved state or arguments. Group 1 holds back random messages around
     * newer envelopes, groups 1 and 2 use isRedWaiting and end older open envelopes, and group 3
     * runs the envelope countdown. It is sent as toString(), so a null goes out as "null".
     */
    internal var groupType: Int? = -1 //当前群组的类型
    private var groupName: String? = "" //当前群组的名字
    /**
     * Reassigned from addMessage's return value on each add; addMessage hands back the same list
     * it was given for any non-null message.
     */
    private var messageList: MutableList<Any>? =
        mutableListOf() //用于显示消息的集合
    private val gson by lazy {
        Gson()
    }
    /**
     * Makes onResume load the page (action 1) only once per fragment instance.
     */
    private var isFirstResume = true //当前是否是第一次显示
    /**
     * Replaced by every page response, failures included, so it may hold null data; the defaults
     * used below (ad_msg_rate 5, appear_ad_msg_num 3, static_oper_time 0) apply while a field is
     * null.
     */
    private var pageBean: ChatGroupPageBean? = null //页面中的一些配置
    /**
     * Starts as an empty bean; updateCurrentPageState copies balance and task fields into it, and
     * responsePageRefresh replaces it whole.
     */
    private var refreshBean: ChatGroupPageRefreshBean? = ChatGroupPageRefreshBean() //用于更新页面的数据
    /**
     * Only one countdown runs at a time, because goCountDownForSpellSpeedGroup returns early while
     * this job exists and is not completed.
     */
    private var spellSpeedJob: Job? = null //拼手速群组中的定时任务
    /**
     * In groups 1 and 2 this is true from an envelope click until a claim result, an expiry or an
     * expired newer-envelope check clears it. While it is true, random messages are requested with
     * "2" instead of "0", and a repeat click skips resetRedEnvelopeState.
     */
    @Volatile
    private var isRedWaiting = false

    /**
     * Each view-model stream maps to one response method, and most of them return at once when
     * isStateInvalid() is true, so results that come after the page is unusable are dropped.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.pageData.observe(this) {
            responseChatPageState(it)
        }
        mViewModel.messageBack.observe(this) {
            responseMessageBack(it)
        }
        mViewModel.redResult.observe(this) {
            responseRedEnvelopeReceiveState(it)
        }
        mViewModel.expiredState.observe(this) {
            // A null value counts as not expired.
            responseOutDateState(it == true)
        }
        mViewModel.pageRefresh.observe(this) {
            responsePageRefresh(it)
        }
        mViewModel.newerRedExpire.observe(this) {
            responseNewerRedOverdueResult(it)
        }
        mViewModel.messageBackResult.observe(this) {
            responseNewerRedResult(it)
        }
        mViewModel.feedMessage.observe(this) {
            responseFeedList(it)
        }
        mViewModel.randomMessage.observe(this) {
            responseRandomMessage(it)
        }
        mViewModel.nextRed.observe(this) {
            responseFeedNextRedEnvelope(it)
        }
    }

    /**
     * 请求页面数据
     */
    private fun requestPageData(
        pageAction: Int,
        currentSequence: Int? = 1
    ) {
        // The action and group go out as strings. Action 1 is the entry load from onResume and
        // onRetry, and 2 is pull-to-refresh; updateCurrentPageState later branches on the
        // pageActionType the response carries.
        mViewModel.requestPageData(
            pageAction.toString(),
            groupType.toString(),
            currentSequence
        )
    }

    /**
     * 收到红包之后展示红包到账的弹窗
     * @param getMoney 本次领取的金额
     * @param mNeedSendNewMsg 弹窗关闭后是否需要继续发送新消息
     * @param backFromResultPage 是否从领取结果页返回
     */
    private fun showRedArrivedDialog(
        getMoney: String,
        mNeedSendNewMsg: Boolean? = false,
        backFromResultPage: Boolean? = false
    ) {
        // The balance strip's window y is measured on the first dialog while moneyRegionTop is at
        // or below zero, written to MmkvStore and passed to the dialog for its balance animation.
        if (moneyRegionTop <= 0) {
            //获取余额区域的位置，用于余额到账动画
            val moneyRegionLocation = intArrayOf(0, 0)
            // getLocationInWindow fills the array with x at index 0 and y at index 1.
            mDatabind.moneyLayout.root.getLocationInWindow(moneyRegionLocation)
            moneyRegionTop = moneyRegionLocation[1]
            MmkvStore.putInt(
                "KEY_CHAT_GROUP_MONEY_REGION_TOP",
                moneyRegionTop
            )
            Logger.d(
                ChatGroupFragment::class.java.simpleName,
                "money_region_x:${px2dp(moneyRegionLocation[0])},y:${px2dp(moneyRegionLocation[1])}"
            )
        }
        // The first callback runs when the dialog closes: it refreshes the balance, may show ads
        // and, if asked, restarts the group's message flow. The second callback starts a withdraw
        // through the Controller.
        ChatGroupRedArrivedDialog.show(
            activity,
            refreshBean?.user_money ?: "0.00",
            getMoney,
            moneyRegionTop,
            {
                //请求页面刷新数据
                requestPageRefreshData()
                // Only hb_type 2 claims feed the small-envelope ad count in checkCpadReward.
                if (currentRedEnvelope?.hb_type == 2) {
                    checkCpadReward()
                }
                // Only returns from the result page count toward the back-count ad.
                if (backFromResultPage == true) {
                    checkBackFromResult()
                }
                // Group 1 re-enables the random chain and schedules one message; group 3 marks a
                // next-envelope request pending and sends it if the page is visible and in front.
                if (mNeedSendNewMsg == true) {
                    when (groupType) {
                        1 -> {
                            canStartRandomMessage = true
                            startDelayOneRandomMessage(7)
                        }
                        //拼手速
                        3 -> {
                            pendingNewerRedRefresh = true
                            refreshNewerRedFromOutside()
                        }
                    }
                }
            },
            {
                mDatabind.controller?.withdraw()
            }
        )
    }

    /**
     * Marks the clicked envelope as claimed (status 2) in both the bean and its row, then shows
     * the result now or, if the fragment is not resumed, leaves a flag for onResume.
     */
    private fun responseRedEnvelopeReceiveState(redResult: ChatGroupResultBean?) {
        if (isStateInvalid()) {
            return
        }
        // A null result changes nothing and leaves isRedWaiting as it is.
        redResult ?: return
        // a page that started no claim (one recreated) leaves the last claim's replayed result alone
        currentRedEnvelope ?: return
        // Setting the status on the bean first makes checkRedEnvelopeState reject a later click on
        // the same envelope with the claimed tip.
        currentRedEnvelope?.hb_status = 2
        updateRedEnvelopeStatus(
            currentRedEnvelope,
            2
        )
        if (isResumed) {
            handleResultBean(redResult)
        } else {
            // onResume reads mViewModel.redResult.value again, so whatever result is latest by
            // then is the one shown.
            pendingResumeRedResult = true
        }
        // Only groups 1 and 2 set isRedWaiting on click, so only they clear it here.
        if (groupType == 1 || groupType == 2) {
            isRedWaiting = false
        }
    }

    /**
     * 展示领取红包的结果
     */
    private fun showRedResultPage(it: ChatGroupResultBean) {
        // Stamps the group type into the result, serialises it with Gson as the result fragment's
        // argument and opens it in a host activity through resultLauncher; a RESULT_OK return
        // shows the arrival dialog.
        it.group_type = groupType
        val redResultFragment = ChatGroupResultFragment()
        redResultFragment.arguments = bundleOf(
            "chat_group_take_red_result" to gson.toJson(
                it
            )
        )
        // When newIntent gives null, no page opens and no dialog follows.
        BaseReplaceFragmentActivity.newIntent(redResultFragment, activity)?.let { resultLauncher?.launch(it) }
    }

    private fun responsePageRefresh(data: ChatGroupPageRefreshBean?) {
        if (isStateInvalid()) {
            return
        }
        data ?: return
        // The whole bean is replaced, and the balance text and withdraw progress are redrawn from
        // it.
        this@ChatGroupFragment.refreshBean = data
        updateMoneyProgress()
    }

    /**
     * 响应页面的基本信息
     */
    private fun responseChatPageState(it: DataState<ChatGroupPageBean>?) {
        // The binding gets every state, loading and errors included, before the validity check, so
        // the page's state view updates even when the rest is skipped.
        mDatabind.setPageState(it)
        if (isStateInvalid()) {
            return
        }
        it ?: return
        // pageBean takes the data even from a failed state; the list and header are only rebuilt
        // on SUCCESS.
        pageBean = it.data
        if (it.status == Status.SUCCESS) {
            updateCurrentPageState()
        }
    }

    /**
     * Appends only the first message of the feed list. Notifications use insertPosition, set by
     * the adapter observer when it asked for the feed, and fall back to the last row while it is
     * still -1.
     */
    private fun responseFeedList(data: ChatGroupFeedMessageBean?) {
        if (isStateInvalid()) {
            return
        }
        data ?: return
        if ((data.list?.size ?: 0) <= 0) {
            return
        }
        // addMessage always appends at the end of the list.
        messageList = addMessage(data.list?.get(0), messageList!!)
        mAdapter.items = messageList!!
        val messageSize = messageList?.size ?: 0
        if (messageSize > 1) {
            var insertPosition = this.insertPosition
            if (insertPosition == -1) {
                insertPosition = messageSize - 1
            }
            // A recorded position past the end of the list is not notified.
            if (insertPosition < mAdapter.items.size) {
                mAdapter.notifyItemInserted(insertPosition)
                // Notifies from the item before the insert point to the end, so the previous row
                // rebinds too; for an append at position 5 of 6 items this is rows 4 and 5.
                mAdapter.notifyItemRangeChanged(insertPosition - 1, messageSize - insertPosition + 1)
            }
            // Auto-scroll is off while the user touches the list and for static_oper_time seconds
            // after the finger lifts.
            if (isAutoScrollEnabled) {
                mDatabind.recyclerView.smoothScrollToPosition(messageSize - 1)
            }
        }
    }

    /**
     * Handles the next-envelope response for group 3. A finish flag shows the run-out tip; an
     * empty answer re-arms pendingNewerRedRefresh, so a later network change or dialog close asks
     * again; otherwise the first message is appended and, if the response holds an envelope, a new
     * countdown starts.
     */
    private fun responseFeedNextRedEnvelope(data: ChatGroupGetNextRedBean?) {
        if (isStateInvalid()) {
            return
        }
        // A finished response neither appends nor re-arms the pending flag, so no further
        // next-envelope request is made from here.
        if (data?.finish == true) {
            ToastUtil.show(
                getString(
                    R.string.chat_group_tip_red_run_out,
                    TextConstants.getText12()
                )
            )
            return
        }
        if (data == null || (data.list?.size ?: 0) <= 0) {
            pendingNewerRedRefresh = true
            return
        }
        messageList = addMessage(data.list?.get(0), messageList!!)
        mAdapter.items = messageList!!
        val messageSize = messageList?.size ?: 0
        if (messageSize > 1) {
            // Notifies the new last row and the one before it: with 6 items, an insert at 5 and
            // changes at 4 and 5.
            mAdapter.notifyItemInserted(messageSize - 1)
            mAdapter.notifyItemRangeChanged(messageSize - 2, 2)
            if (isAutoScrollEnabled) {
                mDatabind.recyclerView.smoothScrollToPosition(messageSize - 1)
            }
        }
        // Searches the whole response list for type 1, though only its first item was added.
        val messageIndex = data.list?.indexOfFirst { it.type == 1 } ?: -1
        if (groupType == 3 && messageIndex != -1) {
            //拼手速
            goCountDownForSpellSpeedGroup()
        }
    }

    /**
     * Each response, empty or not, schedules the next random message, so random messages form a
     * chain that waits ad_msg_rate seconds between requests; the number passed is only logged.
     */
    private fun responseRandomMessage(data: ChatGroupRandomMessageBean?) {
        if (isStateInvalid()) {
            return
        }
        val dataSize = data?.list?.size ?: 0
        if (data != null && dataSize > 0) {
            val messageIndex = data.list?.indexOfFirst { it.type == 1 } ?: -1
            // Ending the older open envelope happens before the new message is added, so
            // finishTakeLastRed cannot mark the new envelope.
            if (messageIndex != -1) {
                //有新的红包时结束上一个可领取的红包
                finishTakeLastRed()
            }
            messageList = addMessage(data.list?.get(0), messageList!!)
            mAdapter.items = messageList!!
            val messageSize = messageList?.size ?: 0
            if (messageSize > 1) {
                mAdapter.notifyItemInserted(messageSize - 1)
                mAdapter.notifyItemRangeChanged(messageSize - 2, 2)
                if (isAutoScrollEnabled) {
                    mDatabind.recyclerView.smoothScrollToPosition(messageSize - 1)
                }
            }
            if (groupType == 3 && messageIndex != -1) {
                //拼手速
                goCountDownForSpellSpeedGroup()
            }
            startDelayOneRandomMessage(4)
        } else {
            startDelayOneRandomMessage(3)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun responseMessageBack(data: ChatGroupMessageBackBean?) {
        if (isStateInvalid()) {
            return
        }
        data ?: return
        val list = data.list
        val messageIndex = data.list?.indexOfFirst { it.type == 1 } ?: -1
        // The older open envelope is ended before the new ones are added, so the new envelope
        // stays open.
        if (messageIndex != -1) {
            //有新的红包时结束上一个可领取的红包
            finishTakeLastRed()
        }
        if (!list.isNullOrEmpty()) {
            list.forEach { messageBean ->
                messageList = addMessage(messageBean, messageList!!)
            }
        }
        mAdapter.items = messageList!!
        mAdapter.notifyDataSetChanged()
        mDatabind.recyclerView.scrollToPosition((messageList?.size ?: 0) - 1)
        if (groupType == 3 && messageIndex != -1) {
            //拼手速
            goCountDownForSpellSpeedGroup()
        }
    }


    /**
     * 展示输入弹窗
     */
    private fun showInputDialog() {
        // Reuses the existing dialog unless a send was made with fromAction 1, which sets
        // isSentFromInput and makes a new dialog be built here.
        inputDialog?.requestFocus()
        if (inputDialog != null && !isSentFromInput) {
            if (inputDialog?.isPopupDismissed == true) {
                inputDialog?.show()
            }
        } else {
            isSentFromInput = false
            inputDialog = ChatGroupInputDialog.show(
                activity,
                {
                    // The first callback mirrors each text change into the send button's activated
                    // state and the view model; the second sends with fromAction 2, which leaves
                    // isSentFromInput untouched.
                    mDatabind.inputLayout.tvSend.isActivated = !TextUtils.isEmpty(it)
                    mViewModel.inputText.value = it.trim()
                },
                {
                    mDatabind.controller?.sendMessage(2)
                    Logger.d(ChatGroupFragment::class.java.simpleName, "send_content:$it")
                }
            )
        }
    }

    /**
     * 拼手速群组红包倒计时
     */
    private fun goCountDownForSpellSpeedGroup() {
        // Starts the group-3 countdown on the first open envelope (hb_status 1) in list order,
        // using its expire value as whole seconds.
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "spell_speed_group_count_down_job:${spellSpeedJob?.isCompleted}  ${spellSpeedJob?.isCancelled} ${spellSpeedJob?.isActive}"
        )
        // With no job yet, isCompleted is null rather than false, so the first call goes on.
        if (spellSpeedJob?.isCompleted == false) {
            return
        }
        //查找第一条可领取的红包
        var currentRed: MessageLeftRedEnvelopeBean? = null
        for (itemPosition in 0 until mAdapter.items.size) {
            val redEnvelope = mAdapter.items[itemPosition] as? MessageLeftRedEnvelopeBean
            if (redEnvelope != null && redEnvelope.hb_status == 1) {
                currentRed = redEnvelope
                break
            }
        }
        // expire is treated as whole seconds. The countdown ticks once per second, so expire = 10
        // marks the envelope invalid after about 10 s.
        val coutDownTime: Int = currentRed?.expire ?: 0
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "spell_speed_group_count_down:$coutDownTime"
        )
        // With no open envelope, or an expire at or below zero, nothing starts and so no
        // next-envelope request follows from here.
        if (currentRed != null && coutDownTime > 0) {
            // The job runs on the main dispatcher inside lifecycleScope, so it is cancelled when
            // the fragment's lifecycle is destroyed.
            spellSpeedJob = lifecycleScope.launch(Dispatchers.Main) {
                // Each second the envelope shows the seconds left; at the end it is invalid.
                with(SpellSpeedCountDown(coutDownTime, currentRed, this@ChatGroupFragment)) { countDown() }
            }
            // A completion with no throwable means the countdown ran to its end. Cancellation by
            // an envelope click or onDestroyView passes a CancellationException, so no next
            // envelope is asked for.
            spellSpeedJob?.invokeOnCompletion { throwable ->
                Logger.d(
                    ChatGroupFragment::class.java.simpleName,
                    "start_next_red:${throwable?.localizedMessage}  ${throwable?.message}"
                )
                if (throwable == null) {
                    //倒计时正常结束，请求下一个红包
                    pendingNewerRedRefresh = true
                    refreshNewerRedFromOutside()
                }
            }
        }
    }

    /**
     * 展示新消息
     * @param item 新的消息
     * @param messageList 消息集合
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addMessage(
        item: ChatGroupMessageBean?,
        messageList: MutableList<Any>
    ): MutableList<Any>? {
        // Turns a server message into a typed bean and appends it to the given list, returning
        // that list; a null message returns null instead.
        item ?: return null
        // A new envelope always starts open (status 1), whatever status the server sent.
        if (item.type == 1) {
            item.hb_status = 1
        }
        item.group_type = groupType
        // Serialising and then parsing as the target class copies the shared fields into the typed
        // bean, and the adapter picks each row's binder by that class.
        val json = gson.toJson(item)
        val classType = when (item.type) {
            1 -> {
                MessageLeftRedEnvelopeBean::class.java
            }
            2 -> {
                MessageLeftTextBean::class.java
            }
            3 -> {
                MessageRightTextBean::class.java
            }
            4 -> {
                MessageLeftADBean::class.java
            }
            else -> {
                // Unknown types have no binder registered, so that message is dropped. A parse
                // failure is swallowed, so that message is dropped without an error too.
                return messageList
            }
        }
        try {
            val itemBean = gson.fromJson(
                json,
                classType
            )
            messageList.add(itemBean)
        } catch (e: Throwable) {
        }
        return messageList
    }

    /**
     * Set when a result page opens for group 3 or for a newer envelope; the next RESULT_OK return
     * consumes it and asks the arrival dialog to restart messages when it closes.
     */
    private var isTakingMoneyFromResult = false
    /**
     * Posted 10 s after a group 1 page loads with a newer envelope in the list; a click on a newer
     * envelope removes it, leaving the chain to the claim's outcome.
     */
    private val enableRandomRunnable = Runnable {
        canStartRandomMessage = true
        startDelayOneRandomMessage(1)
    }
    /**
     * Written from the touch listener and the runnable below and read in the append paths; false
     * while the user is handling the list.
     */
    @Volatile
    private var isAutoScrollEnabled = true
    /**
     * Runs static_oper_time seconds after the finger lifts: it turns auto-scroll back on and
     * scrolls to the last row when there is one.
     */
    private val resumeScrollRunnable = Runnable {
        Logger.d("ChatGroupFragment", "list_up_count_down_can_scroll")
        isAutoScrollEnabled = true
        val messageSize = mAdapter.items.size
        if (messageSize <= 0) {
            return@Runnable
        }
        mDatabind.recyclerView.smoothScrollToPosition(messageSize - 1)
    }


    /**
     * Click path for an envelope row: validity and state checks, then the bean is recorded, then
     * per-group side effects, then claiming by envelope type.
     */
    private val groupRedEnvelopeListener = object : MessageLeftRedEnvelopeListener {
        override fun onClick(redEnvelopeBean: MessageLeftRedEnvelopeBean) {
            if (isStateInvalid()) {
                return
            }
            if (checkRedEnvelopeState(redEnvelopeBean).not()) {
                //进行领取状态判断
                return
            }
            currentRedEnvelope = redEnvelopeBean //记录当前用户点击的红包
            // resetRedEnvelopeState runs only when no claim is waiting, so a repeat click while
            // waiting keeps the claim result still to come.
            if (groupType == 1 || groupType == 2) {
                if (isRedWaiting.not()) {
                    mViewModel.resetRedEnvelopeState()
                }
                isRedWaiting = true
            }
            // Types 3 and 4 are the newer envelopes, which take the expiry check before being
            // claimed.
            val isNewer =
                redEnvelopeBean.hb_type == 3 || redEnvelopeBean.hb_type == 4
            Logger.d(
                ChatGroupFragment::class.java.simpleName,
                "is_newer:${isNewer}  red_type:${redEnvelopeBean.hb_type}"
            )
            when (groupType) {
                1 -> {
                    if (isNewer) {
                        //点击新人红包后停止延迟开启的随机消息
                        mDatabind.recyclerView.removeCallbacks(enableRandomRunnable)
                        // Type 4 in group 1 goes straight to the expiry check with no ad
                        // transition; type 3 falls through to the transition, which then checks
                        // expiry.
                        if (redEnvelopeBean.hb_type == 4) {
                            checkNewerRedExpire(1)
                            return
                        }
                    }
                }
                // Cancelling the countdown on click also stops it from asking for the next
                // envelope, since only a normal completion does that.
                3 -> {
                    //拼手速群组的定时任务停止
                    if (spellSpeedJob?.isCancelled == false || spellSpeedJob?.isCompleted == false || spellSpeedJob?.isActive == true) {
                        spellSpeedJob?.cancel()
                    }
                }
            }
            // Types 1 and 3 show an ad transition first; type 2 needs a watched ad when ad_status
            // is 1; every other type is claimed at once.
            when (redEnvelopeBean.hb_type) {
                1, 3 -> {
                    ADTransitionDialog.show(
                        activity
                    ) {
                        if (isNewer) {
                            checkNewerRedExpire(3)
                        } else {
                            takeRedEnvelope(1)
                        }
                    }
                }
                2 -> {
                    if (redEnvelopeBean.ad_status == 1) {
                        //需要看广告才能领取: the video's end (ChatGroupFinishEvent) takes the envelope
                        ADTransitionDialog.showWithTip(
                            activity,
                            "观看5s广告即可${TextConstants.getRewardText()}",
                            OpenRedEnvelopeAction(this@ChatGroupFragment, false)
                        )
                    } else {
                        takeRedEnvelope(2)
                    }
                }
                else -> {
                    takeRedEnvelope(2)
                }
            }
        }


    }

    /**
     * Registers one binder per message class, matching the four classes addMessage produces and
     * the right-text bean sendMessage adds.
     */
    private fun initAdapter() {
        mAdapter.register(
            MessageLeftTextBean::class.java,
            MessageLeftTextViewBinder()
        )
        mAdapter.register(
            MessageRightTextBean::class.java,
            RightTextBinder()
        )
        mAdapter.register(
            MessageLeftRedEnvelopeBean::class.java,
            RedEnvelopeLeftBinder(groupRedEnvelopeListener)
        )
        mAdapter.register(
            MessageLeftADBean::class.java,
            MessageLeftAdAdapter()
        )
        // Counts inserted non-ad rows. When the count reaches appear_ad_msg_num (3 if unset) it
        // records insertPosition as the row after the insert start, requests one feed message and
        // resets the count. With 3: single inserts at 4, 5 and 6 bring the count to 3, so the
        // insert at 6 sets insertPosition to 7. notifyDataSetChanged calls onChanged, not this
        // method, so full redraws are not counted.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                Logger.d(
                    ChatGroupFragment::class.java.simpleName,
                    "has_data_insert:itemCount=$positionStart  itemCount=$itemCount currentInsertMsgCount=${currentInsertMsgCount} appear_ad_msg_num=${pageBean?.appear_ad_msg_num}"
                )
                // An ad row at the start of an insert is neither counted nor allowed to trigger a
                // request.
                if (mAdapter.items[positionStart] is MessageLeftADBean) {
                    //出现的是广告位，不需要再次进行请求了
                    return
                }
                //在appear_ad_msg_num条聊天信息之后（包括该条信息）展示广告。
                currentInsertMsgCount += itemCount
                Logger.d(
                    ChatGroupFragment::class.java.simpleName,
                    "final_currentInsertMsgCount=$currentInsertMsgCount"
                )
                //appear_ad_msg_num与当前已经出现的消息进行比较，如果大于等于，则请求广告消息，然后重置 currentInsertMsgCount
                if (currentInsertMsgCount >= (pageBean?.appear_ad_msg_num ?: 3)) {
                    Logger.d(
                        ChatGroupFragment::class.java.simpleName,
                        "final_current_insert_position=$currentInsertMsgCount"
                    )
                    insertPosition = positionStart + 1
                    requestOneFeedMessage()
                    currentInsertMsgCount = 0
                }

            }
        })
        mDatabind.recyclerView.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // With no item animator, the insert and change notifications redraw rows without
            // animation.
            itemAnimator = null
            adapter = this@ChatGroupFragment.mAdapter
        }
    }

    override fun initData() {
        mDatabind.let { thisDatabind ->
            thisDatabind.lifecycleOwner = this@ChatGroupFragment
            thisDatabind.setController(Controller())
            thisDatabind.setPresenter(this@ChatGroupFragment)
            thisDatabind.setViewModel(mViewModel)
            // The header shows the bare group name until a successful page response adds the
            // people count.
            thisDatabind.headerText.text = groupName
        }
    }

    /**
     * Click handlers bound from the layout; as an inner class they act directly on this fragment's
     * state.
     */
    inner class Controller {
        //返回
        fun back() {
            Logger.d(ChatGroupFragment::class.java.simpleName, "click_back")
            activity?.finish()
        }

        /**
         * fromAction 1 marks a send that makes the next showInputDialog build a new dialog; the
         * dialog itself sends with 2.
         */
        fun sendMessage(fromAction: Int) {
            if (LoginUtils.isIntervalPassed("send_msg", 800).not()) {
                return
            }
            Logger.d(ChatGroupFragment::class.java.simpleName, "click_send")
            val inputText = mViewModel.inputText.value?.trim()
            if (TextUtils.isEmpty(inputText)) {
                ToastUtil.show(getString(R.string.chat_group_what_you_say))
                return
            }
            if (messageList == null || isStateInvalid()) {
                return
            }
            val message = MessageRightTextBean()
            message.msg = inputText
            val userRealName = AppConfig.getInstance().nickname
            // The nickname falls back to a fixed display name when empty.
            message.name = if (TextUtils.isEmpty(userRealName)) "我" else userRealName
            message.touxiang = AppConfig.getInstance().headImg
            message.type = 3
            if (fromAction == 1) {
                isSentFromInput = true
            }
            mViewModel.inputText.value = ""
            mDatabind.inputLayout.tvSend.isActivated = false
            // The sent message goes straight into the shared list, so the adapter already holds it
            // when the last two rows are notified below.
            messageList?.add(message)
            val messageSize = messageList?.size ?: 0
            if (messageSize > 1) {
                mAdapter.notifyItemInserted(messageSize - 1)
                mAdapter.notifyItemRangeChanged(messageSize - 2, 2)
                mDatabind.recyclerView.scrollToPosition(messageSize - 1)
                // The server's replies arrive through messageBack and are appended by
                // responseMessageBack.
                mViewModel.requestMessageBack(groupType.toString())
            }
        }

        /**
         * 额外提现任务
         */
        fun takeExtraWithdraw() {
            // Checks in order: remaining chances (sy_dk_num), then the task's video_num, then
            // whether user_video_num has reached it. Example: video_num 5, user_video_num 3 and
            // sy_dk_num 1 show the tip dialog with 2 videos left; with user_video_num 5 the
            // lottery fragment opens instead.
            if (LoginUtils.isIntervalPassed("send_msg", 800).not()) {
                return
            }
            val videoAdCount = refreshBean?.ew_tx_task?.video_num ?: 0
            val watchAdCount = refreshBean?.ew_tx_task?.user_video_num ?: 0
            val surplusWithdrawCount = refreshBean?.ew_tx_task?.sy_dk_num ?: 0
            if (surplusWithdrawCount <= 0) {
                ToastUtil.show("今日${TextConstants.getText15()}机会已用完，请明日再来！")
                return
            }
            // With no video task, the progress strip is hidden as well.
            if (videoAdCount <= 0) {
                mDatabind.moneyWithdrawLayout.root.gone()
                ToastUtil.show("暂无${TextConstants.getText16()}${TextConstants.getText15()}任务！")
                return
            }
            if (watchAdCount >= videoAdCount) {
                NineLotteryFragment.newInstance().setCloseListener(ChatGroupControllerCloseListener(this@ChatGroupFragment))
                    .show2(parentFragmentManager)
                return
            }
            ChatGroupMoneyWithdrawTipDialog.show(activity, videoAdCount - watchAdCount, surplusWithdrawCount)
        }

        /**
         * 提现
         */
        fun withdraw() {
            Logger.d(ChatGroupFragment::class.java.simpleName, "click_withdraw")
            // Nothing happens until a page or refresh response has supplied hb_tx_task.
            if (refreshBean?.hb_tx_task == null) return
            Logger.d(
                ChatGroupFragment::class.java.simpleName,
                "withdraw_info_json:${gson.toJson(refreshBean?.hb_tx_task)}"
            )
            // Passes the balance as a double (0.0 when unset) with the task's total and claimed
            // counts.
            WithdrawEntryHelper.instance.goWithdraw(
                activity,
                this@ChatGroupFragment,
                refreshBean?.user_money?.toDouble() ?: 0.0,
                refreshBean?.hb_tx_task?.total_num ?: 0,
                refreshBean?.hb_tx_task?.lq_num ?: 0,
                enterPageCallBack = ChatGroupControllerWithdrawCallback(this@ChatGroupFragment)
            )
        }
    }

    /**
     * Synchronized on the fragment. The number passed is only logged. The gates run in order:
     * state and loading, page data and visibility, then foreground and canStartRandomMessage. On
     * the first resume, pageData has no data yet, so the call returns and updateCurrentPageState
     * starts the chain later.
     */
    @Synchronized
    internal fun startDelayOneRandomMessage(from: Int) {
        activity ?: return
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "start_one_random_message_call_position:$from"
        )
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "start_one_random_message:${mViewModel.getOneRandomLoading()} ${mViewModel.pageData.value?.data != null}   isVisible=$isVisible  isResumed=$isResumed isHidden=$isHidden${ActivityStateUtils.isForeground(activity!!)}  $canStartRandomMessage"
        )
        //随机消息正在请求，不再请求
        if (isStateInvalid() || mViewModel.getOneRandomLoading()) {
            return
        }
        //页面数据未加载或页面不可见时不再请求
        if (mViewModel.pageData.value?.data == null || !isVisible) {
            return
        }
        if (!ActivityStateUtils.isForeground(activity!!) || !canStartRandomMessage) {
            //页面不在前台时不再请求
            return
        }
        // Any existing job not already cancelled is cancelled, so at most one delayed request is
        // pending.
        if (randomMessageJob?.isCancelled == false || randomMessageJob?.isCompleted == false || randomMessageJob?.isActive == true) {
            randomMessageJob?.cancel()
        }
        randomMessageJob = lifecycleScope.launch {
            // ad_msg_rate is in seconds: 8 waits 8000 ms, and a null config waits 5000 ms.
            delay((pageBean?.ad_msg_rate ?: 5) * 1000L) //随机消息延迟展示
            // Visibility and state are checked again because they may change during the delay.
            if (isVisible.not() || isStateInvalid()) {
                return@launch
            }
            mViewModel.requestOneRandomMessage(
                groupType.toString(),
                if (!isRedWaiting && groupType != 3) "0" else "2"
            )
        }
    }

    private var randomMessageJob: Job? = null

    /**
     * Same gates as the random chain, but with no delay and no canStartRandomMessage check; the
     * view model's feed loading flag blocks overlapping requests.
     */
    private fun requestOneFeedMessage() {
        activity ?: return
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "request_one_feed_message:${mViewModel.getFeedLoading()} ${mViewModel.pageData.value?.data != null}   $isVisible  ${ActivityStateUtils.isForeground(activity!!)}"
        )
        if (isStateInvalid() || mViewModel.getFeedLoading()) {
            return
        }
        if (mViewModel.pageData.value?.data == null || !isVisible) {
            return
        }
        if (!ActivityStateUtils.isForeground(activity!!) || !isVisible || isStateInvalid()) {
            return
        }
        mViewModel.requestOneFeedMessage()
    }

    /**
     * Remembers the threshold last used by this instance; a new instance starts at 0, so its first
     * check resets the stored count.
     */
    private var lastBackFromResultNum = 0

    /**
     * 如果回退到该页面，需要进行判断
     * 回退次数达到配置的数量时展示广告
     */
    private fun checkBackFromResult() {
        // Counts returns from the result page across launches in MmkvStore and shows ad 2501 when
        // the count reaches cpad_switch_reward_run_view. With 3, in one instance, the stored count
        // goes 1, 2, then the third return shows the ad and stores 0; a value of 0 turns counting
        // off.
        val curBackFromResultNum = pageBean?.cpad_switch_reward_run_view ?: 0
        if (curBackFromResultNum > 0) {
            var backFromCount = MmkvStore.getInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", 0)
            if (lastBackFromResultNum != curBackFromResultNum) {
                lastBackFromResultNum = curBackFromResultNum
                backFromCount = 0
            }
            backFromCount++
            Logger.d(
                ChatGroupFragment::class.java.simpleName,
                "back_from_count=$backFromCount  curBackFromResultNum=$curBackFromResultNum"
            )
            if (backFromCount >= curBackFromResultNum) {
                AdPresenterManager.showInterFullSingleAd(activity, 2501)
                backFromCount = 0
            }
            MmkvStore.putInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", backFromCount)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments are read first because everything after this reads groupType.
        initFragmentArgument(savedInstanceState)
        Logger.d(ChatGroupFragment::class.java.simpleName, "groupType:$groupType  groupName:$groupName")
        // Groups other than 1 may start random messages at once; group 1 waits until a page shows
        // no newer envelope, the delayed runnable runs or a claim finishes.
        if (groupType != 1) {
            canStartRandomMessage = true
        }
        // Pull-to-refresh stays off until updateCurrentPageState turns it on after the first
        // successful page.
        mDatabind.refreshLayout.setEnabledRefresh(false)
        val eventBus = EventBus.getDefault()
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this@ChatGroupFragment)
        }
        initViewHeight()
        //activity结果返回
        initResult()
        //初始化网络监听
        initNetwork()
        initPageSetting()
        initAdapter()
        initRecyclerViewTouchListener()
    }

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private fun initResult() {
        // A RESULT_OK return from the result page shows the arrival dialog with the money the page
        // sent back.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // A missing extra counts as "0.00", and toPlainString writes no exponent, so
                    // "1E+1" becomes "10".
                    val getMoney = BigDecimal(
                        it.data?.getStringExtra("chat_group_get_money") ?: "0.00"
                    ).toPlainString()
                    // The flag decides whether the dialog restarts the message flow when it
                    // closes.
                    if (isTakingMoneyFromResult) {
                        isTakingMoneyFromResult = false
                        showRedArrivedDialog(getMoney, true, true)
                    } else {
                        showRedArrivedDialog(getMoney, backFromResultPage = true)
                    }
                }
            }
    }

    override fun layoutId(): Int = R.layout.fragment_chat_group

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones initFragmentArgument reads first on recreation.
        outState.putInt("chat_group_type", groupType ?: -1)
        outState.putString("chat_group_name", groupName)
    }

    /**
     * 初始化View的高度
     */
    private fun initViewHeight() {
        StatusBarUtils.setTranslucent(activity)
        // The content container is given the status-bar height, since the status bar is made
        // translucent.
        ViewHeightUtils.setViewHeight(mDatabind.contentContainer, StatusBarUtils.getStatusBarHeight(activity))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerViewTouchListener() {
        // Returning false leaves scrolling to the RecyclerView while the listener only switches
        // auto-scroll.
        mDatabind.recyclerView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    Logger.d("ChatGroupFragment", "list_up_can_not_scroll")
                    // Auto-scroll comes back static_oper_time seconds after the finger lifts; at 0
                    // it is posted to run at once.
                    mDatabind.root.postDelayed(
                        resumeScrollRunnable,
                        (pageBean?.static_oper_time ?: 0) * 1000L
                    )
                }

                MotionEvent.ACTION_DOWN -> {
                    Logger.d("ChatGroupFragment", "list_down_can_not_scroll")
                    // A new touch cancels a pending resume, so auto-scroll stays off while the
                    // user holds the list.
                    mDatabind.root.removeCallbacks(resumeScrollRunnable)
                    isAutoScrollEnabled = false
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun initFragmentArgument(savedInstanceState: Bundle?) {
        // A saved bundle wins over arguments; its getInt never gives null, so with saved state
        // present the arguments are not read.
        groupType = savedInstanceState?.getInt(
            "chat_group_type",
            -1
        ) ?: arguments?.getInt(
            "chat_group_type",
            -1
        )
        groupName = savedInstanceState?.getString(
            "chat_group_name",
            ""
        ) ?: arguments?.getString(
            "chat_group_name",
            ""
        )
        // With saved state, getString yields a string and never false, so only a first start is
        // checked against the arguments' boolean, and false there throws.
        val isLegalJump: Any? = savedInstanceState?.getString(
            "chat_group_is_legal_jump",
            ""
        ) ?: arguments?.getBoolean(
            "chat_group_is_legal_jump",
            false
        )
        if (isLegalJump == false) {
            throw IllegalAccessError("Please use 'ChatGroupJumpHelper' to jump!")
        }
    }

    /**
     * 初始化界面配置
     */
    private fun initPageSetting() {
        // Pull-to-refresh loads page action 2, which adds the returned messages to the current
        // list.
        mDatabind.refreshLayout.setOnRefreshListener {
            if (isStateInvalid()) {
                return@setOnRefreshListener
            }
            requestPageData(2)
        }
        mDatabind.inputLayout.run {
            root.setOnClickListener {
                onInputClick(it)
            }
        }
    }

    private fun onInputClick(it: View?) {
        // Until the page data has loaded, the input dialog is not opened and a tip is shown.
        if (mViewModel.pageData.value?.data == null) {
            ToastUtil.show("请耐心等待页面数据加载完成！")
            return
        }
        showInputDialog()
    }

    override fun onDestroyView() {
        // PopupUtils popups such as the loading ones from the claim path are dismissed before the
        // view goes.
        PopupUtils.dismiss()
        // Cancelling the countdown here also keeps its completion from asking for the next
        // envelope.
        spellSpeedJob?.run {
            if (!isCancelled) {
                cancel()
            }
        }
        randomMessageJob?.run {
            if (!isCancelled) {
                cancel()
            }
        }
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        // Undoes the receiver registration made in initNetwork.
        activity?.unregisterReceiver(networkReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume tries to schedule a random message; only the first one loads the page.
        startDelayOneRandomMessage(2)
        if (isFirstResume) {
            isFirstResume = false
            requestPageData(1)
        }
        // A claim result that arrived while paused is handled now, read from the view model's
        // current value.
        if (pendingResumeRedResult) {
            pendingResumeRedResult = false
            handleResultBean(
                mViewModel.redResult.value
            )
        }
        StatusBarUtils.setTranslucent(activity)
    }

    private fun initNetwork() {
        networkReceiver = NetworkChangeReceiver()
        // Connectivity broadcasts restart the random chain and, in group 3, send any pending
        // next-envelope request.
        networkReceiver?.setOnNetworkChangeListener {
            if (!LoginUtils.isIntervalPassed("networkChange", 800)) {
                return@setOnNetworkChangeListener
            }
            startDelayOneRandomMessage(8)
            if (groupType == 3) {
                refreshNewerRedFromOutside()
            }
        }
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        activity?.registerReceiver(networkReceiver, filter)
    }

    internal fun updateRedEnvelopeStatus(
        bean: MessageLeftRedEnvelopeBean?,
        status: Int
    ) {
        // indexOf compares with equals; a bean not in the list (-1) changes nothing. Statuses set
        // here are 2 on claim, 3 when a newer envelope expired and 5 for ended envelopes.
        val itemPosition = mAdapter.items.indexOf(bean)
        if (itemPosition == -1) {
            return
        }
        if (mAdapter.items[itemPosition] is MessageLeftRedEnvelopeBean) {
            (mAdapter.items[itemPosition] as MessageLeftRedEnvelopeBean).hb_status = status
            mAdapter.notifyItemChanged(itemPosition)
        }
    }

    private var pendingResumeRedResult = false
    /**
     * Stays -1 until the adapter observer first asks for a feed message, then holds the last
     * position it recorded.
     */
    private var insertPosition = -1

    /**
     * 根据页面数据刷新标题、余额进度及消息列表
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateCurrentPageState() {
        // Runs on each successful page response: it enables pull-to-refresh, copies balance fields
        // into refreshBean, rebuilds (action 1) or extends (action 2) the list, redraws it,
        // scrolls, starts the group's message flow and may show the entry ad.
        mDatabind.refreshLayout.let {
            it.setEnabledRefresh(true)
            it.setRefreshing(false)
        }
        mDatabind.headerText.text = "$groupName(${pageBean?.people_num})"
        refreshBean?.let { bean ->
            bean.user_money = pageBean?.user_money
            // Task fields are copied only when refreshBean already holds an ew_tx_task object.
            bean.ew_tx_task?.let {
                it.sy_dk_num = pageBean?.sy_dk_num
                it.user_video_num = pageBean?.user_video_num
                it.video_num = pageBean?.video_num
                it.has_de_tx = pageBean?.has_de_tx
            }
            bean.hb_tx_task = pageBean?.hb_tx_task //更新余额相关信息
        }
        updateMoneyProgress()
        var scrollToWhichPosition = 0
        when (pageBean?.pageActionType) {
            1 -> {
                // Action 1 clears the list and rebuilds it from the response in order.
                messageList?.clear()
                val list = pageBean?.list
                if (!list.isNullOrEmpty()) {
                    list.forEach { messageBean ->
                        messageList = addMessage(messageBean, messageList!!)
                    }
                }
            }

            2 -> {
                // Action 2 ends any open envelope when the response holds a new one, builds the
                // new messages into a separate list, then puts them at the top when
                // pullMoreAddPosition is 1 and at the end otherwise.
                val messageIndex = pageBean?.list?.indexOfFirst { it.type == 1 } ?: -1
                if (messageIndex != -1) {
                    finishTakeLastRed()
                }
                var pullMoreList: MutableList<Any>? = mutableListOf()
                val list = pageBean?.list
                if (!list.isNullOrEmpty()) {
                    list.forEach { messageBean ->
                        pullMoreList = addMessage(
                            messageBean,
                            pullMoreList!!
                        )
                    }
                    val pullMoreSize = pullMoreList?.size ?: 0
                    if (pullMoreSize > 0) {
                        // With 4 new messages this is 3, the last new row when they go at the top.
                        scrollToWhichPosition = pullMoreSize - 1
                        messageList?.addAll(
                            if (pageBean?.pullMoreAddPosition == 1) {
                                0
                            } else {
                                mAdapter.items.size
                            },
                            pullMoreList!!
                        )
                    }
                }
            }
        }
        mAdapter.items = messageList!!
        // A full redraw does not call the observer's insert callback, so page loads do not count
        // toward the feed ad.
        mAdapter.notifyDataSetChanged()
        when (pageBean?.pageActionType) {
            1 -> {
                //进入新页面执行
                if (pageBean?.finish == true) {
                    ToastUtil.show(
                        getString(
                            R.string.chat_group_tip_red_run_out,
                            TextConstants.getText12()
                        )
                    )
                }
                // On entry the list scrolls to the last message.
                mDatabind.recyclerView.smoothScrollToPosition((messageList?.size ?: 0) - 1)
                if (groupType != 1) {
                    startDelayOneRandomMessage(6)
                } else {
                    // In group 1, a newer envelope (type 3 or 4) anywhere in the list delays the
                    // random chain by 10 s through enableRandomRunnable; otherwise it starts now.
                    if (currentRedEnvelopeExists(intArrayOf(3, 4))) {
                        //当前有新人红包，延迟开启随机消息
                        isPendingRandomDelay = true
                    } else {
                        canStartRandomMessage = true
                        startDelayOneRandomMessage(5)
                    }
                    if (isPendingRandomDelay) {
                        isPendingRandomDelay = false
                        mDatabind.recyclerView.postDelayed(
                            enableRandomRunnable,
                            10000L
                        )
                    }
                }
            }

            2 -> {
                mDatabind.recyclerView.scrollToPosition(scrollToWhichPosition)
            }
        }
        val messageIndex = pageBean?.list?.indexOfFirst { it.type == 1 } ?: -1
        if (groupType == 3 && messageIndex != -1) {
            //拼手速
            goCountDownForSpellSpeedGroup()
        }
        // The entry ad shows when the switch is on and either flag 52 is off or no entry has been
        // stored today. The current date is stored after the ad is shown.
        if (pageBean?.cpad_switch_mrscjrhbqym == 1 && (UserUtils.isFeatureEnabled(52).not() || UserUtils.getCurrentDate() !=
                MmkvStore.getString(
                    "KEY_ENTER_CHAT_GROUP",
                    ""
                )
            )
        ) {
            AdPresenterManager.showInterFullSingleAd(
                activity,
                2504
            )
            MmkvStore.putString(
                "KEY_ENTER_CHAT_GROUP",
                UserUtils.getCurrentDate()
            )
        }
    }

    private var isPendingRandomDelay = false //延迟开启随机消息

    /**
     * True when any envelope row has one of the given types; status is not checked, so a claimed
     * newer envelope also counts.
     */
    @Synchronized
    private fun currentRedEnvelopeExists(types: IntArray): Boolean {
        var redEnvelopeExists = false
        for (itemPosition in 0 until mAdapter.items.size) {
            val redEnvelope = mAdapter.items[itemPosition] as? MessageLeftRedEnvelopeBean ?: continue
            types.forEach {
                if (redEnvelope.hb_type == it) {
                    redEnvelopeExists = true
                }
            }
        }
        return redEnvelopeExists
    }

    /**
     * Set when a next-envelope request is wanted; refreshNewerRedFromOutside clears it only when
     * it actually sends, so a request wanted while hidden waits for the next network change or
     * dialog close.
     */
    private var pendingNewerRedRefresh = false

    /**
     * Rows inserted since the last feed request, reset to 0 each time one is made.
     */
    private var currentInsertMsgCount = 0
    private var moneyRegionTop: Int = 0

    /**
     * Never set back to false; it turns true at initView for groups other than 1, and for group 1
     * once a page has no newer envelope, the 10 s runnable runs, a newer envelope proves expired
     * or the arrival dialog restarts messages.
     */
    private var canStartRandomMessage = false

    /**
     * Kept between openings so showInputDialog can show the same popup again after it is
     * dismissed.
     */
    private var inputDialog: BasePopupView? = null
    /**
     * 发送消息后需要重新创建输入弹窗
     */
    private var isSentFromInput = false

    private fun updateMoneyProgress() {
        // A null balance becomes the text "null" through toString.
        mViewModel.money.value = refreshBean?.user_money.toString()
        mDatabind.moneyWithdrawLayout.updateProgress()
    }

    /**
     * Hidden once has_de_tx is 1 or when video_num is 0; otherwise shows user_video_num out of
     * video_num, such as 3/5.
     */
    @SuppressLint("SetTextI18n")
    private fun ChatGroupMoneyWithdrawBinding.updateProgress() {
        when {
            refreshBean?.ew_tx_task?.has_de_tx == 1 -> {
                //当前已经提现
                root.gone()
            }

            else -> {
                val takeDone = refreshBean?.ew_tx_task?.video_num ?: 0
                val videoProgress = refreshBean?.ew_tx_task?.user_video_num ?: 0
                if (takeDone > 0) {
                    if (root.visibility != View.VISIBLE) {
                        root.visible()
                    }
                    progress.max = takeDone
                    progress.progress = videoProgress
                    // The text reads back from the ProgressBar, which clamps progress to max, so 7
                    // watched of 5 shows 5/5.
                    tvProgressRadio.text = "${progress.progress}/${progress.max}"
                } else {
                    root.gone()
                }
            }
        }
    }

    override fun onRetry() {
        requestPageData(1)
    }

    /**
     * Marks only the first open envelope in list order with status 5; the return leaves the whole
     * method, not just the forEach.
     */
    private fun finishTakeLastRed() {
        if (groupType != 1 && groupType != 2) {
            return
        }
        Logger.d("ChatGroupFragment", "finish_took_last_red start")
        (0 until mAdapter.items.size).forEach {
            val item = mAdapter.items[it]
            if (item !is MessageLeftRedEnvelopeBean) {
                return@forEach
            }
            if (item.hb_status != 1) {
                return@forEach
            }
            Logger.d("ChatGroupFragment", "finish_took_last_red position=$it")
            updateRedEnvelopeStatus(
                item,
                5
            )
            return
        }
    }

    /**
     * Handles the end of a video only for events carrying this fragment's hashCode, so other
     * instances ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatGroupFinishEvent(event: ChatGroupFinishEvent?) {
        if (isStateInvalid()) {
            return
        }
        if (event == null) {
            return
        }
        val viewHashCode = event.pageHashCode
        if (viewHashCode == null || viewHashCode != hashCode()) {
            return
        }
        if (LoginUtils.isIntervalPassed("ChatGroupFinishEvent", 800).not()) {
            return
        }
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "finish_video_event:${gson.toJson(event)}"
        )
        // Rejects the event when the current envelope is no longer claimable or a claim or expiry
        // check is in flight.
        if (checkRedEnvelopeState(currentRedEnvelope).not()) {
            return
        }
        // For type 23001, finishFrom 1071 with action "take_newer_red" runs the expiry check,
        // while 1071 otherwise and 1072 to 1074 claim the current envelope.
        if (event.type == 23001) {
            if (currentRedEnvelope == null) {
                return
            }
            when (event.finishFrom) {
                1071 -> {
                    if (TextUtils.equals(event.action, "take_newer_red")) {
                        checkNewerRedExpire(2)
                    } else {
                        takeRedEnvelope(3)
                    }
                }
                1072, 1073, 1074 -> {
                    takeRedEnvelope(4)
                }
            }
        }
    }

    /**
     * 处理红包领取结果：余额类红包展示到账弹窗，其余跳转结果页
     */
    private fun handleResultBean(resultBean: ChatGroupResultBean?) {
        // hb_type 2 results show the arrival dialog with hongbao_money, and in group 3 the dialog
        // restarts the next-envelope flow on close. Other types open the result page, and in group
        // 3 the return from it does the same.
        resultBean ?: return
        if (currentRedEnvelope?.hb_type == 2) {
            // A missing amount counts as "0.00", and toPlainString keeps the amount free of an
            // exponent.
            val getMoney = (resultBean.hongbao_money ?: "0.00").toBigDecimal().toPlainString()
            showRedArrivedDialog(getMoney, groupType == 3)
        } else {
            if (groupType == 3) {
                isTakingMoneyFromResult = true
            }
            showRedResultPage(resultBean)
        }
    }

    /**
     * The number passed is only logged; the loading popup stays up until the response handler or
     * onDestroyView dismisses popups, and the answer arrives in responseNewerRedOverdueResult.
     */
    private fun checkNewerRedExpire(requestFrom: Int) {
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "check_newer_red_expire:call_position=$requestFrom"
        )
        activity?.let { PopupUtils.show(it, "检测中") }
        mViewModel.requestNewerRedOutDate()
    }

    /**
     * 领取红包
     */
    private fun takeRedEnvelope(requestFrom: Int) {
        // The number passed is only logged; a missing current envelope sends an empty id, and the
        // answer arrives in responseRedEnvelopeReceiveState.
        Logger.d(
            ChatGroupFragment::class.java.simpleName,
            "get_one_random_msg222:$requestFrom  ${currentRedEnvelope?.hongbao_id}"
        )
        activity?.let { PopupUtils.show(it, "正在领取中") }
        mViewModel.requestTakeRedEnvelope(
            currentRedEnvelope?.hongbao_id ?: "",
            groupType.toString()
        )
    }

    /**
     * 请求下一个红包
     */
    @Synchronized
    private fun refreshNewerRedFromOutside() {
        // Sends only when a request is pending, the state is valid, the page is visible and the
        // activity is in front; the flag is cleared only when the request goes out.
        if (pendingNewerRedRefresh && !isStateInvalid() && isVisible) {
            if (ActivityStateUtils.isForeground(activity!!)) {
                pendingNewerRedRefresh = false
                mViewModel.requestGetNextRed(groupType.toString())
            }
        }
    }

    private fun responseNewerRedOverdueResult(data: ChatGroupNewerRedExpireBean?) {
        if (isStateInvalid()) {
            return
        }
        data ?: return
        // An envelope that is not expired goes on to the newer-envelope claim, answered in
        // responseNewerRedResult.
        if (data.is_expire == false) {
            //新人红包未过期，继续领取
            activity?.let { PopupUtils.show(it, "正在领取中") }
            mViewModel.requestTakeNewerRedResult()
        } else {
            // An expired envelope is marked 3, the wait is cleared, and the random chain is
            // allowed and restarted.
            isRedWaiting = false
            updateRedEnvelopeStatus(
                currentRedEnvelope,
                3
            )
            canStartRandomMessage = true
            startDelayOneRandomMessage(9)
        }
    }

    private fun responseNewerRedResult(data: ChatGroupResultBean?) {
        if (isStateInvalid()) {
            return
        }
        data ?: return
        // Newer-envelope results always open the result page with is_newer_red set;
        // isTakingMoneyFromResult makes the return show the arrival dialog that restarts messages.
        isRedWaiting = false
        currentRedEnvelope?.hb_status = 2
        updateRedEnvelopeStatus(
            currentRedEnvelope,
            2
        )
        isTakingMoneyFromResult = true
        data.is_newer_red = true
        showRedResultPage(data)
    }

    private fun responseOutDateState(expired: Boolean) {
        // Only groups 1 and 2 act on expiry: the first open envelope is ended and the wait is
        // cleared.
        if (!isStateInvalid() && expired) {
            Logger.d("ChatGroupFragment", "get_one_random_msg333:expire")
            if (groupType != 1 && groupType != 2) {
                return
            }
            finishTakeLastRed()
            isRedWaiting = false
        }
    }

    /**
     * The answer arrives in responsePageRefresh, which replaces refreshBean.
     */
    internal fun requestPageRefreshData() {
        mViewModel.requestRefreshPage()
    }

    /**
     * 领取小额红包达到配置数量时展示广告
     */
    private fun checkCpadReward() {
        // Compares xehb_num from the latest result with the count stored at the last ad and shows
        // ad 2503 once it has grown by at least xehb_ad_cp_rate, then stores the new count. With
        // rate 3 and 2 stored, a count of 4 shows nothing and a count of 5 shows the ad and stores
        // 5; values that do not parse skip the check.
        val value = mViewModel.redResult.value ?: return
        val takeCount = MmkvStore.getInt("KEY_GET_SMALL_RED_PACKET_CPAD", 0)
        val cpadRate = AppConfig2.config.xehb_ad_cp_rate.toIntOrNull()
        val redNum = value.xehb_num?.toIntOrNull()
        if (cpadRate != null && redNum != null) {
            if (takeCount == redNum) {
                return
            }
            if (redNum - takeCount >= cpadRate) {
                MmkvStore.putInt("KEY_GET_SMALL_RED_PACKET_CPAD", redNum)
                AdPresenterManager.showInterFullSingleAd(requireActivity(), 2503)
            }
        }
    }

    /**
     * 检查红包是否可以领取，不可领取时提示原因
     */
    internal fun checkRedEnvelopeState(bean: MessageLeftRedEnvelopeBean?): Boolean {
        // The status tip applies only when the bean is the current envelope (equal hongbao_id, two
        // nulls included), and it reads the status from the current envelope.
        if (bean?.hongbao_id == currentRedEnvelope?.hongbao_id) {
            val tip = when (currentRedEnvelope?.hb_status) {
                2 -> "该${TextConstants.getText12()}已领取！"
                3 -> "该${TextConstants.getText12()}已过期！"
                4 -> "该${TextConstants.getText12()}已失效！"
                5 -> "该${TextConstants.getText12()}已领完！"
                else -> ""
            }
            if (!TextUtils.isEmpty(tip)) {
                ToastUtil.show(tip)
                return false
            }
        }
        // While the current envelope is a newer one, any running expiry check blocks another
        // click.
        if (currentRedEnvelope?.hb_type == 3 || currentRedEnvelope?.hb_type == 4) {
            if (mViewModel.getOutDateLoading()) {
                ToastUtil.show("该${TextConstants.getText12()}检测中，请勿重复操作！")
                return false
            }
        }
        // Allowed only when neither a normal claim nor a newer-envelope claim is loading.
        if (!mViewModel.getRedEnvelopeLoading() && !mViewModel.getNewerRedLoading()) {
            return true
        }
        ToastUtil.show("该${TextConstants.getText12()}领取中，请勿重复领取！")
        return false
    }

}
