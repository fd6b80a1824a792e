/*
 * Binds the home header item, a HomeMainUserInfo, into one RecyclerView holder through the
 * multitype ItemViewBinder. onCreateViewHolder inflates the layout, and the holder constructor
 * looks up the views and wires the click and countdown listeners once per holder. onBindViewHolder
 * fills the views and stores per-bind state on the holder: the tasks, enabled flags, countdown
 * time, callback and launcher. onClick reads that state later and turns each tap into an EventBus
 * event, a TopItemCallback call or an activity launch. The lucky countdown's time is kept in three
 * places that must agree: the bound data's sqhbResiduetime, the holder's countDownTime and the
 * CountdownView. The interval, end, attach and detach listeners keep these three in step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.garrilix.common.app.AppContextHolder;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.GetTaskListEvent;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.StepWithdrawEvent;
import com.garrilix.common.bean.walk.YunDongEvent;
import com.garrilix.common.event.AdEventType;
import com.garrilix.common.utils.LoginUtils;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.utils.SignUtils;
import com.garrilix.walk.utils.TimeUtils;
import com.garrilix.walk.widget.TuiAAdView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binder-level state (callback, activity, launcher, cashIconShown) is shared by every holder this
 * binder creates or binds, while per-item state lives on each TopItemViewHolder.
 */
public class MainFlowTopItemViewBinder extends ItemViewBinder<HomeMainUserInfo, MainFlowTopItemViewBinder.TopItemViewHolder> {

    /**
     * Tag for the Logger and Log calls in both the binder and the nested holder; the holder reads
     * it through the enclosing class.
     */
    private static String logTag = "MainFlowTopItemViewBinder";

    /**
     * Copied onto each holder at bind; the holder calls onCashClick, onSignClick and onHelpClick
     * on it from onClick.
     */
    private TopItemCallback callback;
    /**
     * Lives on the binder, not the holder, so "cashicon-show" is reported once per binder instance
     * no matter how many binds or holders later show a "zfblxj" tile.
     */
    private boolean cashIconShown = false;
    /**
     * These fields belong to this binder. The launcher is handed to each holder at bind, and the
     * holder's withdraw click uses that launcher.
     */
    private Activity activity;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * The activity is used in bind only to get resources for the ad icon. The launcher reaches a
     * holder only when that holder is bound with non-null data.
     */
    public MainFlowTopItemViewBinder(TopItemCallback callback, Activity activity, ActivityResultLauncher<Intent> launcher) {
        this.callback = callback;
        this.activity = activity;
        this.launcher = launcher;
    }

    /**
     * Null guard so callers may pass a view that findViewById did not find.
     */
    private void clearAnimation(View view) {
        if (view == null) {
            return;
        }

        view.clearAnimation();
    }

