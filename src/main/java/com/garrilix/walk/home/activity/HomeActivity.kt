/*
 * Hosts the top-level pages in one container, one visible at a time, behind a bottom bar built in
 * code from the page list. Requests start from the steps view through HomeStepListener, from
 * EventBus events handled on the main thread, and from lifecycle calls. Replies come back through
 * ListCallback, RtaTargetCallback and small callback objects that pass results to stepView,
 * dpReward or the gold popup. The presenter, stepView and dpReward are created in onCreate, and
 * the handlers assume they exist. Two payout helpers, one for steps and one for sign-in, are made
 * lazily on first use and lead the user through binding and phone checks before the payout popup.
 */
package com.garrilix.walk.home.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolNewsFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeFragment
import com.bramelix.jbtxj.tool.ui.fragment.ToolUserFragment
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.bean.walk.DpRewardData
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.GetTaskListEvent
import com.garrilix.common.bean.walk.HomeUpdateFloatViewEvent
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.StepWithdrawBean
import com.garrilix.common.bean.walk.StepWithdrawEvent
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.bean.walk.TabConfigEvent
import com.garrilix.common.bean.walk.TabConfigList
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.event.AdEventType
import com.garrilix.common.event.ResultEvent
import com.garrilix.common.event.UpgradeEvent
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.utils.ToastUtil
import com.garrilix.group.ui.fragment.FeedHomeFragment
import com.garrilix.walk.R
import com.garrilix.walk.dialog.CashRedRuleDialog
import com.garrilix.walk.dialog.NewerSignInDialog
import com.garrilix.walk.dialog.ShowYDGoldDialogFragment
import com.garrilix.walk.dialog.StepNumberWithdrawDialog
import com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog
import com.garrilix.walk.dialog.WithdrawSuccessDialog
import com.garrilix.walk.auth.TxSignInHelper
import com.garrilix.walk.auth.TxStepHelper
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.StepWithdrawResult
import com.garrilix.common.bean.walk.WithdrawResult
import unnamed.WechatBindPresenter
import com.garrilix.walk.home.model.AddGoldDoubleModel
import com.garrilix.walk.home.model.DpRewardModel
import com.garrilix.walk.home.model.HomeMainRewardModel
import com.garrilix.walk.home.model.HomeNetFlowModel
import com.garrilix.walk.home.model.HomeYunDongModel
import com.garrilix.walk.home.model.NewUserRedPacketModel
import com.garrilix.walk.home.model.TabConfigModel
import com.garrilix.walk.home.viewmodel.NewcomerRedPacketViewModel
import com.garrilix.walk.reward.fragment.RedRewardResultFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import unnamed.AdRequestBuilder
import unnamed.AdRequestCallback
import unnamed.AppConfig
import unnamed.AppConfig2
import unnamed.DpRewardView
import unnamed.GoldCallback
import unnamed.GoldCallback2
import unnamed.HomeStepListener
import unnamed.HomeStepPresenter
import unnamed.HomeStepView
import unnamed.ListCallback
import unnamed.MmkvStore
import unnamed.NumberUtil
import unnamed.PopupFactory
import unnamed.RewardActionListener
import unnamed.RewardCallback
import unnamed.RewardConfig
import unnamed.RtaTargetCallback

/**
 * The home page: the app's top-level pages, one at a time, behind a plain bottom bar. It builds the home
 * steps page ([HomeStepView]) with its presenter, listener and launcher, hands the page's requests to the
 * home models, shows the floating red packet, and switches pages as [HomeViewPageEvent] and the server's
 * tab config ask.
 */
class HomeActivity : AppCompatActivity(), HomeStepListener, ListCallback, RtaTargetCallback {

    companion object {
        /** Which home dialog is up; written and read by the home steps view. */
        @JvmField
        var dialogState = 0
    }

    /** The top-level pages: tab id, title, the [HomeViewPageEvent] page it is (0: none) and how to make it. */
    private class Page(val tabId: Int, val title: String, val kind: Int = 0, val create: () -> Fragment)

