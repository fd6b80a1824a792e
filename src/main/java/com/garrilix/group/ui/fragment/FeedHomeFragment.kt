/*
 * Runs the home page: it shows the user's header, balance and a one-column list of red-paper
 * items, and drives the first-launch flow. Home data comes from the view model's ddhlMainResult
 * into onHomeDataChanged, which caches the values later used by the withdraw entry, the
 * customer-service link and the chat-group jump. WeChat login, its result events, the interstitial
 * ad callbacks and a returning resume all end in handleCallPosition. On its first call,
 * handleCallPosition may show a once-a-day interstitial; after that, one persisted first-entry
 * jump opens the first list item. Flags set before leaving the page are consumed in onResume to
 * refetch data and count returns from a chat group for a full-screen ad.
 */
package com.garrilix.group.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.presenter.HomePopupPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.AdEventType
import com.garrilix.common.event.UpdateUserInfoEvent
import com.garrilix.common.network.ChatGroupPresenter
import com.garrilix.common.network.DataState
import com.garrilix.common.network.Status
import com.garrilix.common.network.WechatLoginCallback
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.group.R
import com.garrilix.group.databinding.FragmentFeedHomeBinding
import com.garrilix.group.helper.WithdrawEntryHelper
import com.garrilix.group.ui.adapter.RedPaperAdapter
import com.garrilix.group.viewmodel.FeedHomeViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.AdPresenterManager
import unnamed.AppConfig
import unnamed.AppConfig2
import unnamed.ChatGroupJumpHelper
import unnamed.DateUtils
import unnamed.DelayedAction
import unnamed.ErrorCallback
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.MainThread
import unnamed.MessageHelper
import unnamed.MmkvStore
import unnamed.StatusBarUtils
import unnamed.ViewHeightUtils

class FeedHomeFragment : BaseDbFragment<FeedHomeViewModel, FragmentFeedHomeBinding>(), ErrorCallback, WechatLoginCallback, ChatGroupPresenter {
    /**
     * Read by openCustomerService; a null value opens an empty URL.
     */
    private var kefuUrl: String? = ""

    /**
     * These five fields hold the last successful home data (or 0 and "" before any) and are passed
     * to the withdraw helper and the first-entry jump.
     */
    private var userMoney: Double? = 0.toDouble()
    private var hbTxLqNum : Int = 0
    private var hbTxTotalNum:Int = 0
    private var firstItemType: Int = 0
    private var firstItemName: String = ""

    /**
     * Set from any non-null data whatever its status; tryShowCpAd and handleBackFromChatGroup read
     * it.
     */
    private var mainResult: DDHLMainModel.Result? = null
    /**
     * Set before leaving the page (withdraw callback, chat-group jump); onResume clears it and
     * refetches once.
     */
    private var needRefreshUserInfo: Boolean = false
    /**
     * True from the WeChat login request until a bind event arrives or onResume follows a pause or
     * stop.
     */
    private var wechatLoginPending: Boolean = false
    /**
     * Set on every chat-group jump so the next onResume counts one return.
     */
    private var backFromChatGroup: Boolean = false

    /**
     * Set on the first attempt even when no ad is shown, so the interstitial is tried at most once
     * per fragment instance.
     */
    private var cpAdShown:Boolean = false

    // 首页数据未加载完成时，待数据返回后再执行首次进入逻辑
    private var needsRefresh = false

    /**
     * Holds "onPause", "onStop" or "onResume"; onResume reads it before overwriting it.
     */
    private var lastLifecycleEvent:String = ""

    private val redPaperAdapter by lazy { RedPaperAdapter() }

    override fun initData() {
        mDatabind.setGroupPresenter(this)
        showHomePopup()
    }

    override fun layoutId(): Int = R.layout.fragment_feed_home
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded; onDestroyView undoes it.
        EventBus.getDefault().run { if (!isRegistered(this@FeedHomeFragment)) register(this@FeedHomeFragment) }

        // onBindWXEvent does nothing while loginHelper is null, and checkWechatLoginNeeded then
        // sets its flags without sending a request.
        loginHelper = MessageHelper(requireActivity(),this@FeedHomeFragment)

        StatusBarUtils.setTranslucent(activity)
        // The layer under the translucent status bar is sized to that bar's height.
        ViewHeightUtils.setViewHeight(mDatabind.translucentLayer, StatusBarUtils.getStatusBarHeight(activity))