    /**
     * The layout is inflated with attachToRoot false because the RecyclerView attaches item views
     * itself. All view lookups and listener wiring happen in the holder constructor, so they run
     * once per holder, not on every bind.
     */
    @NonNull
    @Override
    protected TopItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Logger.d(logTag, "onCreateViewHolder  ");
        View view = inflater.inflate(R.layout.home_main_step_top_layout, parent, false);
        return new TopItemViewHolder(view);
    }

    /**
     * Order matters here. The data check runs first, then the button and text, then the holder
     * fields onClick depends on, then the tile visibility and task contents, then the countdown,
     * the fatigue flag, the stored sign amount and the ad load.
     */
    @Override
    protected void onBindViewHolder(@NonNull TopItemViewHolder holder, @NonNull HomeMainUserInfo info) {
        Logger.d(logTag, "onBindViewHolder  ");
        HomeMainUserDataBean data = info.getData();
        Log.e("zhangsan", "客服url:" + (data != null ? data.getKf_url() : null));
        // With null data nothing below runs, so the holder keeps every view, flag and task from
        // its previous bind. A holder that has never been bound keeps its constructor defaults and
        // has no callback or launcher set.
        if (data == null) {
            return;
        }
        //领取金币按钮
        String kspzglqBtnText = data.getKspzglq_btn_text();
        // A null or empty text leaves the button text as the layout or the last bind set it.
        // Otherwise the text is parsed as HTML in compact mode, with single line breaks after
        // paragraphs, lists, divs, blockquotes and headings.
        if (!TextUtils.isEmpty(kspzglqBtnText)) {
            holder.clickGetGoldTv.setText(Html.fromHtml(kspzglqBtnText, Html.FROM_HTML_MODE_COMPACT
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
        }
        // Reset to null on each bind, so turning the switch off removes an icon that an earlier
        // bind set.
        Drawable drawableLeft = null;
        // Switch value 1 puts the ad icon on the button and centers it vertically beside the text;
        // with no icon the text is centered. Bounds must be set because
        // setCompoundDrawablesRelative does not size the drawable.
        if (AppConfig2.getConfig().getStepRewardAdSwitch() == 1) {
            drawableLeft = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.home_big_btn_ad, null);
            if (drawableLeft != null) {
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            }
        }
        holder.clickGetGoldTv.setCompoundDrawablesRelative(drawableLeft, null, null, null);
        holder.clickGetGoldTv.setGravity(drawableLeft == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        //累计走步
        holder.stepCountTv.setText(Html.fromHtml(holder.itemView.getContext().getString(R.string.home_step_count, info.getStepSum(), TextConstants.getText28(), TextConstants.getText12(), TextConstants.getText14())));

        // Refreshed on every bind with data so that onClick and the countdown listeners act on the
        // current item. A recycled holder would otherwise act on the previous item's data.
        holder.callback = callback;
        holder.launcher = launcher;
        holder.userInfo = info;
        holder.signTask = info.getHomeSignTask();
        // The user id comes from the global AppContextHolder, not from info, so it is the same on
        // every bind.
        holder.uidTv.setText("ID:" + AppContextHolder.INSTANCE.getUserId());
        holder.withdrawTv.setText(" 微信" + TextConstants.getText15() + " ");
        Logger.d(logTag, "holder.mCoinCount = " + holder.coinCount + " data.getGold() = " + data.getGold());
        // coinCount persists on the holder across binds and starts at 1. For example, previous 120
        // and new 150 sets the text to "150", while 150 again skips setText. A first bind whose
        // gold is 1 also skips setText and keeps the layout's text.
        if (holder.coinCount != data.getGold()) {
            //金币有变化时更新显示
            holder.userGoldTv.setText(data.getGold() + "");
        }
        // Saved after the comparison so the next bind compares against this value.
        holder.coinCount = data.getGold();
        List<MainHeaderTaskBean> taskBeanList = info.getTaskBeanList();
        // Only tiles for positions that have a task are shown here. A null or empty list hides
        // every tile.
        {
            // Example: size 2 shows the left-top and left-bottom tiles and hides the right two;
            // any size of 4 or more shows all four. The loop below handles only indexes 0 to 3, so
            // any further tasks are ignored.
            int size = taskBeanList == null ? 0 : taskBeanList.size();
            if (size == 0) {
                holder.taskLayLeftTop.setVisibility(View.GONE);
                holder.taskLayLeftBottom.setVisibility(View.GONE);
                holder.taskLayRightTop.setVisibility(View.GONE);
                holder.taskLayRightBottom.setVisibility(View.GONE);
            } else if (size == 1) {
                holder.taskLayLeftTop.setVisibility(View.VISIBLE);
                holder.taskLayLeftBottom.setVisibility(View.GONE);
                holder.taskLayRightTop.setVisibility(View.GONE);
                holder.taskLayRightBottom.setVisibility(View.GONE);
            } else if (size == 2) {
                holder.taskLayLeftTop.setVisibility(View.VISIBLE);
                holder.taskLayLeftBottom.setVisibility(View.VISIBLE);
                holder.taskLayRightTop.setVisibility(View.GONE);
                holder.taskLayRightBottom.setVisibility(View.GONE);
            } else if (size == 3) {
                holder.taskLayLeftTop.setVisibility(View.VISIBLE);
                holder.taskLayLeftBottom.setVisibility(View.VISIBLE);
                holder.taskLayRightTop.setVisibility(View.VISIBLE);
                holder.taskLayRightBottom.setVisibility(View.GONE);
            } else {
                holder.taskLayLeftTop.setVisibility(View.VISIBLE);
                holder.taskLayLeftBottom.setVisibility(View.VISIBLE);
                holder.taskLayRightTop.setVisibility(View.VISIBLE);
                holder.taskLayRightBottom.setVisibility(View.VISIBLE);
            }
        }
        //头部任务
        holder.leftTopTask = null;
        // All three are cleared before the loop, so a shorter list leaves no task from an earlier
        // bind, and onClick returns early for a null task. The right-bottom tile stores no task;
        // its click uses userInfo instead.
        holder.leftBottomTask = null;
        holder.rightTopTask = null;
        if (taskBeanList != null && !taskBeanList.isEmpty()) {
            for (int i = 0; i < taskBeanList.size(); i++) {
                MainHeaderTaskBean taskBean = taskBeanList.get(i);
                if (i == 0) { //左上
                    // Type "zfblxj" picks the zfb background and shows the guide on the left-top
                    // tile only. Any other type, including a null type, gets the wechat background
                    // and no guide.
                    if ("zfblxj".equals(taskBean.getType())) {
                        holder.taskGuideLeftTop.setVisibility(View.VISIBLE);
                        holder.taskGoldLeftTop.setBackgroundResource(R.mipmap.home_pic_zfb_hb);
                    } else {
                        holder.taskGuideLeftTop.setVisibility(View.GONE);
                        holder.taskGoldLeftTop.setBackgroundResource(R.mipmap.home_pic_wechat_hb);
                    }
                    holder.leftTopTask = taskBean;
                    // Any times value above 1 is treated as cooling: the tile is disabled and
                    // shows a duration. The value is multiplied by 1000 before formatting, so
                    // times 90 passes 90000. A times of 0 or 1 shows the task name and enables the
                    // tile.
                    if (taskBean.getTimes() > 1) {
                        holder.leftTopEnabled = false;
                        int time = taskBean.getTimes() * 1000;
                        holder.taskNameLeftTop.setText(TimeUtils.formatDuration(time));
                    } else {
                        holder.leftTopEnabled = true;
                        holder.taskNameLeftTop.setText(taskBean.getName());
                    }

                    // Hides the guide when no claims remain or the tile is cooling, even if the
                    // "zfblxj" branch above just showed it.
                    if (taskBean.getRemain_num() <= 0 || taskBean.getTimes() > 1) {
                        holder.taskGuideLeftTop.setVisibility(View.GONE);
                    }
                    // The size block already showed this tile; each tile filled by the loop also
                    // starts its shake, which startShakeAnimation skips if it is already running.
                    holder.taskLayLeftTop.setVisibility(View.VISIBLE);
                    startShakeAnimation(holder, holder.taskLayLeftTop);
                } else if (i == 1) { //左下
                    if ("zfblxj".equals(taskBean.getType())) {
                        holder.taskGoldLeftBottom.setBackgroundResource(R.mipmap.home_pic_zfb_hb);
                    } else {
                        holder.taskGoldLeftBottom.setBackgroundResource(R.mipmap.home_pic_wechat_hb);
                    }
                    holder.leftBottomTask = taskBean;
                    if (taskBean.getTimes() > 1) {
                        holder.leftBottomEnabled = false;
                        int time = taskBean.getTimes() * 1000;
                        holder.taskNameLeftBottom.setText(TimeUtils.formatDuration(time));
                    } else {
                        holder.leftBottomEnabled = true;
                        holder.taskNameLeftBottom.setText(taskBean.getName());
                    }
                    holder.taskLayLeftBottom.setVisibility(View.VISIBLE);
                    startShakeAnimation(holder, holder.taskLayLeftBottom);
                } else if (i == 2) { //右上
                    if ("zfblxj".equals(taskBean.getType())) {
                        holder.taskGoldRightTop.setBackgroundResource(R.mipmap.home_pic_zfb_hb);
                    } else {
                        holder.taskGoldRightTop.setBackgroundResource(R.mipmap.home_pic_wechat_hb);
                    }
                    holder.rightTopTask = taskBean;
                    if (taskBean.getTimes() > 1) {
                        holder.rightTopEnabled = false;
                        int time = taskBean.getTimes() * 1000;
                        holder.taskNameRightTop.setText(TimeUtils.formatDuration(time));
                    } else {
                        holder.rightTopEnabled = true;
                        holder.taskNameRightTop.setText(taskBean.getName());
                    }
                    holder.taskLayRightTop.setVisibility(View.VISIBLE);
                    startShakeAnimation(holder, holder.taskLayRightTop);
                } else if (i == 3) { //右下
                    // Only type "bstx" makes the right-bottom tile visible here; with any other
                    // type its visibility is whatever the size block set, which is visible when
                    // there are 4 or more tasks. Its shake starts whatever the type.
                    if ("bstx".equals(taskBean.getType())) {
                        holder.taskLayRightBottom.setVisibility(View.VISIBLE);
                    }
                    startShakeAnimation(holder, holder.taskLayRightBottom);
                }
            }
        }
        // Checks the tasks stored on the holder by this bind.
        if (((holder.leftTopTask != null && "zfblxj".equals(holder.leftTopTask.getType())) ||
                (holder.leftBottomTask != null && "zfblxj".equals(holder.leftBottomTask.getType())) ||
                (holder.rightTopTask != null && "zfblxj".equals(holder.rightTopTask.getType()))) && !cashIconShown) {
            // The flag is set before the event is sent, so later binds in this binder never send
            // it again.
            cashIconShown = true;
            Analytics.getInstance().onEvent(AppContextHolder.context, "cashicon-show");
        }
        // 手气红包: its countdown runs from the seconds left (kept in sqhbResiduetime by the interval
        // listener), which is also where a re-attach resumes it; with none left it can be claimed at
        // once, as at the countdown's end.
        int luckTime = data.getSqhbResiduetime();
        // Worked example: 45 seconds left gives luckEnabled false and countDownTime 45000. The
        // timer is shown and started at 45000 ms, and the tip is hidden. Zero or negative seconds
        // gives luckEnabled true, a hidden timer and the claim tip.
        holder.luckEnabled = luckTime <= 0;
        holder.countDownTime = luckTime * 1000L;
        holder.countDownView1.setVisibility(luckTime > 0 ? View.VISIBLE : View.GONE);
        holder.countDownTips1.setVisibility(luckTime > 0 ? View.GONE : View.VISIBLE);
        if (luckTime > 0) {
            // Started here on bind, and started again from countDownTime by the attach listener
            // whenever the countdown view attaches.
            holder.countDownView1.start(luckTime * 1000L);
        } else {
            holder.countDownTips1.setText("立即领取");
        }
        //疲劳值限制
        if (data.getYundongRedTime() > 1) {
            // A YundongRedTime above 1 disables the step reward, so a click shows the toast
            // instead of posting the event. A value of 0 or 1 enables it.
            holder.stepRewardEnabled = false;
        } else {
            holder.stepRewardEnabled = true;
        }
        //签到的人民币
        String signRmbCount = SignUtils.formatRmb(data.getSign_hot());
        // Stored only when the formatted value is non-empty, so an empty result keeps the value
        // saved earlier under "KEY_SIGN_RMB_COUNT".
        if (!TextUtils.isEmpty(signRmbCount)) {
            MmkvStore.INSTANCE.putString("KEY_SIGN_RMB_COUNT", signRmbCount);
        }
        // 加载广告
        holder.adView.loadAd(AppInfo.appId + "", 1);
    }

    /**
     * Re-shakes the visible tiles when the item view attaches. isShown is false if the tile or any
     * ancestor is not visible. Only the three upper and left tiles are checked here; the
     * right-bottom tile is not.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull TopItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.taskLayLeftTop.isShown()) {
            startShakeAnimation(holder, holder.taskLayLeftTop);
        }
        if (holder.taskLayLeftBottom.isShown()) {
            startShakeAnimation(holder, holder.taskLayLeftBottom);
        }
        if (holder.taskLayRightTop.isShown()) {
            startShakeAnimation(holder, holder.taskLayRightTop);
        }
    }

    /**
     * Shared by bind and attach. Null holder or view does nothing.
     */
    void startShakeAnimation(TopItemViewHolder holder, View view) {
        if (view == null || holder == null) {
            return;
        }
        // One animation per holder, created lazily and reused for every tile of that holder. It
        // moves from 0 to 15 px down the Y axis over 500 ms and reverses forever, so each tile
        // bobs down and back.
        if (holder.shakeAnimation == null) {
            holder.shakeAnimation = new TranslateAnimation(0, 0, 0, 15);
            holder.shakeAnimation.setDuration(500);
            holder.shakeAnimation.setRepeatMode(Animation.REVERSE);
            holder.shakeAnimation.setRepeatCount(Animation.INFINITE);
        }
        // Restarts only when the view is not running this holder's shake: a different or no
        // animation, not yet started, or ended. A bind followed by an attach therefore leaves a
        // running shake alone instead of snapping it back to the start.
        if (view.getAnimation() != holder.shakeAnimation ||
                !view.getAnimation().hasStarted() || view.getAnimation().hasEnded()) {
            clearAnimation(view);
            view.startAnimation(holder.shakeAnimation);
        }
    }

    /**
     * One object handles all header clicks (OnClickListener), reward results (GoldCallback) and
     * the countdown view's attach and detach (OnAttachStateChangeListener).
     */
    static class TopItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            GoldCallback, View.OnAttachStateChangeListener {
        public TopItemCallback callback;
        private ActivityResultLauncher<Intent> launcher;
        public HomeSignTask signTask;
        private HomeMainUserInfo userInfo;
        private Animation shakeAnimation;
        /**
         * Starts at 1 and is compared against the bound gold in onBindViewHolder to decide whether
         * to update the text.
         */
        private int coinCount = 1;
        /**
         * luckEnabled and luckDisabled default to false, so a tap on the lucky button before any
         * bind shows the cooling toast.
         */
        private boolean leftTopEnabled = true, rightTopEnabled = true,
                leftBottomEnabled = true, stepRewardEnabled = true,
                luckEnabled, luckDisabled;
        /**
         * Set by bind from task indexes 0, 1 and 2 and read by onClick; a null task makes that
         * tile's click do nothing.
         */
        private MainHeaderTaskBean leftTopTask, leftBottomTask, rightTopTask;
        /**
         * Milliseconds left on the lucky countdown. It is set at bind, replaced with the view's
         * remaining time on detach, and used to restart the timer on attach.
         */
        private long countDownTime;
        private ViewGroup taskLayLeftTop;
        private TextView taskGoldLeftTop;
        private TextView taskNameLeftTop;
        private View taskGuideLeftTop;
        private RelativeLayout taskLayRightTop;
        private TextView taskGoldRightTop;
        private TextView taskNameRightTop;
        private RelativeLayout taskLayLeftBottom;
        private TextView taskGoldLeftBottom;
        private TextView taskNameLeftBottom;
        private RelativeLayout taskLayRightBottom;
        private RelativeLayout countDownLay1;
        private CountdownView countDownView1;
        private TextView countDownTips1;
        private TextView withdrawTv; // 微信提现
        private TextView userGoldTv; // 用户金币
        private TuiAAdView adView; // 广告view
        private TextView helpTv; // 帮助
        private TextView clickGetGoldTv; // 领取金币按钮
        private ImageView chbImg;
        private ImageView qdImg; // 签到
        private ImageView chargeImg;
        private TextView uidTv;
        private TextView stepCountTv; // 走步数

        /**
         * Runs once per holder, so listeners registered here are never added twice even though the
         * holder is bound many times.
         */
        TopItemViewHolder(@NonNull View itemView) {
            super(itemView);
            taskLayLeftTop = itemView.findViewById(R.id.task_lay_left_top);
            taskGoldLeftTop = itemView.findViewById(R.id.task_gold_left_top);
            taskNameLeftTop = itemView.findViewById(R.id.task_name_left_top);
            taskGuideLeftTop = itemView.findViewById(R.id.task_guide_left_top);
            taskLayRightTop = itemView.findViewById(R.id.task_lay_right_top);
            taskGoldRightTop = itemView.findViewById(R.id.task_gold_right_top);
            taskNameRightTop = itemView.findViewById(R.id.task_name_right_top);
            taskLayLeftBottom = itemView.findViewById(R.id.task_lay_left_bottom);
            taskGoldLeftBottom = itemView.findViewById(R.id.task_gold_left_bottom);
            taskNameLeftBottom = itemView.findViewById(R.id.task_name_left_bottom);
            taskLayRightBottom = itemView.findViewById(R.id.task_lay_right_bottom);

            countDownLay1 = itemView.findViewById(R.id.count_down_lay_1);
            countDownView1 = itemView.findViewById(R.id.count_down_view_1);
            countDownTips1 = itemView.findViewById(R.id.count_down_tips_1);
            withdrawTv = itemView.findViewById(R.id.withdrawTv);
            userGoldTv = itemView.findViewById(R.id.userGoldTv);
            adView = itemView.findViewById(R.id.ta_ad);
            helpTv = itemView.findViewById(R.id.helpTv);
            clickGetGoldTv = itemView.findViewById(R.id.clickGetGoldTv);
            chbImg = itemView.findViewById(R.id.chb_img);
            qdImg = itemView.findViewById(R.id.qd_img);
            chargeImg = itemView.findViewById(R.id.charge_img);
            uidTv = itemView.findViewById(R.id.uid);
            stepCountTv = itemView.findViewById(R.id.stepCountTv);

            // Every clickable view shares this holder's onClick, which dispatches on the view id.
            helpTv.setOnClickListener(this);
            clickGetGoldTv.setOnClickListener(this);
            chbImg.setOnClickListener(this);
            qdImg.setOnClickListener(this);
            chargeImg.setOnClickListener(this);
            withdrawTv.setOnClickListener(this);
            countDownLay1.setOnClickListener(this);
            taskLayLeftTop.setOnClickListener(this);
            taskLayRightTop.setOnClickListener(this);
            taskLayLeftBottom.setOnClickListener(this);
            taskLayRightBottom.setOnClickListener(this);
            // The listener is on the countdown view itself rather than itemView, so the save and
            // resume follow that view's own attach and detach.
            countDownView1.addOnAttachStateChangeListener(this);
            // Each 1000 ms interval writes the remaining whole seconds back into the bound data,
            // so a later rebind of the same info starts from there. The cast applies before the
            // division: remainTime 44999 becomes 44.
            countDownView1.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    if (userInfo != null && userInfo.getData() != null) {
                        userInfo.getData().setSqhbResiduetime((int) remainTime/1000);
                    }
                    Logger.d(logTag, "mLuckCountDownView onInterval  SqhbResiduetime = " + remainTime);
                }
            });
            countDownView1.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    if (cv == null) {
                        return;
                    }
                    // When the countdown finishes, the timer is swapped for a claim prompt and the
                    // button is switched to the claimable state; the data holds no seconds left, so a
                    // rebind of the header keeps it claimable.
                    if (userInfo != null && userInfo.getData() != null) {
                        userInfo.getData().setSqhbResiduetime(0);
                    }
                    // On finish the lucky state is set to claimable: luckEnabled true and
                    // luckDisabled false, so a tap posts the ad event.
                    if (countDownView1 != null && countDownTips1 != null) {
                        long remainTime = cv.getRemainTime();
                        Logger.d(logTag, "mLuckCountDownView end RemainTime = " + remainTime);

                        countDownView1.setVisibility(View.GONE);
                        countDownTips1.setVisibility(View.VISIBLE);
                        countDownTips1.setText("立即领取");
                        luckEnabled = true;
                        luckDisabled = false;
                    }
                }
            });
        }

        /**
         * Three checks run before the id dispatch: a logged-out user gets no response at all, and
         * a null context also stops the click.
         */
        @Override
        public void onClick(View v) {
            if(!LoginUtils.isLoggedIn()){
                return;
            }
            final Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            int id = v.getId();
            // Withdraw goes through the activity result launcher, so the result comes back to
            // whoever registered it. The chb and charge screens use context.startActivity and
            // return no result. The position extras 10, 3 and 2 are passed as given.
            if (id == R.id.withdrawTv) {
                Intent intent1 = new Intent(context, InnerSplashActivityNew.class);
                intent1.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
                launcher.launch(intent1);
            } else if (id == R.id.task_lay_left_top) {  //左上任务
                // The left-top, left-bottom and right-top tiles follow the same steps. A null task
                // returns; a cooling tile shows a toast. A "zfblxj" task is reported to analytics
                // and then either calls onCashClick or, with no claims remaining, shows the limit
                // toast. Any other type posts a YunDongEvent.
                if (leftTopTask == null) return;
                if (!leftTopEnabled) {
                    ToastUtil.show(TextConstants.getText12()+"冷却中，请稍后再来!");
                    return;
                }
                if ("zfblxj".equals(leftTopTask.getType())) {
                    Analytics.getInstance().onEvent(AppContextHolder.context, "cashicon-click", "cashicon-click-count(点击次数)");
                    if (leftTopTask.getRemain_num() > 0) {
                        callback.onCashClick(leftTopTask);
                    } else {
                        ToastUtil.show("今日领取已达上限，请明日再来~");
                    }
                } else {
                    // The task id is turned into a string and sent with the ad flag false and
                    // POSITION_RED.
                    EventBus.getDefault().post(new YunDongEvent(leftTopTask.getTask_id() + "", false,
                            YunDongEvent.POSITION_RED));
                }
            } else if (id == R.id.task_lay_left_bottom) { //左下任务
                if (leftBottomTask == null) return;
                if (!leftBottomEnabled) {
                    ToastUtil.show(TextConstants.getText12()+"冷却中，请稍后再来!");
                    return;
                }

                if ("zfblxj".equals(leftBottomTask.getType())) {
                    Analytics.getInstance().onEvent(AppContextHolder.context, "cashicon-click", "cashicon-click-count(点击次数)");
                    if (leftBottomTask.getRemain_num() > 0) {
                        callback.onCashClick(leftBottomTask);
                    } else {
                        ToastUtil.show("今日领取已达上限，请明日再来~");
                    }
                } else {
                    EventBus.getDefault().post(new YunDongEvent(leftBottomTask.getTask_id() + "", false,
                            YunDongEvent.POSITION_RED));
                }
            } else if (id == R.id.task_lay_right_top) { //右上任务
                if (rightTopTask == null) return;
                if (!rightTopEnabled) {
                    ToastUtil.show(TextConstants.getText12()+"冷却中，请稍后再来!");
                    return;
                }
                if ("zfblxj".equals(rightTopTask.getType())) {
                    Analytics.getInstance().onEvent(AppContextHolder.context, "cashicon-click", "cashicon-click-count(点击次数)");
                    if (rightTopTask.getRemain_num() > 0) {
                        callback.onCashClick(rightTopTask);
                    } else {
                        ToastUtil.show("今日领取已达上限，请明日再来~");
                    }
                } else {
                    EventBus.getDefault().post(new YunDongEvent(rightTopTask.getTask_id() + "", false,
                            YunDongEvent.POSITION_RED));
                }
            } else if (id == R.id.task_lay_right_bottom) {
                // The right-bottom tile posts the bound info's step sum as a string instead of
                // reading a stored task.
                StepWithdrawEvent event = new StepWithdrawEvent();
                event.setStepNum(String.valueOf(userInfo.getStepSum()));
                EventBus.getDefault().post(event);
            } else if (id == R.id.count_down_lay_1) {
                Log.e(logTag, "手气" + TextConstants.getText12() + " mDisableClickLuckCountDownImg = " + luckDisabled +
                        " mEnableClickLuckCountDownImg = " + luckEnabled);
                // luckDisabled is checked first, so it wins when both flags are true. With neither
                // flag set, the cooling toast is shown.
                if (luckDisabled) {
                    ToastUtil.show("今日手气"+TextConstants.getText12()+"领取完毕，请明天再来");
                } else if (luckEnabled) {
                    EventBus.getDefault().post(new AdEventType(true, "limitSqhb", AdEventType.SQHB_TYPE, ""));
                } else {
                    ToastUtil.show("手气"+TextConstants.getText12()+"冷却中，请稍后再来");
                }
            } else if (id == R.id.chb_img) {
                Intent intent2 = new Intent(context, InnerSplashActivityNew.class);
                intent2.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                context.startActivity(intent2);
            } else if (id == R.id.qd_img) {
                // signTask is passed exactly as bind read it from info and may be null.
                if (callback != null) {
                    callback.onSignClick(signTask);
                }
            } else if (id == R.id.charge_img) {
                Intent intent3 = new Intent(context, InnerSplashActivityNew.class);
                intent3.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                context.startActivity(intent3);
            } else if (id == R.id.clickGetGoldTv) {
                // 领取金币
                if (!stepRewardEnabled) {
                    ToastUtil.show("你刚" + TextConstants.getText28() + "了" + TextConstants.getText12() + "，请再积累步数后来领取吧!");
                    return;
                }
                // Switch value 1 sends the step reward request with the ad flag set; any other
                // value sends it without. The icon in bind is shown only for value 1.
                if (AppConfig2.getConfig().getStepRewardAdSwitch() == 1) {
                    EventBus.getDefault().post(new YunDongEvent("", true,
                            YunDongEvent.POSITION_STEP));
                } else {
                    EventBus.getDefault().post(new YunDongEvent("", false,
                            YunDongEvent.POSITION_STEP));
                }
                // Reported after either post, but not when the fatigue check above returned early.
                Analytics.getInstance().onEvent(context, "count_click_llq");
            } else if (id == R.id.helpTv) {
                if(callback != null){
                    callback.onHelpClick();
                }
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Resumes the countdown from the time saved at detach or set at bind. A time of 0 or
            // less leaves the view alone, so a finished timer is not restarted.
            if (countDownView1 != null && countDownTime > 0) {
                countDownView1.start(countDownTime);
            }
            Logger.d(logTag, "CountDown onViewAttachedToWindow  CountDownTime = " + countDownTime);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Saves the remaining time so attach can resume it. For example, detaching with 30000
            // ms left restarts at 30000. A finished timer reports 0, so attach does not restart
            // it.
            if (countDownView1 != null) {
                countDownTime = countDownView1.getRemainTime();
            }
            Logger.d(logTag, "CountDown onViewDetachedFromWindow  CountDownTime = " + countDownTime);
        }

        /**
         * Failures are only logged; nothing on screen changes.
         */
        @Override
        public void onFail(String errMsg) {
            Logger.d(logTag, "errMsg = " + errMsg);
        }

        @Override
        public void onGoldReceived(GoldBean gold, String endMsg) {
            // Posts GetTaskListEvent 1200 ms later through MainThread, whatever the gold or
            // message; the holder's own fields and views are not touched here.
            MainThread.postDelayed(new DelayedAction() {
                @Override
                public void run() {
                    //刷新任务列表
                    EventBus.getDefault().post(new GetTaskListEvent());
                }
            }, 1200);
        }
    }

}