    /**
     * The order matters: the first page is shown on a fresh start and pages[1] is opened by
     * onToolClick. Only the group page has a kind, so only its tab answers HomeViewPageEvent and
     * the server's tab config. A page's create runs only when no fragment with its tab's tag
     * exists yet.
     */
    private val pages = listOf(
        Page(R.id.home_tab_walk, "首页") { StepsPage() },
        Page(R.id.home_tab_steps, "计步") { ToolMainStepFragment() },
        Page(R.id.home_tab_group, TextConstants.getText12() + "群", HomeViewPageEvent.HOME_HBQ_PAGE) { FeedHomeFragment() },
        Page(R.id.home_tab_sport, "运动") { ToolSportsTypeFragment() },
        Page(R.id.home_tab_news, "资讯") { ToolNewsFragment() },
        Page(R.id.home_tab_earn, "收益") { EarningsPage() },
        Page(R.id.home_tab_mine, "我的") { ToolUserFragment() }
    )

    lateinit var stepView: HomeStepView
    private lateinit var presenter: HomeStepPresenter
    private lateinit var dpReward: DpRewardView

    /** The withdraw page opened from the header: the list is loaded again on return. */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for any result code, including a cancel. Registering in a property initializer
        // happens before the activity starts, as the Activity Result API requires.
        presenter.requestHomeData(1)
    }

    /** The sign-in popup's calendar permissions: once granted, its reminders are written. */
    private var signInDialog: NewerSignInDialog? = null
    private val calendarLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Reminders are written only when every requested permission is granted. signInDialog is
        // null until onSignTaskClick has run, and then nothing happens.
        if (it.values.all { granted -> granted }) signInDialog?.syncCalendarRemind()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // home is reached: from now on the splash ad no longer waits for the store switch
        MmkvStore.putInt("KEY_TO_MAIN_ACTIVITY", 0)
        // The presenter must exist before the view, which receives it together with the
        // withdraw-page launcher.
        presenter = HomeStepPresenter(this, this)
        stepView = HomeStepView(this, presenter, this, launcher)
        stepView.createView(savedInstanceState)
        // Registration comes after presenter and stepView exist because the handlers use them;
        // onDestroy unregisters before tearing them down.
        EventBus.getDefault().register(this)
        val bar = findViewById<LinearLayout>(R.id.home_tab_bar)
        pages.forEach { page ->
            val tab = TextView(this).apply {
                // Each tab takes its page's tabId as its view id, which show and the event
                // handlers later use with findViewById.
                id = page.tabId
                text = page.title
                gravity = android.view.Gravity.CENTER
                setTextColor(getColorStateList(R.color.home_tab_text))
                setOnClickListener { show(page) }
            }
            // Width 0 with weight 1 splits the bar evenly; seven pages give each tab a seventh of
            // the width.
            bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // On a fresh start the first page is shown. After recreation the fragment manager restores
        // the earlier fragments under their tags, so none is added here.
        if (savedInstanceState == null) pages.firstOrNull()?.let { show(it) }
        dpReward = DpRewardView(this, RewardConfig())
        dpReward.initView(savedInstanceState)
        dpReward.setListener(object : RewardActionListener {
            // A tap on the floating packet opens its reward dialog with source "home". The end of
            // a round asks for the next one with action "finish".
            override fun onAction() = dpReward.showRewardDialog("home")

            override fun onFinish() = loadDpReward("finish")
        })
    }

    private fun show(page: Page) {
        val tag = page.tabId.toString()
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Every fragment with a different tag is hidden, then the page's own fragment is shown, or
        // created and added under its tab id as tag. Each page is therefore made once and then
        // kept. For example, going from the walk tab to the group tab hides the walk page and adds
        // the group page on the first visit.
        manager.fragments.forEach { if (it.tag != tag) transaction.hide(it) }
        val shown = manager.findFragmentByTag(tag)
        if (shown == null) transaction.add(R.id.home_content, page.create(), tag) else transaction.show(shown)
        // commitNow applies the change synchronously, so the fragments are in their new state
        // before the tabs are marked.
        transaction.commitNow()
        // Selection is by identity, so only the shown page's tab is selected, and the
        // home_tab_text colour state list can style it.
        pages.forEach { findViewById<TextView>(it.tabId).isSelected = it === page }
    }

    override fun onResume() {
        super.onResume()
        // Every resume refreshes the steps page, shows the floating packet again and asks for its
        // round with action "show".
        stepView.resumeRefresh()
        dpReward.show(this)
        loadDpReward("show")
    }

    override fun onStop() {
        stepView.notifyPageStopped()
        super.onStop()
    }

    override fun onDestroy() {
        // Unregistering first means no event reaches the presenter or views while they are being
        // torn down.
        EventBus.getDefault().unregister(this)
        presenter.cancel()
        stepView.destroy()
        dpReward.onDestroy()
        super.onDestroy()
    }

    /**
     * Read on each use, so a user change after onCreate is picked up.
     */
    private val uid get() = AppConfig.getInstance().getUserId()

    /** The floating red packet's round ([action] "finish" once one is over). */
    private fun loadDpReward(action: String) = DpRewardModel(object : RewardCallback<DpRewardData> {
        // The round's data and message go to the floating packet, and onDone hands over the task
        // result. The packet's onFinish calls loadDpReward again with "finish", so rounds follow
        // one another.
        override fun onSuccess(data: DpRewardData, msg: String?) = dpReward.onFetchSuccess(data, msg)

        override fun onDone(result: String) = dpReward.onTaskResult(result)
    }).requestReward(uid, "home", action)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClaim(event: YunDongEvent) {
        // A new model is made per event and replies to goldReplies, so the reward appears in the
        // gold popup. The step position sends withAd as "1" or "0"; any other position asks for
        // the WeChat red packet of the event's task with source "home".
        val model = HomeYunDongModel(goldReplies)
        if (event.position == YunDongEvent.POSITION_STEP) model.requestStepExchange(if (event.withAd) "1" else "0")
        else model.requestWechatRed(event.taskId, "home")
    }

    /** The header's luck red packet (SQHB_TYPE): its rewarded video, then its gold in the gold popup. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdEvent(event: AdEventType) {
        // All other ad types return here and are left to other subscribers.
        if (event.type != AdEventType.SQHB_TYPE) return
        val builder = AdRequestBuilder(this, 5000).apply {
            setParams(event.type, event.tag, event.extra)
            setCallback(goldReplies)
        }
        BestInterFullRewardAdPresenter.getOrCreate(this).show(this, builder.build(), AdRequestCallback(builder))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPage(event: HomeViewPageEvent) {
        // Only a page of that kind whose tab is currently shown qualifies, so a tab hidden by the
        // tab config is never switched to; with no match nothing changes.
        pages.find { it.kind == event.page && findViewById<TextView>(it.tabId).isShown }?.let { show(it) }
    }

    /** The server's tab config: the tabs of the pages it lists show, under its titles. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabConfig(event: TabConfigEvent) = TabConfigModel(object : GoldCallback2<TabConfigList> {
        // Only pages with a kind are touched; the others always stay visible. A page missing from
        // the list, or a null list, hides its tab. A listed page shows the server name, or its own
        // title when the name is null. For example, an entry for the group page named X shows the
        // group tab titled X. A failure leaves the tabs as they were.
        override fun onSuccess(data: TabConfigList, code: Int) = pages.filter { it.kind != 0 }.forEach { page ->
            val tab = data.list?.find { it.page == page.kind }
            findViewById<TextView>(page.tabId).apply {
                visibility = if (tab == null) android.view.View.GONE else android.view.View.VISIBLE
                text = tab?.name ?: page.title
            }
        }

        override fun onFail(msg: String?, code: Int) {}
    }).loadTabConfig(uid)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskList(event: GetTaskListEvent) = presenter.requestHeaderTasks()

    /** The header's step-withdraw tile: what the steps walked can be withdrawn for. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStepWithdraw(event: StepWithdrawEvent) =
        NetworkClient().requestStepWithdraw(event.stepNum.orEmpty(), object : NetworkClient.ReportCallback<StepWithdrawBean> {
            // A null step number is sent as an empty string. A success hands the bean to the steps
            // view, and any error, network or server, only shows the message.
            override fun onSuccess(data: StepWithdrawBean, code: Int, msg: String?) = stepView.onStepWithdraw(data)

            override fun onError(isNetError: Boolean, code: Int, msg: String?) = ToastUtil.show(msg)
        })

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshHomeEvent) {
        // Events with refresh false are ignored. The event's position is not read, so a refresh
        // from any position reloads the home data.
        if (event.refresh) presenter.requestHomeData(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatView(event: HomeUpdateFloatViewEvent) = dpReward.show(this)

    /**
     * The home page's start dialogs are over: a new user's red packet, asked for once (its result page's close
     * goes on to the sign-in popups, [ResultEvent]); a user who has had it goes on to them at once where the
     * server's switch has the sign-in popup show by itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartDialogsOver(event: UpgradeEvent) {
        // With the flag set the packet is never requested again. The sign-in flow starts by itself
        // only when the user info's switch is true; missing user info counts as false.
        if (MmkvStore.getBoolean("KEY_NEW_USER_RED")) {
            if (stepView.userInfo?.data?.isSign_pop_switch == true) EventBus.getDefault().post(ResultEvent(true))
            return
        }
        // The view model's request runs alongside the packet request. The packet reply opens
        // RedRewardResultFragment with the bean as JSON and FROM_TYPE 1, and a failure shows
        // nothing.
        ViewModelProvider(this)[NewcomerRedPacketViewModel::class.java].requestIsShownDialog()
        NewUserRedPacketModel(object : GoldCallback2<RedRewardResultBean> {
            override fun onSuccess(data: RedRewardResultBean, code: Int) = BaseReplaceFragmentActivity.start(RedRewardResultFragment(),
                this@HomeActivity, bundleOf(RedRewardResultFragment.PASS_DATA to Gson().toJson(data), RedRewardResultFragment.FROM_TYPE to 1))

            override fun onFail(msg: String?, code: Int) {}
        }).requestRedPacket("1")
    }

    // The home models' replies (ListCallback)

    override fun onListLoaded(list: MutableList<Any>?, requestType: Int) = stepView.onDataLoaded(list)

    /**
     * A null message reaches the steps view as an empty string.
     */
    override fun onRequestError(msg: String?, requestType: Int) = stepView.onLoadFailed(msg.orEmpty())

    /**
     * Only MainHeaderTaskBean entries reach the view; other items and nulls are dropped, and a
     * null list stays null.
     */
    override fun onResult(list: MutableList<Any?>?, msg: String?) = stepView.updateTaskList(list?.filterIsInstance<MainHeaderTaskBean>())

    override fun onSignReward(bean: SignRewardBean) = stepView.onSignRewardGot(bean)

    override fun onFlowReward(bean: FlowRewardBean) = stepView.onFlowReward(bean)

    /**
     * The loaded amount is wrapped in a fresh GoldBean and passed on with no message.
     */
    override fun onGoldLoaded(gold: Int, requestCode: Int) = stepView.onGoldReceived(GoldBean().also { it.gold = gold }, null)

    /** The gold models' replies: the reply's bean (its remain and button text) goes to the gold popup. */
    private val goldReplies by lazy {
        // Every GoldCallback method except onGoldReceived is delegated to stepView, which is
        // captured on first use, so this must not be read before onCreate has set stepView. A null
        // bean shows nothing.
        object : GoldCallback by stepView {
            override fun onGoldReceived(bean: GoldBean?, msg: String?) = bean?.let { showGold(it) } ?: Unit
        }
    }

    /**
     * A model failure only shows its message.
     */
    override fun onFail(msg: String?, requestCode: Int) = ToastUtil.show(msg)

    // The RTA check (RtaTargetCallback)

    override fun onSuccess(bean: RtaIsTargetBean) {
        AppConfig2.config.isIs_rta_target = bean.isIs_rta_target
        stepView.checkRtaTarget()
    }

    /**
     * A failed RTA check goes straight on to the steps view's version-upgrade step.
     */
    override fun onFailure(message: String?) = stepView.handleVersionUpgrade()

    // The home steps page's listener (HomeStepListener)

    override fun onPageStop() = dpReward.hideView()

    /** The step-withdraw popup; with the steps reached, its button withdraws them. */
    override fun onStepWithdrawResult(bean: StepWithdrawBean) {
        // The popup's button passes the bean's tx_data to stepTx, which is created on the first
        // press.
        PopupFactory.createPopupBuilder(this).asCustom(StepNumberWithdrawDialog(this, bean) { stepTx.dispatchStep(bean.tx_data) }).show()
    }

    /** The steps' withdrawal: WeChat bound, captcha and phone checks, then the amount paid. */
    private val stepTx by lazy {
        // Each result type leads to the next step. BIND asks WeChat for authorisation with
        // position "step", and the code returns through onBindWX. PERMISSION moves on to the phone
        // check. Any other type opens the payout popup only when the data is a StepWithdrawResult,
        // and closing that popup reloads home.
        TxStepHelper(this).apply {
            callback = { type, data ->
                when (type) {
                    TxStepHelper.ResultType.BIND -> WechatBindPresenter(this@HomeActivity, this).sendAuthRequest("step")
                    TxStepHelper.ResultType.PERMISSION -> verifyPhone()
                    // the phone check got no phone: the helper's message (a FAIL has shown its own, or the user closed)
                    TxStepHelper.ResultType.PHONE -> ToastUtil.show("验证失败，请重新验证!")
                    else -> if (data is StepWithdrawResult) NewTwoWithdrawSuccessDialog.show(this@HomeActivity, data) { reloadHome() }
                }
            }
        }
    }

    /** Today's sign-in withdrawal: Alipay bound, captcha and phone checks, then the amount paid. */
    private val signInTx by lazy {
        TxSignInHelper(this).apply {
            // Result codes: 1 opens the payout popup for a WithdrawResult, 2 starts the phone
            // check, 4 restarts verification, and 3 shows a failure message. Any other code is
            // ignored.
            callback = { type, data ->
                when (type) {
                    1 -> (data as? WithdrawResult)?.let { WithdrawSuccessDialog.show(this@HomeActivity, it.money, 0, it.txType) { reloadHome() } }
                    2 -> startPhoneVerify()
                    4 -> restartVerify()
                    3 -> ToastUtil.show("验证失败，请重新验证!")
                }
            }
        }
    }

    /** A payout's popup closed: the home data is loaded again, as a reward popup's close does. */
    private fun reloadHome() = EventBus.getDefault().post(RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWX(event: BindWXEvent) {
        // Only codes for position "step" are used; a null code or another position is ignored
        // here.
        if (event.position == "step") event.code?.let { stepTx.onWechatCode(it) }
    }

    /**
     * Goes through onGoldUpdate, so the amount passes through a string: 50 becomes "50" and then
     * 50 again through NumberUtil.toInt.
     */
    override fun onRewardGold(gold: Int, isSign: Boolean) = onGoldUpdate(gold.toString())

    /** The new user's 7-day sign-in; today's entry withdraws the day's money. */
    override fun onSignTaskClick() {
        // The dialog is kept in signInDialog so that calendarLauncher's result can reach it.
        // Tapping today's entry passes its value to signInTx.checkWithdrawStatus, and the last
        // action does nothing.
        val dialog = NewerSignInDialog(this, stepView.userInfo?.data?.sign_data, calendarLauncher,
            { signInTx.checkWithdrawStatus(it) }, {})
        signInDialog = dialog
        PopupFactory.createPopupBuilder(this).asCustom(dialog).show()
    }

    /**
     * pages[1] is the steps tool page, so the page list must keep it in second place.
     */
    override fun onToolClick() = show(pages[1])

    override fun onGoldUpdate(gold: String) = showGold(GoldBean().also { it.gold = NumberUtil.toInt(gold) })

    /** A reward's gold in the gold popup, its double offered while the reply has some left; closing it loads the list (with the user's gold) again. */
    private fun showGold(bean: GoldBean) {
        ShowYDGoldDialogFragment.newInstance().apply {
            setData(bean, RefreshHomeEvent.POSITION_HOME_MAIN, "home")
            setListener(object : ShowYDGoldDialogFragment.OnCloseListener {
                // Type 2 asks the server for the double and shows the reply in a new gold popup
                // through this same method, so a double can follow a double while the server
                // allows it. Other types do nothing here. Every popup uses the tag "gold".
                override fun onResult(type: Int) {
                    if (type == 2) AddGoldDoubleModel(object : GoldCallback2<GoldBean> {
                        override fun onSuccess(data: GoldBean, code: Int) = showGold(data)

                        override fun onFail(msg: String?, code: Int) = ToastUtil.show(msg)
                    }).doubleGold(uid)
                }
            })
        }.show(supportFragmentManager, "gold")
    }

    override fun onHeaderTaskSelected(task: MainHeaderTaskBean) =
        HomeMainRewardModel(goldReplies).loadMainReward(task.type.orEmpty(), uid)

    /** Help: the rules of the rewards. */
    override fun onHeaderActionClick() {
        PopupFactory.createPopupBuilder(this)
            .asCustom(CashRedRuleDialog(this, System.getProperty("app.server.url").orEmpty() + "h5/rule.html") {}).show()
    }

    override fun onFloatingWidgetClick() = HomeNetFlowModel(this).requestReward(1123)
}