        initRedPaperList()

        mDatabind.ivAction.setOnClickListener{}
    }
    /**
     * 首页点击事件
     */
    inner class ProxyClick {
        fun openCustomerService() {
            WebViewActivity.open(activity,kefuUrl ?: "","人工客服", true)
        }

        fun openWithdraw() {
            // An empty adapter means no successful load has filled the list or the first-item
            // fields yet.
            if (redPaperAdapter.data.isEmpty()) return

           // The callback flags a refetch, which onResume performs on return.
           WithdrawEntryHelper.instance.goWithdraw(activity,this@FeedHomeFragment,userMoney ?: 0.0,hbTxTotalNum,hbTxLqNum,firstItemType,firstItemName){
               needRefreshUserInfo = true
           }
        }
    }

    override fun createObserver() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        mViewModel.ddhlMainResult.observe(viewLifecycleOwner) {
            onHomeDataChanged(it)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Data is refetched on every visible-and-resumed call, but the block guarded by
        // visibilityHandled runs only once.
        if (isVisibleToUser && isResumed) {
            refreshHomeData()
            if (!visibilityHandled) {
                visibilityHandled = true
                // A missing config or userData yields null rather than false, so fetchUserInfo is
                // skipped in that case.
                if ((AppConfig2.config?.userData?.isIs_xryd == false)) {
                    mViewModel.fetchUserInfo()
                }
                // Without a login prompt, the first-entry sequence is deferred until data arrives
                // in onHomeDataChanged; with one, it waits for the login outcome.
                if (!checkWechatLoginNeeded()) {
                    needsRefresh = true
                }
            }
        }
        Logger.d("FeedHomeFragment", "setUserVisibleHint=$isVisibleToUser")
    }

    // The home shows one page at a time and hides the others: a page shown is made visible to the user.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        userVisibleHint = !hidden
    }

    private fun refreshHomeData() {
        mViewModel.requestGetDdhlMain()
    }

    /**
     * Read by setUserVisibleHint and by onResume, which forces the visible hint until the first
     * pass has run.
     */
    private var visibilityHandled = false

    private fun checkWechatLoginNeeded(): Boolean {
        Logger.d("FeedHomeFragment", "is_need_wechat_login:${AppConfig2.config.isIs_show_wechat_sign_in}" + " " + MmkvStore.getBoolean("KEY_IS_FIRST_LOGIN", true))
        // The stored flag defaults to true and is written false at once, so the prompt is
        // attempted once per stored state. Popups stay blocked until the login succeeds, fails or
        // the view is destroyed.
        if (AppConfig2.config.isIs_show_wechat_sign_in && MmkvStore.getBoolean("KEY_IS_FIRST_LOGIN", true)) {
            MmkvStore.putBoolean("KEY_IS_FIRST_LOGIN", false)
            AppContextHolder.isPopupBlocked = true
            wechatLoginPending = true
            loginHelper?.sendCode(AdEventType.WECHAT_LOGIN_REQUEST.toString())
            return true
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserInfoEvent(event: UpdateUserInfoEvent?) {
        refreshHomeData()
    }

    override fun onRetry() {
        refreshHomeData()
    }

    private fun onHomeDataChanged(resource: DataState<DDHLMainModel.Result>?) {
        // The binding receives every state, null included, before the guard, so it can show
        // loading or error UI.
        mDatabind.setPresenter(resource)
        if (isStateInvalid() || resource == null || resource.data == null) return
        val model = resource.data
        mainResult = model

        when (resource.status) {
            Status.SUCCESS -> {
                mDatabind.mainGroup.visible()
                mViewModel.userNameLive.value = model?.userName ?: ""
                mViewModel.descLive.value = model?.userMoney.toString()
                mViewModel.isLoadingLive.value = model?.kefuUrl?.isNotEmpty()
                kefuUrl = model?.kefuUrl
                userMoney = model?.userMoney
                AppConfig.getInstance().apply {
                    nickname = model?.userName
                    headImg = model?.userPic
                }

                ImageLoader.loadHead(activity,model?.userPic ?: "",mDatabind.ivHead)

                hbTxLqNum = model?.hbTxTask?.lqNum ?: 0
                hbTxTotalNum = model?.hbTxTask?.totalNum ?: 0

                val dataList = model?.list ?: emptyList()
                // The first-item fields keep their previous values when the list comes back empty.
                if (!model?.list.isNullOrEmpty()) {
                    firstItemType = dataList[0].type
                    firstItemName = dataList[0].name
                }

                // The list is filled only once. Later refreshes update the header and counters but
                // return here, so the deferred sequence can start only on the first fill.
                if(redPaperAdapter.data.isNotEmpty()) return
                redPaperAdapter.setList(dataList)
                // Position 1 starts the first-entry sequence that was deferred while data was
                // missing.
                if (needsRefresh) handleCallPosition(1)
            }

            else -> {}
        }
    }

    private var loginHelper: MessageHelper? = null

    override fun onWechatLogin(bean: WechatBean?) {
        if (isStateInvalid()) return

        AppConfig.getInstance().apply {
            nickname = bean?.nickname
            headImg = bean?.headimgurl
        }

        // Turning the prompt flag off in config stops checkWechatLoginNeeded from asking again in
        // this process.
        AppConfig2.config.isIs_show_wechat_sign_in = false
        mViewModel.userNameLive.value = bean?.nickname


        ImageLoader.loadHead(activity,bean?.headimgurl ?: "",mDatabind.ivHead)

        AppContextHolder.isPopupBlocked = false

        ToastUtil.show("微信登录成功")

        checkHomeDataLoaded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (isStateInvalid() || loginHelper == null) return
        wechatLoginPending = false

        // Falls back to the position the helper stored when the event carries none.
        val positionCode = if (TextUtils.isEmpty(event?.position)) loginHelper?.position else event?.position
        Logger.d("FeedHomeFragment", "wechat_position=$positionCode")

        // The string compared here is the same one that was passed to sendCode.
        if(TextUtils.equals(positionCode, "" + AdEventType.WECHAT_LOGIN_REQUEST)){
            when {
                // A code is handed to the helper for binding. With no code and a resultCode of 0,
                // nothing happens.
                !TextUtils.isEmpty(event?.code) -> {loginHelper?.bindWechatCode(event?.code!!)}
                event?.resultCode != 0 -> {
                    if (mViewModel.ddhlMainResult.value?.data == null) {
                        needsRefresh = true
                    } else {
                        // With data present, the sequence continues at position 5; without it, the
                        // sequence waits for the data.
                        handleCallPosition(5)
                    }
                }
            }
        }
    }

    override fun onRequestFailed(msg: String?, code: Int) {
        if (isStateInvalid()) return
        AppContextHolder.isPopupBlocked = false

        // The failure toast is posted to the main thread.
        MainThread.post(object : DelayedAction() {
            override fun run() {
                ToastUtil.show("微信登录失败")
            }
        })
        if (mViewModel.ddhlMainResult.value?.data == null) {
            needsRefresh = true
        }
        checkHomeDataLoaded()
    }

    /**
     * Shared by login success, login failure and onResume: it defers while data is missing,
     * otherwise it continues at position 4.
     */
    private fun checkHomeDataLoaded() {
        if (mViewModel.ddhlMainResult.value?.data == null) {
            needsRefresh = true
        } else {
            handleCallPosition(4)
        }
    }


    private fun tryShowCpAd(): Boolean {
        cpAdShown = true
        Logger.d("FeedHomeFragment", "show_home_cp=${mainResult?.cpadSwitchMrscjrsy}" + "  " + DateUtils.isToday(MmkvStore.getLong("DDYL_LAST_MAIN_AD_TIME")))
        // An example: the switch is 1 and the stored time is yesterday, so the ad is shown, now is
        // stored and true is returned. Any later call today gets false.
        if (mainResult?.cpadSwitchMrscjrsy == 1
            && !DateUtils.isToday(MmkvStore.getLong("DDYL_LAST_MAIN_AD_TIME"))) {
            showInterstitialAd()
            MmkvStore.putLong("DDYL_LAST_MAIN_AD_TIME", System.currentTimeMillis())
            return true
        }
        return false
    }

    private fun showInterstitialAd() {
        if (isStateInvalid()) return
        val fragmentActivity = activity ?: return

        val presenter = InterFullSinglePresenter.getOrCreate(fragmentActivity)
        // Both close and loaded re-enter handleCallPosition. cpAdShown skips the ad there, and the
        // persisted first-entry flag lets the jump happen only once.
        presenter.show(2506, object : AdCallback {
            override fun onAdShow() {}

            override fun onAdClose() {
                handleCallPosition(2)
            }

            override fun onAdLoaded() {
                handleCallPosition(3)
            }
        }, fragmentActivity)
    }


    /**
     * Kept only in memory and starts at 0, so the first return after the fragment is created
     * resets the stored count.
     */
    private var lastCpFrequency: Int = 0

    private fun handleCallPosition(position: Int) {
        Logger.d("FeedHomeFragment", "call_position=$position")

        // When the interstitial starts, the jump waits for its callbacks. When it does not, the
        // jump runs in this same call.
        if (!cpAdShown && tryShowCpAd()) return

        // The flag defaults to true and is written false after the jump. The jump also sets the
        // flags that onResume uses to refetch and count the return.
        if (MmkvStore.getBoolean("KEY_IS_FIRST_ENTER", true)) {
            needRefreshUserInfo = true
            backFromChatGroup = true
            ChatGroupJumpHelper.jump(activity,firstItemType,firstItemName)
            MmkvStore.putBoolean("KEY_IS_FIRST_ENTER", false)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initRedPaperList() {
        mDatabind.redPaperList.init(GridLayoutManager(context,1),redPaperAdapter,false)
        val adapter: RedPaperAdapter = redPaperAdapter
        // The item is marked clicked and the whole list is redrawn before jumping; the flags are
        // set as for the first-entry jump.
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position] as DDHLMainModel.Result.MyList
            info.isClick = true
            adapter.notifyDataSetChanged()
            needRefreshUserInfo = true
            backFromChatGroup = true
            ChatGroupJumpHelper.jump(activity,info.type,info.name)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("FeedHomeFragment", "onResume")
        // After super.onResume, isResumed is true, so setting the hint runs the visible path in
        // setUserVisibleHint.
        if (!visibilityHandled && !isHidden) userVisibleHint = true

        if (needRefreshUserInfo) {
            needRefreshUserInfo = false
            refreshHomeData()
        }
        // The login screen pauses or stops this fragment; if no result event arrived, returning from it
        // resumes the first-entry sequence here.
        if ((lastLifecycleEvent == "onPause" || lastLifecycleEvent == "onStop") && wechatLoginPending) {
            wechatLoginPending = false
            checkHomeDataLoaded()
        }
        // Written after the check above, so the check sees the event that came before this resume.
        lastLifecycleEvent = "onResume"
        if (backFromChatGroup) {
            backFromChatGroup = false
            handleBackFromChatGroup()
        }
    }

    override fun onPause() {
        super.onPause()
        lastLifecycleEvent = "onPause"
    }

    override fun onStop() {
        super.onStop()
        lastLifecycleEvent = "onStop"
    }

    override fun onDestroyView() {
        // Popups are unblocked so a block from a login in progress does not outlast this view.
        AppContextHolder.isPopupBlocked = false
        EventBus.getDefault().run{ if (isRegistered(this@FeedHomeFragment)) unregister(this@FeedHomeFragment) }
        super.onDestroyView()
    }


    private fun handleBackFromChatGroup() {
        // Without data, the frequency defaults to 2; zero or a negative value turns the ad off.
        // Example with 3: returns store 1, then 2, and the third reaches 3, shows the ad and
        // stores 0.
        val cpFrequencyFromGroup = mainResult?.cpFrequencyFromGroup ?: 2
        if (cpFrequencyFromGroup <= 0) return
        var backCount = MmkvStore.getInt("KEY_HOME_BACK_FROM_CHAT_GROUP_COUNT", 0)
        if (lastCpFrequency != cpFrequencyFromGroup) {
            lastCpFrequency = cpFrequencyFromGroup
            backCount = 0
        }
        backCount++
        Logger.d("FeedHomeFragment", "back_from_count=$backCount  curBackFromFromChatGroupNum=$cpFrequencyFromGroup")
        if (backCount >= cpFrequencyFromGroup) {
            AdPresenterManager.showFullScreenAd(activity, 2505)
            backCount = 0
        }
        MmkvStore.putInt("KEY_HOME_BACK_FROM_CHAT_GROUP_COUNT", backCount)
    }

    //首页弹窗
    private fun showHomePopup() {
        // Popups are skipped while a WeChat login has them blocked.
        if (AppContextHolder.isPopupBlocked) return
        val fragmentActivity = activity ?: return
        val presenter = HomePopupPresenter(fragmentActivity)
        presenter.setPage(1, "首页")
        presenter.show(mDatabind.root, fragmentActivity)
    }

}
