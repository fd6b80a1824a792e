/*
 * Builds the home list screen, fills it with rows from HomeStepPresenter, and keeps those rows
 * current with the step count, gold and countdowns. The presenter reports back through
 * onDataLoaded or onLoadFailed. A successful load copies the rows into the shared dataList, whose
 * first item is the HomeMainUserInfo header, and hands them to a MultiTypeAdapter. Step counts
 * come from a bound TodayStepService, are polled every 3 seconds and are written into that header.
 * Three more Timers tick every 1.1 seconds, decrementing countdown fields inside dataList in place
 * and redrawing the changed rows. EventBus handlers, registered in createView and removed in
 * destroy, chain sign-in dialogs, reward videos and screen launches, and most user clicks go out
 * through the HomeStepListener callback.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrilix.common.app.AppContextHolder;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.bean.SignInDataHomeBean;
import com.garrilix.common.bean.reward.RedRewardResultBean;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeUpdateFloatViewEvent;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.StepWithdrawBean;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.dialog.ADTransitionDialog;
import com.garrilix.common.event.AdEventType;
import com.garrilix.common.event.ContinueEvent;
import com.garrilix.common.event.HomeDailyTaskEvent;
import com.garrilix.common.event.HomeExtraVideoTaskClickEvent;
import com.garrilix.common.event.ResultEvent;
import com.garrilix.common.event.UpgradeEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.LoginUtils;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.SignRewardDialog;
import com.garrilix.walk.dialog.TargetWithdrawDialog;
import com.garrilix.walk.dialog.WithdrawExtraDialogFragment;
import com.garrilix.walk.dialog.WithdrawSuccessDialog;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.reward.fragment.RedRewardResultFragment;
import com.garrilix.walk.widget.FloatingWidget;
import com.garrilix.walk.widget.XLinearLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.today.step.lib.TodayStepService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页步数 View
 */
public class HomeStepView implements MessageHandler.Callback, PullRefreshLayout.OnRefreshListener, GoldCallback, TopItemCallback {
    private final Activity activity;
    private HomeStepPresenter stepPresenter;
    private HomeStepListener callback;
    private String TAG = "HomeStepView";

    private final MessageHandler messageHandler = new MessageHandler(this);
    private RelativeLayout rootView; //最外层布局
    private RecyclerView recyclerView; //列表
    private TextView emptyView; //空布局
    private ProgressBar loadingBar; //加载中
    private PullRefreshLayout refreshLayout; //刷新布局
    private LinearLayout animationLayout; //动画布局
    private ImageView feedbackView; //悬浮反馈
    private MultiTypeAdapter adapter;
    private XLinearLayoutManager layoutManager;
    /**
     * Stays null until the bound service connects; the step poll checks it on every tick.
     */
    private com.today.step.lib.ISportStepInterface stepService;
    private ActivityResultLauncher<android.content.Intent> launcher;
    private HomeMainUserInfo userInfo;
    /**
     * Latest step count including AppContextHolder.stepOffset; onDataLoaded copies it into each
     * newly loaded header, so a count read before the list arrived is not lost.
     */
    private int stepSum;

    /**
     * The same list instance is passed to adapter.setItems and is only cleared and refilled, so
     * the timer ticks mutate exactly the objects the adapter is showing.
     */
    private List<Object> dataList = new ArrayList<>();
    private FloatingWidget floatingWidget; //全局悬浮窗

    /**
     * Only stores references; createView must run afterwards to inflate rootView and build the
     * adapter, and most other methods do nothing useful before that.
     */
    public HomeStepView(Activity activity, HomeStepPresenter homeStepPresenter,
                        HomeStepListener homeStepListener, ActivityResultLauncher<android.content.Intent> launcher) {
        this.activity = activity;
        this.stepPresenter = homeStepPresenter;
        this.callback = homeStepListener;
        this.launcher = launcher;
    }

    public void onIdleEventA() {

    }

    public void onIdleEventB() {

    }

    public void onIdleEventC() {

    }

    public void onIdleEventD() {

    }

    /**
     * jumpToSplash and redRewardShown are set just before leaving for another screen, so on return
     * this reposts a successful ResultEvent, which reaches onSignIn and resumes the sign-in flow;
     * jumpToSplash wins if both are set, and each flag is cleared once used.
     */
    public void onPageVisible() {
        Logger.d(TAG, "onVisible");
        if (jumpToSplash) {
            jumpToSplash = false;
            EventBus.getDefault().post(new ResultEvent(true));
        } else if (redRewardShown) {
            redRewardShown = false;
            EventBus.getDefault().post(new ResultEvent(true));
        }
    }

    /**
     * Cancels the header countdown and drops the Timer; purge clears cancelled tasks from its
     * queue. stepTimerStarted is left as it is, so startStepTimer returns early on any later call.
     */
    public void cancelStepTimer() {
        if (null != stepTimer) {
            stepTimer.cancel();
            stepTimer.purge();
            stepTimer = null;
        }
    }

    private Timer stepTimer;
    private boolean stepTimerStarted = false;

