/*
 * Binds one home-screen task entry into a list row and routes a tap on that row to the right
 * destination. On every bind, the binder copies the task's fields into its view holder and picks
 * the background, reward badge, countdown and button state from the task data. The holder keeps
 * those copies so its click handler can act later without going back to the model. On a tap, an
 * in-app task URL is reduced to a task type that picks a reward ad, an event bus message or an
 * activity launch; any other URL opens an external app, a view intent or the in-app web page. Taps
 * do nothing while the row's countdown is showing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.app.AppContextHolder;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.event.ActionEvent;
import com.garrilix.common.event.AdEventType;
import com.garrilix.common.event.HomeDailyTaskEvent;
import com.garrilix.common.event.HomeExtraVideoTaskClickEvent;
import com.garrilix.common.utils.GsonUtils;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.plays.activity.HbyActivity;
import com.garrilix.walk.utils.PackageUtils;
import com.garrilix.walk.utils.TaskUrlUtils;
import com.garrilix.walk.utils.TimeFormatUtils;

import org.greenrobot.eventbus.EventBus;

import java.net.URLDecoder;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The binder's position and moduleType are fixed when it is constructed, so every row it binds
 * receives the same two values, whatever the row's place in the adapter.
 */
public class HomeTaskViewBinder extends ItemViewBinder<HomeTask.DataBean.ListBean, HomeTaskViewBinder.HomeTaskViewHolder> {

    /**
     * Copied into each holder and sent to the web page as the "position" extra.
     */
    private int position;
    /**
     * Chooses the ActionEvent code posted on click: 0 maps to 6, and any other value maps to 10.
     */
    private int moduleType;

