/*
 * Runs a nine-cell lottery board. It fetches the board and the draw result, moves a highlight
 * around the eight outer cells on a timer, and reports what happens through LiveData.
 * requestNineLottery fills lotteryLiveData when its type is "1" and lotteryResultLiveData for any
 * other type. startLottery then reads both, picks the stop cell from the result's withdraw money,
 * and spins at least maxLaps laps before stopLottery posts stopLiveData. EventBus events from
 * reward ads and auth dialogs become LiveData updates, and money, type and targetIndex decide
 * which update a finished reward video produces. release has to be called to stop both timers and
 * undo the EventBus registration made at construction.
 */
package com.garrilix.group.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.withdraw.tixian.WithdrawTwoBaseViewModel
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.LotteryData
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.RedBean
import com.garrilix.common.bean.WithdrawRedBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.event.AdSkipEvent
import com.garrilix.common.event.CloseMessageAuthEvent
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.network.RequestCallbacks
import com.garrilix.common.network.RequestLauncher
import com.garrilix.common.utils.GsonUtils
import com.garrilix.common.utils.LoginUtils
import com.garrilix.group.ui.fragment.NineLotteryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback
import unnamed.AnalyticsClient
import unnamed.AppConfig2
import unnamed.DelayedAction
import unnamed.GoldCallback
import unnamed.MainThread
import unnamed.SuccessCallback
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class NineLotteryViewModel : WithdrawTwoBaseViewModel() {

    /**
     * Withdraw amount from the last draw result, set in startLottery. The reward handler posts it,
     * or false when it is zero or less.
     */
    var money = 0f
    /**
     * Ticks since the current lap began. It is reset to 0 at each lap boundary and on stop.
     */
    private var stepCount = 0
    /**
     * Ring index (into positions) where the current spin began. stopLottery moves it to where the
     * highlight ended, so the next spin carries on from there.
     */
    private var startPosition = 0
    var countDownTimer: CountDownTimer? = null

    /**
     * Drives the spin animation. It is created in startLottery and cancelled and nulled by
     * stopLottery and release.
     */
    private var timer: Timer? = null
    /**
     * Laps finished in the current spin. The first lap takes 9 ticks and later laps take 8.
     */
    private var lapCount = 0

    /**
     * Read with targetIndex only by the reward handler. When targetIndex is not 0, a type other
     * than 0 posts noChanceLiveData instead of the money result.
     */
    var type = 0
    var targetIndex = 0

    init {
        Random()
        // The guard keeps the view model from being registered twice. release is what unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    val startLiveData = MutableLiveData<Boolean>()
    val lotteryLiveData = MutableLiveData<NineLotteryBean>()
    val lotteryResultLiveData = MutableLiveData<NineLotteryBean>()
    val stopLiveData = MutableLiveData<Boolean>()
    /**
     * Typed Any because it carries either the Float amount or the Boolean false.
     */
    val moneyLiveData = MutableLiveData<Any>()
    val continueLiveData = MutableLiveData<Any>()
    val countdownLiveData = MutableLiveData<Long>()
    val noChanceLiveData = MutableLiveData<Boolean>()

    /**
     * Overwritten from config each time startCountDown runs.
     */
    private var autoJumpMillis = 4000L

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkipEvent(event: AdSkipEvent?) {
        Log.e("gaohua", "收到视频跳过:")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent) {
        // Only continue events for position 1077 reach continueLiveData.
        if (event.position == 1077) {
            continueLiveData.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        if (messageHelper != null) {
            // Binding needs a non-empty code and position "1076". Otherwise the event is ignored.
            if(!TextUtils.isEmpty(event?.code) && TextUtils.equals(event?.position,
                    "1076")) {
                messageHelper?.bindWechatCode(event?.code ?:"")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        // Clears the inherited tipData 300 ms after a verification event arrives.
        MainThread.postDelayed(object : DelayedAction(){
            override fun run() {
                tipData.value = ""
            }
        },300L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseMessageAuthEvent(event: CloseMessageAuthEvent?) {
        if (event?.isClose() == true) {
            dismissListener?.onDismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: RewardEvent) {
        if (!LoginUtils.isLoggedIn()) {
            return
        }
        Log.e("gaohua", "收到视频结束:" + event.position + "，type：" + type)
        // 23002 and 23003 are the ad codes that showRewardAdWithCallback sends, chosen by
        // cashType.
        when (event.position) {
            23002, 23003 -> {
                // With targetIndex 0 the money result is posted whatever type holds. Otherwise
                // type 0 posts it and any other type reports that no chance is left.
                if (targetIndex == 0) {
                    if (money <= 0f) {
                        moneyLiveData.value = false
                    } else {
                        moneyLiveData.value = money
                    }
                } else {
                    if (type == 0) {
                        if (money <= 0f) {
                            moneyLiveData.value = false
                        } else {
                            moneyLiveData.value = money
                        }
                    } else {
                        noChanceLiveData.value = true
                    }
                }
            }
        }
    }

    fun requestNineLottery(
        is_cg: String,
        type: String,
        goType: Int
    ) {
        Log.e("gaohua", "请求的-go_type:" + goType)
        // Inside this method, type is the String parameter, which shadows the Int property of the
        // same name.
        AnalyticsClient().request(is_cg,
            type,
            goType,
            SuccessCallback<NineLotteryBean> { data ->
                if (data != null) {
                    data.go_type = type
                }
                Log.e("gaohua", "go_type:" + type)
                Log.e("gaohua", "data:" + GsonUtils.toJsonOrEmpty(data))
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        // The list is built on IO and posted on Main. The selectedIndex read here
                        // is the value left by the previous response or by startLottery.
                        val dataList = mutableListOf<LotteryData>()
                        //写入之前，先修改选项的选中
                        val cjData = data?.cjData
                        // Each cjData entry becomes a LotteryData, and only the cell at ring
                        // index selectedIndex is marked selected. When selectedIndex is -1,
                        // nothing is marked.
                        if (!cjData.isNullOrEmpty()) {
                            for (i in cjData.indices) {
                                val bean = LotteryData()
                                bean.url = cjData[i].url
                                bean.type = cjData[i].type
                                if (selectedIndex != -1) {
                                    if (i == positions[selectedIndex]) {
                                        bean.select = true
                                    }
                                }
                                dataList.add(bean)
                            }
                        }
                        // The response's dataList is replaced in place, so observers receive
                        // LotteryData items rather than the raw cjData.
                        data?.dataList?.clear()
                        data?.dataList?.addAll(dataList)

                        withContext(Dispatchers.Main) {
                            if (type == "1") {
                                Log.e(
                                    "gaohua",
                                    "九宫格数据:" + GsonUtils.toJsonOrEmpty(data)
                                )
                                lotteryLiveData.value = data
                            } else {
                                Log.e(
                                    "gaohua",
                                    "九宫格lottery结果:" + GsonUtils.toJsonOrEmpty(data)
                                )
                                // A result with no index is dropped: nothing is posted and
                                // selectedIndex stays as it was.
                                val index = data?.index ?: return@withContext
                                //开始的位置：需要为上一个位置
                                val position = if (index > 0) {
                                     positions.indexOf(index - 1)
                                }else {
                                    0
                                }
                                selectedIndex = position
                                lotteryResultLiveData.value = data
                            }
                        }
                    }
                }
            })
    }

    override val requestCode: Int
        get() = 1009

    private var presenter: BestInterFullRewardAdPresenter? = null
    fun showRewardAd(
        activity: Activity,
        positionCode: Int
    ) { //视频广告的槽点
        // The presenter is created from the first activity passed and is reused by later calls of
        // both ad methods.
        if (presenter == null) {
            presenter = BestInterFullRewardAdPresenter.getOrCreate(activity)
        }
        val builder = AdRequestBuilder(activity, 5000)
        builder.setParams(
            positionCode,
            "",
            ""
        )
        // With no gold callback, this ad's outcome reaches the view model only through EventBus
        // events.
        builder.setCallback(null)
        presenter?.show(activity, builder.build(), AdRequestCallback(builder))
    }

    fun showRewardAdWithCallback(
        activity: Activity,
        positionCode: Int,
        fetchGoldFail: () -> Unit
    ) { //视频广告的槽点
        if (presenter == null) {
            presenter = BestInterFullRewardAdPresenter.getOrCreate(activity)
        }
        // The code chosen here matches the RewardEvent positions handled in the reward handler.
        val code =
            if (NineLotteryFragment.cashType == 1) 23002 else 23003
        val builder = AdRequestBuilder(activity, code)
        builder.setParams(code, "", "")
        builder.setCallback(object : GoldCallback {
            override fun onFail(msg: String?) {
                fetchGoldFail()
            }

            // Nothing is done on success here. The reward outcome arrives through the RewardEvent
            // handler.
            override fun onGoldReceived(bean: GoldBean?, msg: String?) {}
        })
        presenter?.show(activity, builder.build(), AdRequestCallback(builder))
    }

    fun release() {
        // Cancels the countdown first so its onFinish cannot request a result after release.
        Log.e("gaohua", "结束timer:" + timer)
        cancelCountDown()
        timer?.cancel()
        timer = null
        //解绑事件
        EventBus.getDefault().unregister(this)
    }

    //至少要转的圈数
    private var maxLaps = 3

    //最终选中的格子
    var selectedIndex = -1
    /**
     * Ring index of the next cell to highlight. It keeps its value between spins.
     */
    var position = startPosition

    //按转动顺序排列的格子下标
    val positions = arrayOf(0, 1, 2, 5, 8, 7, 6, 3)

    fun startLottery() {
        // Spinning needs a loaded board with cells. Otherwise the call does nothing.
        if (lotteryLiveData.value == null) {
            return
        }
        if (lotteryLiveData.value?.cjData.isNullOrEmpty()) {
            return
        }

        val dataList = lotteryLiveData.value?.dataList

        //有金额时选中位置为5，否则为2
        val data = lotteryResultLiveData.value?.tixian
        val toDouble = data?.money ?: 0f
        // Overrides the selectedIndex set by requestNineLottery. Ring index 5 is grid cell 7, and
        // ring index 2 is grid cell 2.
        selectedIndex = if (toDouble > 0f) {
            5
        } else {
            2
        }

        money = data?.money ?: 0f

        if (timer == null) {
            timer = Timer()
        }
        // Starts after 50 ms and ticks every 30 ms on the timer's thread. Each tick marks only the
        // cell at positions[position] as selected, then posts startLiveData on Main.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                Log.e("gaohua", "arrIndex66666:" + position)
                val arrIndex = positions[position]
                for (i in dataList?.indices!!) {
                    val bean = dataList!![i]
                    bean.select = i == arrIndex
                }
                viewModelScope.launch {
                    withContext(Dispatchers.Main){
                        startLiveData.value = true
                    }
                }
                position++
                stepCount++
                if (lapCount == 0 && stepCount > 0 && stepCount % 9 == 0) {
                    lapCount++
                    stepCount = 0
                    position = startPosition + 1
                    Log.e("gaohua", "新增一圈-curCount:" + lapCount)
                } else if (lapCount > 0 && stepCount > 0 && stepCount % 8 == 0) {
                    lapCount++
                    stepCount = 0
                    position = startPosition + 1
                    Log.e("gaohua", "新增一圈-curCount:" + lapCount)
                }
                if (lapCount >= maxLaps) {
                    if (startPosition == selectedIndex) {
                        stopLottery()
                        return
                    } else {
                        //计算位置差
                        var countPosition = 0
                        // Forward distance on the 8-cell ring. Start 0 to target 5 gives 5 ticks,
                        // and start 6 to target 2 gives 8 - 6 + 2 = 4. When stepCount reaches it,
                        // the highlight rests on selectedIndex.
                        countPosition = if (selectedIndex > startPosition) {
                            selectedIndex - startPosition
                        } else {
                            8 - startPosition + selectedIndex
                        }
                        if (stepCount == countPosition) {
                            stopLottery()
                            return
                        }
                    }
                }
                // Wraps the ring after the increment, so the next tick reads a valid positions
                // index.
                if (position >= positions.size) {
                    position = 0
                }
            }
        }, 50L, 30)
    }

    /**
     * 自动跳转时间
     */
    fun startCountDown() {
        // auto_jump_time is in seconds, so 4 becomes 4000 ms. A null config gives 0 ms.
        autoJumpMillis = (AppConfig2.config?.auto_jump_time ?: 0) * 1000L
        countDownTimer = object : CountDownTimer(autoJumpMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division: 3999 ms left shows as 3.
                countdownLiveData.value = millisUntilFinished / 1000
            }

            // When the countdown ends, the draw result is requested with type "2" for the current
            // goType and cashType, as the start button requests it.
            override fun onFinish() {
                countDownTimer?.cancel()
                requestNineLottery(
                    NineLotteryFragment.goType.toString(),
                    "2",
                    NineLotteryFragment.cashType!!)
            }
        }.start()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    val redLiveData = MutableLiveData<RedBean>()
    fun requestRedPacket() {
        // Only a non-null data payload is posted to redLiveData. Errors are ignored.
        RequestLauncher.create(this).request(
            RequestCallbacks<WithdrawRedBean>(onSuccess = { bean ->
                if (bean != null) {
                    val data = bean.data
                    if (data != null) {
                        redLiveData.value = data
                    }
                }
            },
                onError = { msg ->
                })
        )
    }

    private fun stopLottery() {
        timer?.cancel()
        timer = null
        //重置位置
        if (position >= positions.size) {
            position = 0
        }
        startPosition = position
        lapCount = 0
        stepCount = 0

        //结束抽奖动画
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                stopLiveData.value = true
            }
        }
    }
}
