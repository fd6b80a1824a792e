/*
 * Backs the extra-reward withdraw screen. It loads extra reward info into live data and shows a
 * reward ad. Closing that ad refreshes progress and then reloads the info with type "1". Two
 * countdown timers report through live data, and clear() cancels both. A withdraw runs with or
 * without an ad depending on its type, and its result callback updates flags on the txInfoBean
 * field rather than on the argument.
 */
package com.garrilix.walk.home.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.tixian.TxInfoBean
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.bean.EwjlBean
import com.garrilix.common.bean.WithdrawExtraVideoInfo
import com.garrilix.common.event.AdSkipEvent
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.RequestLauncher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback

class WithdrawExtraViewModel : WithdrawBaseViewModel() {
    /**
     * The result callback in requestWithdraw changes only this field, not its txInfoBean argument,
     * so while it is null those updates do nothing.
     */
    var txInfoBean: TxInfoBean? = null
    /**
     * This is created on the first showRewardAd call and reused after that, even when a later call
     * passes another activity.
     */
    private var adPresenter: BestInterFullRewardAdPresenter? = null
    val ewjlLiveData = MutableLiveData<EwjlBean>()
    val remainNum = MutableLiveData<Int>()
    val dialogShown = MutableLiveData<Boolean>()
    val countdown = MutableLiveData<Int>()
    val closed = MutableLiveData<Boolean>()
    private var dialogTimer: CountDownTimer? = null
    var countdownTimer: CountDownTimer? = null
        private set

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSkipEvent(event: AdSkipEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueEvent) {
    }

    private fun requestRefresh() {
        Log.e("walkdev", "请求刷新进度")
        RequestLauncher.create(this).refreshProgress(object : NetworkClient.ReportCallback<Any> {
            override fun onSuccess(jsonObject: Any?, code: Int, message: String?) {
                requestExtraInfo("1")
            }

            override fun onError(result: Boolean, code: Int, message: String?) {
            }
        })
    }

    override fun clear() {
        super.clear()

        dialogTimer?.cancel()
        countdownTimer?.cancel()
    }

    fun startCountdown(duration: Int) {
        // Milliseconds are floored to whole seconds, so with duration 3 a tick at 2400 ms left
        // posts 2. onFinish then posts -1 as the end marker.
        countdownTimer = object : CountDownTimer(duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countdown.value = -1
            }
        }.start()
    }

    fun showRewardAd(activity: Activity, type: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getOrCreate(activity)
        }

        val adRequestConfig = AdRequestBuilder(activity, 5000).apply {
            // The type travels in the request params and is later compared with requestCode to
            // tell whether a close belongs to this request.
            setParams(type, "", "")
            setCallback(null)
        }

        adPresenter?.show(activity, adRequestConfig.build(), object : AdRequestCallback(adRequestConfig) {
            override fun onAdClosed(finalResult: Int, message: String?) {
                super.onAdClosed(finalResult, message)

                // A close with a matching code sets closed and starts the chain: requestRefresh,
                // then requestExtraInfo("1") on success.
                if (adRequestConfig.requestCode == type) {
                    Log.e("walkdev", "关闭了....：$type")
                    closed.value = true
                    requestRefresh()

                }
            }
        })

    }

    fun startDialogTimer(duration: Int) {
        // Ticks are ignored; true is posted to dialogShown only after duration seconds.
        dialogTimer = object : CountDownTimer(duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dialogShown.value = true
            }
        }.start()
    }

    fun requestExtraInfo(type: String) {
        RequestLauncher.create(this).getWithdrawExtraInfo(type,
            object : NetworkClient.ReportCallback<WithdrawExtraVideoInfo> {
                override fun onSuccess(info: WithdrawExtraVideoInfo?, code: Int, message: String?) {
                    info?.let {
                        // Only a non-empty list is read, and only its first element is published.
                        // remainNum falls back to 0 when that element is null or lacks remain_num.
                        if (!info.data.isNullOrEmpty() == true) {
                            val data: EwjlBean? = info.data?.get(0)
                            remainNum.value = data?.remain_num ?: 0
                            ewjlLiveData.value = data!!
                        }
                    }
                }

                override fun onError(result: Boolean, code: Int, message: String?) {
                }
            })
    }

    fun requestWithdraw(it: Activity, txInfoBean: TxInfoBean, type: Int) {
        Log.e("walkdev", "txInfoBean.user_money:" + txInfoBean.userMoney)
        Log.e("walkdev", "txInfoBean.money:" + txInfoBean.money)
        // result codes 5..8 from the withdraw flow update the state flags of the current bean
        setResultCallback { code, jsonObject ->
            when (code) {
                // Codes 5 and 6 set their flags only when type is 1, while codes 7 and 8 clear
                // theirs for any type.
                5 -> {
                    if (type == 1) this@WithdrawExtraViewModel.txInfoBean?.isAdCompleted = true
                }

                6 -> {
                    if (type == 1) this@WithdrawExtraViewModel.txInfoBean?.isAdWatched = true
                }

                7 -> {
                    this@WithdrawExtraViewModel.txInfoBean?.isPending = false
                }
                8->{
                    this@WithdrawExtraViewModel.txInfoBean?.isSubmitted = false
                }
            }
        }
        // The callback is registered before either path starts. Type 0 withdraws directly, and any
        // other value takes the ad path.
        if (type == 0) {
            withdraw(txInfoBean)
        } else {
            withdrawWithAd(txInfoBean)
        }

    }
}