    public HomeTaskViewBinder(int position, int moduleType) {
        this.position = position;
        this.moduleType = moduleType;
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeTaskViewHolder holder, @NonNull HomeTask.DataBean.ListBean model) {

        // If this returns early, the holder keeps whatever a previous bind left in it.
        if (model == null) {
            return;
        }

        // Saves the task's completion count through MmkvStore under a key chosen by task type. It
        // is rewritten on every bind, so the last bound row of each type sets the stored value.
        if ("tencentDownload".equals(TaskUrlUtils.getTaskType(model.getUrl()))) {
            MmkvStore.INSTANCE.putInt("key_sdk_app_times", model.getTimes());

        }

        if ("tencentVideo".equals(TaskUrlUtils.getTaskType(model.getUrl()))) {
            MmkvStore.INSTANCE.putInt("key_sdk_video_times", model.getTimes());

        }

        holder.url = model.getUrl();

        // Rounds corners to match the row's place in its group: first and last together means a
        // single-item group, first only takes the top shape, last only takes the bottom shape, and
        // a middle row gets a plain white fill.
        if (model.isFirst() && model.isLast()) {
            holder.rootLay.setBackgroundResource(R.drawable.bg_shape_white_8);
        } else if (model.isFirst()) {
            holder.rootLay.setBackgroundResource(R.drawable.bg_shape_white_top);
        } else if (model.isLast()) {
            holder.rootLay.setBackgroundResource(R.drawable.bg_shape_white_bottom);
        } else {
            holder.rootLay.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // onClick works only from these copies, and rows are recycled, so each one must be
        // reassigned on every bind or a tap would launch the task of an earlier row.
        holder.position = position;
        holder.bean = model;
        holder.taskId = model.getTask_id();
        holder.viewTime = model.getViewTime();
        // An empty or null reward becomes "0", so the reward passed to DispatchActivity on click
        // is never empty.
        holder.rewardGold = TextUtils.isEmpty(model.getRewardGold()) ? "0" : model.getRewardGold();
        holder.title = model.getTitle();
        holder.todaySteps = model.getTodaySteps();
        holder.hasGotStepRed = model.isHasGotStepRed();
        holder.moduleType = moduleType;

        String iconUrl = model.getIcon();
        // GIF icons go through Glide's animated-GIF path with ARGB_8888 decoding and caching of
        // the decoded resource; other URLs, including null, use the plain load. Both loads use the
        // application context, so they are not tied to the activity's lifecycle.
        if (iconUrl != null && iconUrl.endsWith(".gif")) {
            Logger.d("iconUrl", "gif iconUrl = " + iconUrl);
            Glide.with(AppContextHolder.context).asGif().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(model.getIcon()).into(holder.icon);
        } else {
            Glide.with(AppContextHolder.context).load(model.getIcon()).into(holder.icon);
        }

        //任务名称
        holder.titleText.setText(model.getTitle());

        //任务说明
        if (!TextUtils.isEmpty(model.getContent())) {
            // Content is parsed as HTML, so tags in it are rendered rather than shown as text. The
            // else branch clears the field so a recycled row does not keep old text.
            holder.detailContent.setText(Html.fromHtml(model.getContent()));
        } else {
            holder.detailContent.setText("");
        }


        //按钮文字
        holder.button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        holder.button.setText(model.getBtnContent());

        // 奖励金币
        if (!TextUtils.isEmpty(model.getRewardGold()) && !"0".equals(model.getRewardGold())) {
            holder.rewardIcon.setVisibility(View.VISIBLE);
            holder.taskGoldNumber.setText(model.getRewardGold());
            Glide.with(holder.itemView.getContext()).load(model.getRewardIcon()).into(holder.rewardIcon);
        } else {
            holder.taskGoldNumber.setText("");
            holder.rewardIcon.setVisibility(View.GONE);
        }

        // Both branches set visibility, so a recycled row never keeps a tag icon from a previous
        // task.
        if (TextUtils.isEmpty(model.getTagIcon())) {
            holder.tagIcon.setVisibility(View.GONE);
        } else {
            holder.tagIcon.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(model.getTagIcon()).into(holder.tagIcon);
        }

        //分割线
        if (model.isHideDivider()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // The task counts as finished when both counts are non-zero and times has reached
        // maxTimes, or when the step reward was taken. For example, 3 of 3 shows the claimed
        // label, while 3 of 0 does not. This replaces the button text set just above.
        if ((model.getTimes() != 0 && model.getMaxTimes() != 0 && model.getTimes() >= model.getMaxTimes())
                || model.isHasGotStepRed()) {
            holder.timeText.setVisibility(View.GONE);
            holder.countDownTips.setVisibility(View.GONE);
            holder.buttonLay.setVisibility(View.VISIBLE);
            holder.button.setText("已领取");
            holder.buttonIcon.setVisibility(View.GONE);
            holder.button.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
        } else {
            holder.buttonIcon.setVisibility(View.VISIBLE);
            holder.button.setBackgroundResource(R.drawable.selector_home_app_task);

        }


        // Runs after the finished check and can hide the button layout again. The countdown is in
        // seconds and is multiplied by 1000 for the formatter, so 90 becomes 90000. It is skipped
        // once the step reward has been taken.
        if (model.getCountdown() > 0 && !model.isHasGotStepRed()) {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.countDownTips.setVisibility(View.VISIBLE);
            holder.buttonLay.setVisibility(View.GONE);
            holder.timeText.setText(TimeFormatUtils.formatCountdown(model.getCountdown() * 1000));
        } else {
            holder.buttonLay.setVisibility(View.VISIBLE);
            holder.timeText.setVisibility(View.GONE);
            holder.countDownTips.setVisibility(View.GONE);

        }

        // The secondary hint under the button is shown only when content2 has text, and is hidden
        // again on recycled rows.
        if (!TextUtils.isEmpty(model.getContent2())) {
            holder.buttonTips.setVisibility(View.VISIBLE);
            holder.buttonTips.setText(model.getContent2());
        } else {
            holder.buttonTips.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    protected HomeTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new HomeTaskViewHolder(inflater.inflate(R.layout.home_task_layout, parent, false));
    }

    /**
     * Caches the row's views and a snapshot of the bound task, and acts as the click listener for
     * the whole row.
     */
    static class HomeTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Its visibility also serves as the click guard: onClick ignores taps while this countdown
         * view is visible.
         */
        public TextView timeText;
        private ImageView icon;
        private TextView button;
        private TextView buttonTips;
        private RelativeLayout buttonLay;
        private View divider;
        private TextView detailContent;
        private TextView titleText;
        private ImageView rewardIcon;
        private ImageView tagIcon;
        private TextView countDownTips;//任务倒计时
        private ImageView buttonIcon;
        private TextView taskGoldNumber;//奖励金币数
        private View rootLay;
        /**
         * The bound model object itself. The app-install branch changes it in place, so a later
         * bind of the same object shows the claimed state.
         */
        private HomeTask.DataBean.ListBean bean;
        private String rewardGold;
        private String url;
        private String taskId;
        private int viewTime;
        private String title;
        private int todaySteps;
        private boolean hasGotStepRed;
        private int position;
        private int moduleType;


        HomeTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            button = itemView.findViewById(R.id.button);
            buttonTips = itemView.findViewById(R.id.button_tips);

            buttonLay = itemView.findViewById(R.id.button_lay);
            divider = itemView.findViewById(R.id.divider);
            detailContent = itemView.findViewById(R.id.detail_content);
            titleText = itemView.findViewById(R.id.title);
            rewardIcon = itemView.findViewById(R.id.rewardIconIV);
            tagIcon = itemView.findViewById(R.id.tagIcon);
            countDownTips = itemView.findViewById(R.id.count_down_view_tips);
            taskGoldNumber = itemView.findViewById(R.id.taskGoldNumberTV);
            timeText = itemView.findViewById(R.id.tv_time);
            rootLay = itemView.findViewById(R.id.root_lay);
            buttonIcon = itemView.findViewById(R.id.button_icon);
            // The whole row is clickable, not just the button.
            itemView.setOnClickListener(this);

        }


        /**
         * 创建presenter，初始化builder后通过presenter展示广告
         */
        private void showRewardAd(Activity activity) {
            // The presenter is fetched or created for this activity. The request is tagged with
            // the home-task event type, and its result goes to an AdRequestCallback built around
            // the same builder.
            BestInterFullRewardAdPresenter mBestInterFullRewardAdPresenter = BestInterFullRewardAdPresenter.Companion.getOrCreate(activity);
            AdRequestBuilder builder = new AdRequestBuilder(activity, 9000);
            builder.setParams(AdEventType.HOME_TASK, "", "");
            builder.setCallback(null);
            mBestInterFullRewardAdPresenter.show(activity, builder.build(), new AdRequestCallback(builder));
        }


        private String getUrlParam(String androidUrl) {
            if (TextUtils.isEmpty(androidUrl)) {
                return "";
            }

            // Because decoding happens before splitting, an encoded %26 inside the target also
            // becomes "&" and cuts the target short.
            String urlDecode = URLDecoder.decode(androidUrl);
            if (TextUtils.isEmpty(urlDecode)) {
                return "";
            }

            String[] split = urlDecode.split("&");
            if (split == null) return "";
            String target = "";

            for (int i = 0; i < split.length; i++) {
                target = split[i];
                if (!TextUtils.isEmpty(target) && target.startsWith("url=")) {
                    // Drops the four-character "url=" prefix.
                    return target.substring(4);
                }
            }

            return "";
        }

        @Override
        public void onClick(View v) {
            if (itemView == null) {
                return;
            }
            Log.e("devuser", "点击：" + GsonUtils.toJsonOrEmpty(bean));
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }

            // A visible countdown means the task is not available yet. This reads the view state
            // set in onBindViewHolder, so it depends on that bind having run.
            if (timeText == null || timeText.getVisibility() == View.VISIBLE) {
                return;
            }
            // Inner URLs are routed by task type; all other URLs are routed by their raw scheme or
            // content.
            boolean isInner = TaskUrlUtils.isInnerUrl(url);
            if (isInner) {


                // mUrl holds the task type extracted from url, not a URL.
                String mUrl = TaskUrlUtils.getTaskType(url);
                Logger.i("HomeTaskItemViewBinder", "-----" + mUrl + "-----");

                // A deep link for one specific shopping app opens that package when it is
                // installed; otherwise a reward ad is shown. The cast requires the row's context
                // to be an Activity.
                if (!TextUtils.isEmpty(url) && url.startsWith("openapp.jdmobile:")) {
                    if (PackageUtils.isPackageInstalled(context, "com.jingdong.app.mall")) {
                        PackageUtils.openApp(context, "com.jingdong.app.mall", url);
                        Logger.d("HomeTaskItemViewBinder", "JD mUrl = " + url);
                    } else {
                        showRewardAd((Activity) context);
                        Logger.d("HomeTaskItemViewBinder", "is not install JD app");
                    }
                } else if ("rewardVideo".equals(mUrl)) { //激励视频
                    showRewardAd((Activity) context);
                } else if ("qwccy".equals(mUrl)) {
                    // These page events ask whatever subscribes on the event bus to switch the
                    // home pager; the row does not navigate itself.
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if ("dati".equals(mUrl)) {   //参与答题
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_DT_PAGE));
                } else if ("qunhongbao".equals(mUrl)) { //抢红包
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
                } else if ("chouhongbao".equals(mUrl)) { //抽红包
                    // The EXTRA_POSITION value picks which inner page InnerSplashActivityNew
                    // opens; task types here use 3, 0, 2 and 10.
                    Intent intent =new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION,3);
                    context.startActivity(intent);
                } else if ("flop".equals(mUrl)) {
                    Intent intent =new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION,0);
                    context.startActivity(intent);
                } else if ("byxjhb".equals(mUrl)) {
                    context.startActivity(new Intent(context, CashRedEnvelopeActivity.class));
                } else if ("index_guideLottery".equals(mUrl)) {
                    Intent intent =new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION,2);
                    context.startActivity(intent);
                } else if ("index_guideLottery".equals(mUrl)) {
                    Intent intent =new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION,2);
                    context.startActivity(intent);
                } else if (mUrl.equals("kanguanggao")) {
                    // Forwards the extra-video task's finished and needed counts to event bus
                    // subscribers.
                    EventBus.getDefault().post(new HomeExtraVideoTaskClickEvent(bean.getFinish_num(), bean.getNeed_num()));
                } else if (mUrl.contains("appInstall")) {

                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The toast only informs the user; execution continues and the link is still
                    // opened.
                    if (hasGotStepRed) {
                        ToastUtil.show("任务已经领取");
                    }

                    // When the task has no reward amount, the tap itself counts as claiming. The
                    // model, the holder flag and the button all switch to the claimed state, so a
                    // rebind of the same bean keeps it.
                    if (bean != null && TextUtils.isEmpty(bean.getRewardGold())) {
                        bean.setBtnContent("已领取");
                        bean.setHasGotStepRed(true);
                        hasGotStepRed = true;
                        button.setText("已领取");
                        button.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
                    }

                    // The launch target is the decoded url= parameter, not the task URL. A failed
                    // launch, such as no app handling the link, is caught and only printed.
                    String androidUrl = getUrlParam(url);
                    Logger.d("HomeTaskItemViewBinder", "url =" + androidUrl);

                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(androidUrl);
                        intent.setData(content_url);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (mUrl.contains("xinrentixian")) {
                    // A true is_tx opens inner page 10; otherwise the bean is posted as a
                    // daily-task event for subscribers to handle.
                    if (bean.isIs_tx()) {
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
                        context.startActivity(intent);
                    } else {
                        EventBus.getDefault().post(new HomeDailyTaskEvent(bean));
                    }

                } else {
                    // Any other inner type is passed by name to DispatchActivity, together with
                    // the reward string (never empty, see the bind) and the home-task event type.
                    DispatchActivity.launch(context, mUrl, rewardGold, AdEventType.HOME_TASK);
                }

            } else {
                //淘宝API
                if (!TextUtils.isEmpty(url) && (url.startsWith("tbopen://") || url.startsWith("tmall://")
                        || url.startsWith("taobao://") || url.startsWith("m.taobao.com"))) {

                    // Any of the four shopping-app URL forms opens that package when it is
                    // installed; otherwise a reward ad is shown instead.
                    if (PackageUtils.isPackageInstalled(context, "com.taobao.taobao")) {
                        PackageUtils.openApp(context, "com.taobao.taobao", url);
                        Logger.d("HomeTaskItemViewBinder", "taobao mUrl = " + url);
                    } else {
                        showRewardAd((Activity) context);
                        Logger.d("HomeTaskItemViewBinder", "is not install taobao app");
                    }
                } else if (title != null && title.contains(TextConstants.getRewardText() + "雨")) {
                    Intent intent = new Intent(context, HbyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (url.startsWith("alipays:")) {
                    Log.e("devuser", "moduleType:" + moduleType);
                    // The action event is posted before the launch attempt, so it is sent even
                    // when the payment app is missing.
                    EventBus.getDefault().post(new ActionEvent(moduleType == 0 ? 6 : 10, 1));
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // If no app accepts the payment scheme, a dialog offers to open the app's
                        // download page or to cancel.
                        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                } else {
                    // URLs containing "hpfx" report action 11 instead of the module-based code.
                    if (url.contains("hpfx")) {
                        EventBus.getDefault().post(new ActionEvent(11, 1));
                    } else {
                        EventBus.getDefault().post(new ActionEvent(moduleType == 0 ? 6 : 10, 1));
                    }

                    // Everything else opens in the in-app web page. The task kind is always
                    // "cashRed", and the keys below are the extras handed to WebViewActivity.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Url", url);
                    bundle.putString("Title", title);
                    bundle.putString("TaskId", taskId);
                    bundle.putString("Task", "cashRed");
                    bundle.putInt("ViewTime", viewTime);
                    bundle.putBoolean("HasGot", hasGotStepRed);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }


        }
    }
}