    /**
     * 倒计时
     */
    public void startStepTimer() {
        // The started flag makes repeated calls from onDataLoaded and updateTaskList schedule only
        // one Timer; it is set here and nowhere cleared.
        if (stepTimerStarted) return;
        Logger.d(TAG, "countdown== startStepTime");
        stepTimerStarted = true;
        stepTimer = new Timer();
        // Fires immediately, then every 1100 ms, on the Timer's own background thread.
        stepTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The tick body is handed to MainThread.post instead of touching dataList and the
                // adapter from the Timer thread.
                MainThread.post(new DelayedAction() {
                    @Override
                    public void run() {
                        if (null != adapter && null != dataList && !dataList.isEmpty()) {
                            boolean flag = false;
                            for (int i = 0; i < dataList.size(); i++) {
                                Object object = dataList.get(i);
                                if (object != null && object instanceof HomeMainUserInfo) {
                                    HomeMainUserInfo userInfo = (HomeMainUserInfo) object;
                                    List<MainHeaderTaskBean> taskBeanList = userInfo.getTaskBeanList();
                                    if (taskBeanList != null) {
                                        for (int j = 0; j < taskBeanList.size(); j++) {
                                            MainHeaderTaskBean taskBean = taskBeanList.get(j);
                                            if (taskBean != null) {
                                                int time = taskBean.getTimes();
                                                // Decrements only while above 1, so each header
                                                // task's times value stops at 1, not 0; a header
                                                // whose values are all 1 or less is no longer
                                                // redrawn.
                                                if (time > 1) {
                                                    time--;
                                                    taskBean.setTimes(time);
                                                    flag = true;
                                                }
                                            }
                                        }
                                    }

                                    if (userInfo.getData() != null) {
                                        // Same floor of 1 applies to yundongRedTime: for example 3
                                        // becomes 2, then 1, and stays there.
                                        if (userInfo.getData().getYundongRedTime() > 1) {
                                            int time = userInfo.getData().getYundongRedTime();
                                            if (time > 1) {
                                                time--;
                                                userInfo.getData().setYundongRedTime(time);
                                                flag = true;
                                            }
                                        }
                                    }

                                    // flag is declared outside the item loop, so once it is true
                                    // every later HomeMainUserInfo in the list is redrawn as well.
                                    if (flag)
                                        adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }

    /**
     * Only forwards to the listener; nothing here is paused.
     */
    public void notifyPageStopped() {
        if (null != callback) {
            callback.onPageStop();
        }
    }


    private boolean taskTimerStarted = false;

    /**
     * Ticks every 1100 ms and counts each HomeTask.DataBean.ListBean row down by one; the flag
     * keeps it to one Timer per instance.
     */
    public void startTaskCountdown() {
        if (taskTimerStarted) return;
        Logger.d(TAG, "startTaskTime == startTime");
        taskTimerStarted = true;
        taskTimer = new Timer();
        taskTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThread.post(new DelayedAction() {
                    @Override
                    public void run() {
                        if (null != adapter && null != dataList && !dataList.isEmpty()) {
                            for (int i = 0; i < dataList.size(); i++) {
                                Object object = dataList.get(i);
                                if (object != null && object instanceof HomeTask.DataBean.ListBean) {
                                    HomeTask.DataBean.ListBean taskBean = (HomeTask.DataBean.ListBean) object;
                                    int time = taskBean.getCountdown();
                                    // Unlike the header countdown, this one runs down to 0, and
                                    // only rows still above 0 are redrawn.
                                    if (time > 0) {
                                        time--;
                                        taskBean.setCountdown(time);
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }

    private Timer taskTimer;
    private boolean jumpToSplash = false;


    /**
     * 倒计时
     */
    private Timer countdownTimer;
    private boolean videoCountdownStarted = false;

    /**
     * Runs the remain_time countdown of every VideoTaskInfo row, one step per 1100 ms tick, down
     * to 0; onDataLoaded starts it only when the first video row has more than 1 second left.
     */
    public void startVideoCountdown() {
        if (videoCountdownStarted) return;
        Logger.d(TAG, "countdown== startTime");
        videoCountdownStarted = true;
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThread.post(new DelayedAction() {
                    @Override
                    public void run() {
                        if (null != adapter && null != dataList && !dataList.isEmpty()) {
                            for (int i = 0; i < dataList.size(); i++) {
                                Object object = dataList.get(i);
                                if (object != null && object instanceof VideoTaskInfo) {
                                    VideoTaskInfo videoTask = (VideoTaskInfo) object;
                                    int remainTime = videoTask.getData().getRemain_time();
                                    if (remainTime > 0) {
                                        remainTime--;
                                        videoTask.getData().setRemain_time(remainTime);
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }

    public void cancelVideoCountdown() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
    }

    private Timer stepPollTimer;
    private boolean stepPollStarted = false;

    /**
     * Started only from onServiceConnected, so stepService is non-null from then on; polls every
     * 3000 ms and touches the header only when the count changed.
     */
    public void startStepPoll() {
        if (stepPollStarted) return;
        Logger.d(TAG, "countdown== startStepTime");
        stepPollStarted = true;
        stepPollTimer = new Timer();
        stepPollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThread.post(new DelayedAction() {
                    @Override
                    public void run() {
                        if (stepService != null) {
                            int step = 0;
                            try {
                                // If the remote call throws, step stays 0 and is then compared
                                // with stepSum like any other reading.
                                step = stepService.getCurrentTimeSportStep() + AppContextHolder.stepOffset;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            Logger.d(TAG, "----initSetp----onServiceConnected step = " + step);
                            if (stepSum != step) {
                                stepSum = step;
                                updateStepSum();
                            }
                        }
                    }
                });
            }
        }, 0, 3000);
    }

    /**
     * Same pattern as cancelStepTimer; destroy calls all four cancel methods.
     */
    public void cancelStepPollTimer() {
        if (null != stepPollTimer) {
            stepPollTimer.cancel();
            stepPollTimer.purge();
            stepPollTimer = null;
        }
    }

    public void cancelTaskCountdown() {
        if (null != taskTimer) {
            taskTimer.cancel();
            taskTimer.purge();
            taskTimer = null;
        }
    }

    /**
     * Must be called once, before getRootView is used. A null activity returns before EventBus
     * registration and inflation, leaving every view field null.
     */
    public void createView(Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        // Registration here is matched by the unregister in destroy; without it none of the
        // @Subscribe handlers below receive events.
        EventBus.getDefault().register(this);
        // Inflated without a parent, so the caller attaches getRootView() to its own container.
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.home_step_view, null);
        initViews();
        MmkvStore.getInt("KEY_TO_MAIN_ACTIVITY", 1);

        LoginUtils.autoLogin();

        // Home data is requested before the step service binds, so updateStepSum can run before
        // dataList holds the header; the header then takes the count already read when the list
        // arrives (onDataLoaded).
        loadHomeData();
        startStepService();
    }


    /**
     * Uses request type 2, the same value reload passes; pull-to-refresh in onRefresh passes 1.
     */
    private void loadHomeData() {
        if (null == stepPresenter) return;
        stepPresenter.requestHomeData(2);
    }

    /**
     * Starts the step service, then binds to it; the binding delivers the first reading and starts
     * the 3-second poll.
     */
    private void startStepService() {
        com.today.step.lib.TodayStepManager.startTodayStepService(AppContextHolder.context);
        android.content.Intent intent = new android.content.Intent(activity, TodayStepService.class);
        // Whether the service shows its notification comes from the stored
        // KEY_SHOW_NOTIFICATION_BAR flag, which is true unless set otherwise.
        intent.putExtra("enableNotification", MmkvStore.getBoolean("KEY_SHOW_NOTIFICATION_BAR", true));
        // Any exception from startService is swallowed, and bindService below with
        // BIND_AUTO_CREATE still runs.
        try {
            activity.startService(intent);
        } catch (Exception e) {
        }
        activity.bindService(intent, new ServiceConnection() { // 启动步数监听
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                stepService = com.today.step.lib.ISportStepInterface.Stub.asInterface(service);
                try {
                    // First reading on connect; updateStepSum shows it only if the header is
                    // already loaded, otherwise onDataLoaded picks up stepSum later.
                    stepSum = stepService.getCurrentTimeSportStep() + AppContextHolder.stepOffset;
                    updateStepSum();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.d(TAG, "----initSetp----onServiceConnected 服务已启动");
                startStepPoll();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }


    /**
     * Writes stepSum into the header only when item 0 is a HomeMainUserInfo; with an empty or
     * differently headed list the value is neither shown nor stored under KEY_XXL_STEP.
     */
    private void updateStepSum() {
        Logger.d(TAG, "----initSetp----onServiceConnected mStepSum = +" + stepSum);
        if (null != dataList && !dataList.isEmpty()) {
            Object object = dataList.get(0);
            if (object instanceof HomeMainUserInfo) {
                HomeMainUserInfo userInfo = (HomeMainUserInfo) object;
                if (null != userInfo) {
                    userInfo.setStepSum(stepSum);
                    if (null != adapter) {
                        adapter.notifyItemChanged(0);
                    }
                    MmkvStore.putInt("KEY_XXL_STEP", stepSum);
                }
            }
        }
    }

    /**
     * Presenter result forwarded unchanged to the listener.
     */
    public void onStepWithdraw(StepWithdrawBean stepWithdrawBean) {
        if (null != callback) {
            callback.onStepWithdrawResult(stepWithdrawBean);
        }
    }

    /**
     * The boolean passed with the gold tells the listener whether it came from signing in: false
     * here, true in onSignRewardGot.
     */
    public void onFlowReward(FlowRewardBean flowRewardBean) {
        if (null != callback) {
            callback.onRewardGold(flowRewardBean.getGold(), false);
        }
    }

    public void onSignRewardGot(SignRewardBean signRewardBean) {
        if (null != callback) {
            callback.onRewardGold(signRewardBean.getGold(), true);
        }
    }

    /**
     * The signTask argument is not used; resumeSignTask calls this with null to reopen the sign
     * task through the listener.
     */
    @Override
    public void onSignClick(HomeSignTask signTask) {
        if (null != callback) {
            callback.onSignTaskClick();
        }
    }

    public void onToolImageClick() {
        if (null != callback) {
            callback.onToolClick();
        }
    }

    /**
     * Forwards the gold as a decimal string; gotGoldUnit is not used, and a null bean is ignored.
     */
    @Override
    public void onGoldReceived(GoldBean goldBean, String gotGoldUnit) {
        if (null != callback && null != goldBean) {
            callback.onGoldUpdate(goldBean.getGold() + "");
        }
    }

    @Override
    public void onCashClick(MainHeaderTaskBean item) {
        if (null != callback) {
            callback.onHeaderTaskSelected(item);
        }
    }

    @Override
    public void onHelpClick() {
        if (null != callback) {
            callback.onHeaderActionClick();
        }
    }

    /**
     * Needs a header loaded by onDataLoaded; without userInfo the new list is dropped. The header
     * row is redrawn, and the countdown starts if any task still has more than 1 unit of time.
     */
    public void updateTaskList(List<MainHeaderTaskBean> taskBeans) {
        if (null == taskBeans || null == userInfo) return;
        userInfo.setTaskBeanList(taskBeans);
        adapter.notifyItemChanged(0);
        for (int i = 0; i < taskBeans.size(); i++) {
            MainHeaderTaskBean taskBean = taskBeans.get(i);
            if (taskBean != null && taskBean.getTimes() > 1) {
                startStepTimer();
                break;
            }
        }
    }

    public HomeMainUserInfo getUserInfo() {
        return userInfo;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Set by onLoadFailed and cleared by a successful load, so resumeRefresh retries only after a
     * failure.
     */
    private boolean needsRefresh; // 标记是否有刷新需求

    /**
     * 手动触发重试
     */
    public void reload() {
        // Hides both loading and empty views first, so the retry leaves the list showing until
        // onDataLoaded or onLoadFailed settles the state.
        hideLoading();
        hideEmptyView();
        if (null == stepPresenter) return;
        stepPresenter.requestHomeData(2);
    }

    /**
     * Reloads only after a failed load; calling it after a successful one does nothing.
     */
    public void resumeRefresh() {
        if (needsRefresh) {
            needsRefresh = false;
            loadHomeData();
        }
    }

    public void onDataLoaded(List<Object> dataList) {
        hideLoading();
        // 加载成功状态
        needsRefresh = false;
        // Ends the pull-to-refresh spinner whatever the result.
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
        if (null != adapter) {
            // An empty result leaves the current rows in place; the empty view appears only if
            // nothing was shown before.
            if (null == dataList || dataList.isEmpty()) {
                if (adapter.getItems().isEmpty()) {
                    showEmptyView();
                }
                return;
            }

            // Item 0 must be the header; any other first item shows the empty view and the rows
            // are not applied.
            if (null != dataList.get(0) && dataList.get(0) instanceof HomeMainUserInfo) {
                userInfo = (HomeMainUserInfo) dataList.get(0);
                // Copies in the count that the step service may have reported before this list
                // arrived.
                userInfo.setStepSum(stepSum);

                HomeMainUserDataBean userDataBean = userInfo.getData();
                // A header without data returns here, before the rows are copied, the float-view
                // event is posted or the target-user check runs, although userInfo already points
                // at the new header.
                if (null == userDataBean) {
                    showEmptyView();
                    return;
                }
                // The feedback control shows in its frame, with its word.
                ((View) feedbackView.getParent()).setVisibility(TextUtils.isEmpty(userInfo.getData().getKf_url()) ? View.GONE : View.VISIBLE);
                // Stores the bind flag in the global config, where other code reads it.
                AppConfig2.getConfig().setBind_zfb(userDataBean.isBind_zfb());


                // The floating icon is shown only when pfhbIcon is non-empty and the activity is
                // still alive; Glide falls back to home_icon_piao if the URL fails to load.
                if (null != floatingWidget && !isActivityGone()) {
                    String floatUrl = userDataBean.getPfhbIcon();
                    Logger.e(TAG, "floatUrl = " + floatUrl);
                    if (TextUtils.isEmpty(floatUrl)) {
                        floatingWidget.hideWidget();
                        Logger.e(TAG, "floatingWidget stop ");
                    } else {
                        floatingWidget.showWidget();
                        Glide.with(AppContextHolder.context).load(floatUrl).error(R.mipmap.home_icon_piao).into(floatingWidget);
                        floatingWidget.attach(activity);
                        floatingWidget.setCloseVisibility(View.GONE);
                        floatingWidget.startFloat();
                        Logger.e(TAG, "floatingWidget start ");
                    }
                }

                //视频任务倒计时
                for (int i = 1; i < dataList.size(); i++) {
                    // Only the first VideoTaskInfo after the header is checked: the loop breaks on
                    // it whether or not it starts the countdown.
                    if (dataList.get(i) instanceof VideoTaskInfo) {
                        VideoTaskInfo videoInfo = (VideoTaskInfo) dataList.get(i);
                        if (null != videoInfo.getData() && videoInfo.getData().getRemain_time() > 1) {
                            startVideoCountdown();
                        }
                        break;
                    }
                }
                //多任务倒计时
                for (int i = 1; i < dataList.size(); i++) {
                    // Here the loop goes on past rows with 1 or less and stops at the first row
                    // above 1, which starts the shared task timer.
                    if (dataList.get(i) instanceof HomeTask.DataBean.ListBean) {
                        HomeTask.DataBean.ListBean videoInfo = (HomeTask.DataBean.ListBean) dataList.get(i);
                        if (videoInfo.getCountdown() > 1) {
                            startTaskCountdown();
                            break;
                        }
                    }
                }

                // The animation entry is hidden once isBaiYuanFinish is true and shown otherwise.
                if (null != animationLayout && null != userDataBean) {
                    boolean is_baiyin = userDataBean.isBaiYuanFinish();
                    if (is_baiyin) {
                        animationLayout.setVisibility(View.GONE);
                    } else {
                        animationLayout.setVisibility(View.VISIBLE);
                    }
                }

                hideEmptyView();
                // Clears and refills the field list rather than replacing it, so the running
                // timers keep iterating the same instance the adapter holds.
                this.dataList.clear();
                this.dataList.addAll(dataList);
                adapter.setItems(this.dataList);
                adapter.notifyDataSetChanged();
                // Starts the header countdown when yundongRedTime is above 1; updateTaskList can
                // also start it for task times.
                if (null != userInfo && null != userInfo.getData() && userInfo.getData().getYundongRedTime() > 1)
                    startStepTimer();
            } else {
                // Reached when item 0 is not a HomeMainUserInfo.
                showEmptyView();
            }
            // Posted after any non-empty load that gets this far, including one with a non-header
            // first item.
            EventBus.getDefault().post(new HomeUpdateFloatViewEvent());
        }

        // targetChecked lives on the presenter, so this block runs once per presenter even when
        // the adapter is null. It either asks for the target user and sets targetState to 1 for
        // checkRtaTarget and handleVersionUpgrade, or posts the upgrade event at once.
        if (!stepPresenter.targetChecked) {
            stepPresenter.targetChecked = true;
            Logger.d("调用目标用户", "");
            if (!AppConfig2.getConfig().isRta_is_tx() && AppConfig2.getConfig().isZfb_rta_switch()) {
                stepPresenter.targetState = 1;
                stepPresenter.requestTargetUser();
            } else {
                Logger.d("升级版本555", "");
                EventBus.getDefault().post(new UpgradeEvent(Boolean.TRUE));
            }
        }
    }

    /**
     * Does nothing when sytxcs is 0; otherwise activity must be a HomeActivity for the cast.
     */
    public void showWithdrawExtraDialog() {
        if (AppConfig2.getConfig().getSytxcs() == 0) return;
        WithdrawExtraDialogFragment.newInstance().show3(((HomeActivity) activity).getSupportFragmentManager());
    }

    /**
     * Acts only while targetState is 1, which onDataLoaded sets before requesting the target user,
     * and sets it to -1 afterwards, so the dialog or the upgrade event happens once.
     */
    public void checkRtaTarget() {
        if (AppConfig2.getConfig().isIs_rta_target()) {
            if (stepPresenter.targetState == 1) {
                // Success opens the withdraw-success dialog; the other callback posts the upgrade
                // event directly.
                TargetWithdrawDialog.show(activity, result -> showWithdrawSuccessDialog(result), () -> {
                    Logger.d("升级版本7777", "");
                    EventBus.getDefault().post(new UpgradeEvent(Boolean.TRUE));
                    return null;
                });
                stepPresenter.targetState = -1;
            }
        } else {
            // 如果是1且不显示弹窗，则更新版本信息
            if (stepPresenter.targetState == 1) {
                Logger.d("升级版本888", "");
                EventBus.getDefault().post(new UpgradeEvent(Boolean.TRUE));
                stepPresenter.targetState = -1;
            }
        }
    }

    /**
     * Closing the success dialog posts the upgrade event, so every path out of the target flow
     * ends with one UpgradeEvent.
     */
    private kotlin.Unit showWithdrawSuccessDialog(String targetResult) {
        WithdrawSuccessDialog.show(activity, targetResult, 4, 0, result -> {
            Logger.d("升级版本6666", "");
            EventBus.getDefault().post(new UpgradeEvent(Boolean.TRUE));
            return null;
        });
        return null;
    }

    /**
     * Marks needsRefresh, resets HomeActivity.dialogState to 0 so resumeSignTask can run again,
     * and keeps rows already shown, falling back to the empty view only if there are none.
     */
    public void onLoadFailed(String error) {
        Logger.d(TAG, error);
        needsRefresh = true; // 标记需要重新加载
        // 加载失败状态
        hideLoading();
        HomeActivity.dialogState = 0;
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
        if (null != adapter) {
            if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }
    }

    /**
     * Part of GoldCallback; failures are only logged.
     */
    @Override
    public void onFail(String errMsg) {
        Logger.e(TAG, "errMsg = " + errMsg);
    }

    private void showEmptyView() {
        if (null != emptyView) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void hideLoading() {
        if (null != loadingBar) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        if (null == stepPresenter) return;
        // The TabConfigEvent goes out before the pull-to-refresh request, which uses type 1.
        EventBus.getDefault().post(new TabConfigEvent());
        stepPresenter.requestHomeData(1);
    }

    /**
     * Handles the end of a reward video, told apart by position: 1067 is the value playRewardVideo
     * sets, PLAYGAME_ENTERGAME1_VIDEO the one showTransitionDialog uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueEvent(ContinueEvent event) {
        if (null == event || isActivityGone())
            return;
        if (event.getPosition() == 1067) {
            if (pendingTask != null) {
                int needNum = pendingTask.getNeed_num();
                int finishNum = pendingTask.getFinish_num();
                // Counts the video just watched locally; pendingTask itself is not updated.
                // Example: need_num 3 and finish_num 1 gives 2 and a toast saying 1 more is
                // needed; finish_num 2 gives 3, so the completion toast shows and
                // InnerSplashActivityNew opens.
                finishNum++;
                // Clamps the count at need_num, so an extra video after completion still matches
                // need_num.
                if (finishNum > needNum) {
                    finishNum = needNum;
                }
                if (needNum > 0 && finishNum > 0) {
                    if (needNum == finishNum) {
                        ToastHelper.showToast("任务已完成，可以去" + TextConstants.getText15() + "啦~");
                    } else {
                        ToastHelper.showToast("再看" + (needNum - finishNum) + "个视频可" + TextConstants.getText15());
                    }
                    if (needNum == finishNum) {
                        android.content.Intent intent = new android.content.Intent(activity, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
                        activity.startActivity(intent);
                    }
                }
            }

            // Reloads the home data after every 1067 event, with or without a pending task, so the
            // server's counts replace the local ones.
            loadHomeData();
        } else if (event.getPosition() == AdEventType.PLAYGAME_ENTERGAME1_VIDEO) {
            // Hands the finished coin video to the presenter.
            stepPresenter.onRewardVideoFinished();
        }
    }

    /**
     * 签到结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(ResultEvent event) {
        // checkSignInDialog returns true when it opened a dialog or an ad, whose own callbacks
        // continue the flow; otherwise the sign task is resumed after 200 ms.
        if (null == event || !event.isSuccess()) return;
        if (checkSignInDialog()) return;

        rootView.postDelayed(() -> resumeSignTask(),200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDailyTaskEvent(HomeDailyTaskEvent event) {
        if (null == event || isActivityGone())
            return;
        // Kept for onContinueEvent, which counts the next 1067 video against it.
        pendingTask = event.getTask();
        if (pendingTask == null)
            return;
        String url = pendingTask.getUrl();
        // Only tasks whose URL contains this substring get the transition dialog and then the 1067
        // reward video; others are only stored.
        if (url.contains("xinrentixian")) {
            ADTransitionDialog.Companion.showWithTip(activity, "", () -> playRewardVideo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeExtraVideoTaskClickEvent(HomeExtraVideoTaskClickEvent event) {
        if (null == event || isActivityGone()
                || !LoginUtils.isLoggedIn()) return;
        //判断奖励提现开关
        if (event.count >= event.limit) {
            // At or over the limit, with sytxcs 0, nothing happens; below the limit a coin video
            // runs after the transition dialog.
            if (AppConfig2.getConfig().getSytxcs() == 0) return;
            WithdrawExtraDialogFragment.newInstance().show3(((HomeActivity) activity).getSupportFragmentManager());
        } else {
            showTransitionDialog("coin");
        }
    }

    /**
     * Set when the red reward result screen opens; onPageVisible clears it and reposts the sign-in
     * result.
     */
    private boolean redRewardShown = false;

    private void showTransitionDialog(String type) {
        // Requires activity to be a HomeActivity; any other Activity fails this cast.
        Activity activity = ((HomeActivity) this.activity);

        XPopup.Builder popupView = new XPopup.Builder(activity);

        BasePopupView dialog = new ADTransitionDialog(activity,
                activity.getString(R.string.sending_award_for_you,
                        TextConstants.getText14()), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Only the coin type plays a video; any other type just closes the dialog.
                if ("coin".equals(type)) {
                    RewardVideoParam rewardVideoParam = new RewardVideoParam();
                    rewardVideoParam.setPosition(AdEventType.PLAYGAME_ENTERGAME1_VIDEO);
                    rewardVideoParam.setType(5000);
                    AdPresenterManager.showBestInterFullReward(HomeStepView.this.activity, rewardVideoParam);
                }
                return null;
            }
        });
        popupView.asCustom(dialog);
        dialog.show();  // 显示弹窗
    }

    private kotlin.Unit playRewardVideo() {
        RewardVideoParam rewardVideoParam = new RewardVideoParam();
        // Position 1067 is what onContinueEvent matches to credit pendingTask.
        rewardVideoParam.setPosition(1067);
        rewardVideoParam.setType(5000);
        AdPresenterManager.showBestInterFullReward(activity, rewardVideoParam);
        return null;
    }

    /**
     * 签到弹窗
     */
    private boolean signDialogShown = false;
    /**
     * Returns true when it showed something whose callbacks go on with the flow. The sign reward
     * dialog is shown only while show_sign_reward is 0 and it has not been shown yet; otherwise
     * the code below counts visits towards an interstitial ad.
     */
    private boolean checkSignInDialog() {
        if (null == userInfo) return false;
        // Entered once signDialogShown is true or show_sign_reward is non-zero; without header
        // data it returns false, and onSignIn then resumes the sign task.
        if (signDialogShown || AppConfig2.getConfig().getShow_sign_reward() != 0) {

            HomeMainUserDataBean userDataBean = userInfo.getData();
            SignInDataHomeBean signHomeBean = null;
            int qdtctcCpNum = 0;
            if (userDataBean != null) {
                signHomeBean = userDataBean.getSign_data();
                qdtctcCpNum = userDataBean.getQdtctc_cp_num();
            }
            boolean isSignToday = false;
            // A null daily_gold list would throw inside this check; isSignToday is true when any
            // entry is today's and marked signed 1.
            if (signHomeBean != null) {
                // 判断今天是否已签到
                isSignToday = signHomeBean.getDaily_gold().stream().anyMatch(gold -> gold.is_today() && gold.is_signed() == 1);
            }

            // Counts only while signing is unfinished, today is unsigned and sign_pop_switch is
            // on; otherwise returns false.
            if (signHomeBean != null && !signHomeBean.getSigned_finish() && !isSignToday
                    && userDataBean.isSign_pop_switch()) {
                int signInDialogCount = MmkvStore.getInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", 0);
                int beforeQdtctcCpNum = MmkvStore.getInt("KEY_BEFORE_QQDTCTCCPNUM", 0);
                // A changed qdtctc_cp_num from the server is stored and restarts the count from 0.
                if (beforeQdtctcCpNum != qdtctcCpNum) {
                    beforeQdtctcCpNum = qdtctcCpNum;
                    MmkvStore.putInt("KEY_BEFORE_QQDTCTCCPNUM", beforeQdtctcCpNum);
                    signInDialogCount = 0;
                }
                // Adds one visit. Example with qdtctc_cp_num 3: stored 0 becomes 1, then 2, both
                // stored; the third visit reaches 3, so the count is reset to 0 and the ad shows.
                signInDialogCount = ++signInDialogCount;
                if (qdtctcCpNum > 0 && signInDialogCount == qdtctcCpNum) {
                    MmkvStore.putInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", 0);
                    // Ad position 1015; two of the three callbacks schedule resumeSignTask after
                    // 200 ms, and the first does nothing.
                    AdPresenterManager.showInterFullSingleAd(activity,
                            1015, integer -> null, integer -> delayResumeSignTask(integer), integer -> delayShowSplash(integer));
                    return true;
                } else {
                    MmkvStore.putInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", signInDialogCount);
                }
            }

            return false;
        }
        // Set before showing, so later calls take the counting branch above.
        signDialogShown = true;

        // Closing the dialog leads to a full-screen ad and the splash screen; a reward opens the
        // red reward result page.
        SignRewardDialog.show(activity, () -> showCloseSignConfirm(), (bean) -> showRedRewardResult(bean));
        return true;
    }

    /**
     * The ad's completion opens the splash screen, and jumpToSplash then reposts the sign-in
     * result on return.
     */
    private kotlin.Unit showCloseSignConfirm() {
        FullScreenAdLauncher.showFullScreenAd(activity,"关闭签到"+ TextConstants.getText14() +"弹窗",
                () -> jumpToSplashActivity());

        return null;
    }

    private kotlin.Unit showRedRewardResult(RedRewardResultBean result) {
        redRewardShown = true;  // 标记红包结果弹窗已显示
        String as = "";
        // If serialisation throws, the result page receives an empty string.
        try {
            as = gson.toJson(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        bundle.putString("reward_take_red_result", as);
        bundle.putInt("from_type_reward_result", 2);
        // from_type 2 is passed unchanged to RedRewardResultFragment.
        BaseReplaceFragmentActivity.start(new RedRewardResultFragment(), activity, bundle);

        return null;
    }

    /**
     * The last daily task from HomeDailyTaskEvent; a task event without a task sets it to null.
     */
    private HomeTask.DataBean.ListBean pendingTask = null;
    private static final Gson gson = new Gson();

    /**
     * The Integer from the ad callback is not used; like delayResumeSignTask it resumes the sign
     * task after 200 ms.
     */
    private kotlin.Unit delayShowSplash(Integer integer) {
        rootView.postDelayed(() -> resumeSignTask(),200);
        return null;
    }

    private kotlin.Unit delayResumeSignTask(Integer integer) {
        rootView.postDelayed(() -> resumeSignTask(),200);
        return null;
    }

    /**
     * Skipped while HomeActivity.dialogState is non-zero; onLoadFailed resets it to 0.
     */
    private void resumeSignTask() {
        if (HomeActivity.dialogState != 0) return;
        onSignClick(null);
    }

    /**
     * Setting jumpToSplash first lets onPageVisible resume sign-in when the user comes back.
     */
    private kotlin.Unit jumpToSplashActivity() {
        jumpToSplash = true;
        android.content.Intent intent = new android.content.Intent(activity, InnerSplashActivityNew.class);
        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
        activity.startActivity(intent);
        return null;
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        if (event == null || dataList == null || dataList.isEmpty()) return;

        Object obj = dataList.get(0);
        if (obj instanceof HomeMainUserInfo) {
            HomeMainUserInfo info = (HomeMainUserInfo) obj;
            HomeMainUserDataBean data = info.getData();
            if (data != null) {
                // 获取最新的金币数值
                String goldStr = MmkvStore.getString("KEY_USER_GOLD", "0");
                // Gold is read from storage, not from the event, as a string defaulting to "0" and
                // converted with NumberUtil.toInt; only the header row is redrawn.
                data.setGold(NumberUtil.toInt(goldStr));
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
            }
        }
    }

    /**
     * Same consume-once rule as checkRtaTarget: acts only while targetState is 1, then sets it to
     * -1.
     */
    public void handleVersionUpgrade() {
        int hasTargetUser = stepPresenter.targetState;
        // 处理版本升级
        if (hasTargetUser == 1) {
            Logger.d("升级版本999", "");
            EventBus.getDefault().post(new UpgradeEvent(Boolean.TRUE));
            stepPresenter.targetState = -1;
        }
    }


    /**
     * True for a null, finishing or destroyed activity; event handlers use it to skip work once
     * the screen is going away.
     */
    private boolean isActivityGone() {
        if (null == activity) {
            return true;
        }
        if (activity instanceof Activity
                && (((Activity) activity).isFinishing() || ((Activity) activity).isDestroyed())) {
            return true;
        }
        return false;
    }

    @Override
    public void handleMsg(Message msg) {
        if (null == activity || null == messageHandler) {
            return;
        }
    }

    /**
     * Undoes createView: drops pending handler messages, unregisters from EventBus and cancels all
     * four timers. The step service binding is not released here.
     */
    public void destroy() {
        if (null != messageHandler) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        cancelVideoCountdown();
        cancelStepTimer();
        cancelStepPollTimer();
        cancelTaskCountdown();
    }

    /**
     * 初始化列表与各控件
     **/
    private void initViews() {
        // MultiTypeAdapter chooses a binder by each item's class, so every row class a load can
        // return needs a registration here.
        adapter = new MultiTypeAdapter();
        // The header binder gets this object as its callback, which routes sign, cash and help
        // clicks back here, and the launcher for starting activities for a result.
        adapter.register(HomeMainUserInfo.class, new MainFlowTopItemViewBinder(this, activity, launcher));
        adapter.register(HomeLotteryTask.class, new HomeLotteryTaskBinder());
        adapter.register(HomeSingleImageTask.class, new HomeSingleImageTaskBinder());
        adapter.register(HomeImageTask.class, new HomeImageTaskBinder());
        adapter.register(HomeToolImageTask.class, new HomeToolImageTaskBinder(this::onToolImageClick));
        adapter.register(HomeMeDivider.class, new HomeMeDividerBinder());
        adapter.register(HomeTaskCategoryTitle.class, new HomeTaskCategoryTitleBinder());
        adapter.register(VideoTaskInfo.class, new VideoTaskInfoBinder());
        adapter.register(ATMTaskInfo.class, new AtmTaskBinder());
        // Task rows are bound with ad position HOME_DRAW_RED_VIDEO and 0.
        adapter.register(HomeTask.DataBean.ListBean.class, new HomeTaskViewBinder(AdEventType.HOME_DRAW_RED_VIDEO, 0));
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        loadingBar = rootView.findViewById(R.id.loading_bar);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
        animationLayout = rootView.findViewById(R.id.animationLay);
        feedbackView = rootView.findViewById(R.id.feedback_iv);

        layoutManager = new XLinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // No item animator, so the timers' per-tick notifyItemChanged calls redraw rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view retries only for a logged-in user.
                if (LoginUtils.isLoggedIn()) {
                    reload();
                }
            }
        });


        refreshLayout.setOnRefreshListener(this);

        // Clicks go to the listener; onDataLoaded decides whether the widget is visible.
        floatingWidget = rootView.findViewById(R.id.floatingWidget);
        floatingWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback) {
                    callback.onFloatingWidgetClick();
                }

            }
        });

        // Opens CashRedEnvelopeActivity; onDataLoaded hides this entry once isBaiYuanFinish is
        // true.
        animationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == activity) return;

                android.content.Intent intent = new android.content.Intent(activity, CashRedEnvelopeActivity.class);
                activity.startActivity(intent);
            }
        });

        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a logged-in user and loaded header data; kf_url is opened in
                // WebViewActivity, and onDataLoaded hides the control's parent when kf_url is
                // empty.
                if (!LoginUtils.isLoggedIn() || null == userInfo || null == userInfo.getData()) return;

                android.content.Intent intent = new android.content.Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Url", userInfo.getData().getKf_url());
                bundle.putString("Task", "H5");
                bundle.putString("Title", "意见反馈");
                bundle.putBoolean("isShowClose", true);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });

    }


}
