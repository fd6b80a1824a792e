/*
 * Runs a draggable floating reward badge that is added directly to a WindowManager and driven by a
 * circular progress bar. initView inflates the layout, sizes the progress target, attaches the
 * window and starts orientation tracking; show re-attaches it to a new host activity; hideView
 * detaches it but keeps the view; removeView and onDestroy discard it. The progress bar gets this
 * object as its listener, and onTaskFinished marks the task done, so a later click calls the
 * RewardActionListener and showRewardDialog can open a dialog whose callbacks load or show ads and
 * reset the badge on dismiss. Server results come in through onFetchSuccess and onTaskResult,
 * which set isTaskDone and isTodayDone. isTodayDone blocks show and turns clicks into a
 * "completed" toast.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterstitialAdManager;
import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.event.AdEventType;
import com.garrilix.common.utils.DeviceUtils;
import com.garrilix.common.utils.LoginUtils;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.common.utils.UserUtils;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.DpRewardDialogFragment;
import com.garrilix.walk.widget.CustomCircleProgressBar;

public class DpRewardView implements TaskCompleteListener, View.OnClickListener {

    /**
     * Used for inflation and for choosing the window type. show replaces it with the host activity
     * whenever the activity changes.
     */
    private Context mContext;
    private View mRootLay;
    /**
     * Null until show runs, so isActivityGone is true before that, and the ad and dialog methods
     * do nothing.
     */
    private FragmentActivity mPreActivity;
    private CustomCircleProgressBar progressBar;
    private ImageView mRedPacketImg;
    private LottieAnimationView rewardAnimView;
    private LottieAnimationView guideAnimView;
    /**
     * Non-null means attachView has already added the window, so further attachView calls return
     * at once. hideView and removeView clear it, so the next attach builds fresh params.
     */
    private WindowManager windowManager;
    /**
     * Shared by the touch handler, the slide thread and every add/update call. Because gravity is
     * LEFT|TOP, x and y are pixel offsets from the top-left corner.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * Latest raw touch point from DOWN or MOVE. It is compared with the touch-down point to tell a
     * tap from a drag using a 20 px threshold.
     */
    private float lastRawY;
    private float lastRawX;
    private int screenWidth;
    /**
     * Last position written by the slide loop. attachView reuses these only when they are greater
     * than 0; otherwise it falls back to the default position.
     */
    private int savedY;
    private int savedX;
    private float touchDownRawY;
    private float touchDownRawX;

    /**
     * Loop flag for the snap thread. The loop clears it on reaching an edge, and hideView and
     * removeView clear it to stop a slide in progress.
     */
    private boolean isSliding;
    /**
     * Pixels moved per 10 ms step: -80 slides toward the left edge and 80 toward the right.
     */
    private int slideStep;
    /**
     * Built once and reused for every new slide thread. It reads slideStep on each pass, so the
     * direction always comes from the latest snapToEdge call.
     */
    private Runnable slideRunnable;
    private RewardActionListener listener;
    /**
     * True once the progress bar completes or the server reports the task finished. onClick
     * ignores taps until it is set. refreshMaxProgress and resetViews clear it.
     */
    private boolean isTaskDone;
    private DpRewardDialogFragment rewardDialog;
    private String gold;
    private String redAmount;
    private ObjectAnimator rotateAnimator;
    /**
     * Last orientation bucket that was applied (0, 90, 180 or 270). rotateView animates only when
     * the bucket changes.
     */
    private int rotation;
    private OrientationEventListener orientationListener;



    /**
     * Only stores the context. Nothing is inflated or attached until initView runs.
     */
    public DpRewardView(Context context, RewardConfig config) {
        this.mContext = context;
    }

    /**
     * Set from the server's finish flag in onFetchSuccess. While true, show returns early and
     * clicks only show a toast.
     */
    private boolean isTodayDone;

    /**
     * Shows the interstitial only while the tracked activity is alive and the context is an
     * Activity; otherwise it does nothing.
     */
    private void showVideoAd() {
        if (isActivityGone()) return;
        if(mContext instanceof Activity){
            InterstitialAdManager.Companion.getOrCreate((Activity) mContext)
                    .show(1050, null, (Activity) mContext);
        }
    }

    private void snapToEdge(int currentRawX) {
        //贴边
        if (currentRawX < screenWidth / 2) {
            // Example: with screenWidth 1080, a release at x 300 is left of 540, so the step is
            // -80. From 300 the loop moves through 220, 140 and 60, then -20 is clamped to 0 and
            // sliding stops after four steps.
            slideStep = -80; // 向左贴边
        } else {
            slideStep = 80; // 向右贴边
        }
        isSliding = true;

        int speedMills = 10;

        if (slideRunnable == null) {
            slideRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs on its own thread and sleeps 10 ms per step. Setting isSliding to false
                    // from hideView or removeView ends it on the next pass.
                    while (isSliding) {
                        layoutParams.x = layoutParams.x + slideStep;
                        // Clamping at either edge ends the slide, so each snap finishes at exactly
                        // 0 or screenWidth.
                        if (layoutParams.x <= 0) {
                            layoutParams.x = 0;
                            isSliding = false;
                        } else if (layoutParams.x >= screenWidth) {
                            layoutParams.x = screenWidth;
                            isSliding = false;
                        }
                        // The loop exits if the view or window manager has been discarded while it
                        // was running.
                        if (mRootLay != null && windowManager != null) {
                            if (!isViewAttached()) {
                                windowManager.addView(mRootLay, layoutParams);
                            }
                            // The layout update is posted to the view's thread, and attachment is
                            // checked again there because the view may be removed between posting
                            // and running.
                            mRootLay.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (windowManager != null && isViewAttached()) {
                                        windowManager.updateViewLayout(mRootLay, layoutParams);
                                    }
                                }
                            });
                            // Stored so a later re-attach lands where the snap ended.
                            savedX = layoutParams.x;
                            savedY = layoutParams.y;
                            try {
                                Thread.sleep(speedMills);//通过这个方法可以设置悬停的速度
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            break;
                        }
                    }
                }
            };
        }

        // Each release that is not a tap starts a new thread that runs the shared runnable.
        new Thread(slideRunnable).start();
    }

    /**
     * 视图旋转
     *
     * @param degrees 旋转角度
     */
    private void rotateView(int degrees) {
        // Turns the device orientation bucket into an opposite view rotation (90 becomes -90, 270
        // becomes 90, 180 stays 180, anything else becomes 0), animated over 300 ms from the
        // current angle. The rotation field lets repeated readings in the same bucket start no new
        // animation.
        if (null == mRootLay) return;
        //旋转
        if(rotation != degrees){
            rotation = degrees;
            if(degrees == 90){
                rotateAnimator = ObjectAnimator.ofFloat(mRootLay, "rotation",-90f);
                rotateAnimator.setDuration(300);
                rotateAnimator.start();
            }else if(degrees == 180){
                rotateAnimator = ObjectAnimator.ofFloat(mRootLay, "rotation", 180f);
                rotateAnimator.setDuration(300);
                rotateAnimator.start();
            }else if(degrees == 270){
                rotateAnimator = ObjectAnimator.ofFloat(mRootLay, "rotation", 90f);
                rotateAnimator.setDuration(300);
                rotateAnimator.start();
            }else {
                rotateAnimator = ObjectAnimator.ofFloat(mRootLay, "rotation", 0f);
                rotateAnimator.setDuration(300);
                rotateAnimator.start();
            }
        }
    }

    /**
     * Adds the badge window once per windowManager lifetime. With an Activity context it uses that
     * activity's window manager and an application window; otherwise it uses the system service
     * with an overlay type chosen by SDK level.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void attachView() {
        if (null != windowManager) return;
        screenWidth = DeviceUtils.getScreenWidth(mContext);
        layoutParams = new WindowManager.LayoutParams();
        if(mContext instanceof Activity){
            windowManager = ((Activity) mContext).getWindowManager();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        }else {
            windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            //这么处理 8.0以前适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // TYPE_APPLICATION_OVERLAY is the overlay type available from API 26 onward.
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        }
        layoutParams.format = PixelFormat.RGBA_8888;//window.format

        // NOT_FOCUSABLE keeps key input with the window underneath while the badge still receives
        // touches.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Default position example: screen 1080×2340 gives x 36 and y 1560, near the lower-left.
        layoutParams.x = savedX > 0 ? savedX : screenWidth / 30; // 初始X坐标
        layoutParams.y = savedY > 0 ? savedY : (DeviceUtils.getScreenHeight(mContext) * 2 / 3); // 初始Y坐标
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Measuring with unspecified specs fills in getMeasuredWidth/Height before layout, which
        // the touch handler needs to center the badge on the finger.
        mRootLay.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // A failed add is only logged, so the view stays detached until a later MOVE or slide adds
        // it.
        try {
            Log.e("DpRewardView", "initView addView mRootLay mContext = " + mContext);
            windowManager.addView(mRootLay, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "initView addView Exception  e = " + e.getMessage());
        }

        // Each event recomputes x and y so the badge's center follows the raw finger position, but
        // the window only moves on MOVE events beyond the threshold.
        mRootLay.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                layoutParams.x = (int) event.getRawX() - mRootLay.getMeasuredWidth() / 2;
                //25是调节项 - 不然不准确
                layoutParams.y = (int) event.getRawY() - mRootLay.getMeasuredHeight() / 2 - 25;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawX = currentX;
                        lastRawY = currentY;
                        touchDownRawX = currentX;
                        touchDownRawY = currentY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        lastRawX = currentX;
                        lastRawY = currentY;
                        // Moves the window only after the finger has travelled more than 20 px on
                        // either axis from the down point, so small jitter during a tap leaves it
                        // in place.
                        if (Math.abs(lastRawX - touchDownRawX) > 20 || Math.abs(lastRawY - touchDownRawY) > 20) {
                            if(!isViewAttached()){
                                windowManager.addView(mRootLay, layoutParams);
                            }
                            windowManager.updateViewLayout(mRootLay, layoutParams);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Uses the last DOWN/MOVE point, not the UP point. Example: down at
                        // (500,800) and last move at (510,830) gives dy 30, which counts as a drag
                        // and snaps to an edge.
                        boolean isClick = Math.abs(lastRawX - touchDownRawX) < 20 && Math.abs(lastRawY - touchDownRawY) < 20;
                        if (!isClick) {
                            snapToEdge((int) currentX);
                        }
                        break;
                }
                // Returning false lets the view's own touch handling go on, so the click listener
                // still fires for taps.
                return false;
            }
        });
        mRootLay.setOnClickListener(this);
        // A freshly attached window has no running animations, so a completed task restarts both
        // of them here.
        if (isTaskDone) {
            playRewardAnim();
            playGuideAnim();
        }
    }

    /**
     * isAttachedToWindow needs API 19. A discarded view counts as detached.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean isViewAttached() {
        if (null == mRootLay) return false;
        return mRootLay.isAttachedToWindow();
    }

    private boolean isActivityGone() {
        return mPreActivity == null || mPreActivity.isFinishing() || mPreActivity.isDestroyed();
    }

    /**
     * Plays the looping reward animation from the "dpreward" assets. Its listener hides the
     * red-packet image on start, and on end restores the image, hides the animation and zeroes the
     * progress.
     */
    private void playRewardAnim() {
        if (null == rewardAnimView) return;
        rewardAnimView.setVisibility(View.VISIBLE);
        rewardAnimView.loop(true);
        rewardAnimView.setImageAssetsFolder("dpreward");
        rewardAnimView.setAnimation("dp_reward.json");
        //添加动画监听
        rewardAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mRedPacketImg != null) {
                    mRedPacketImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //赋值
                if (mRedPacketImg != null) {
                    mRedPacketImg.setVisibility(View.VISIBLE);
                }
                if (rewardAnimView != null)
                    rewardAnimView.setVisibility(View.GONE);
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        rewardAnimView.playAnimation();
    }

    /**
     * Plays the looping guide animation from the "rewardguide" assets. Its listener reacts to no
     * animation event.
     */
    private void playGuideAnim() {
        if (null == guideAnimView) return;
        guideAnimView.setVisibility(View.VISIBLE);
        guideAnimView.loop(true);
        guideAnimView.setImageAssetsFolder("rewardguide");
        guideAnimView.setAnimation("reward_guide.json");
        guideAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        guideAnimView.playAnimation();
    }

    private void refreshMaxProgress() {
        if(progressBar == null) return;

        // The target is the configured count times 6. For example, 5 gives 30, and 0 or a negative
        // count falls back to 6.
        int needNewsNum = AppConfig2.getConfig().getRed_need_news_num();
        int maxProgress = needNewsNum * 6;
        Logger.d("DpRewardView", "maxProgress = " + maxProgress);
        if (maxProgress <= 0) {
            maxProgress = 6;
        }

        // A new target means the current round is not complete yet.
        isTaskDone = false;
        progressBar.setMaxProgress(maxProgress);
    }

    /**
     * Requests a reward ad through the presenter only while the activity is alive. The builder's
     * own callback is cleared, and the builder is passed into the AdRequestCallback instead.
     */
    private void loadRewardAd() {
        if(isActivityGone()) return;
        if(mContext instanceof Activity){
            BestInterFullRewardAdPresenter bestInterFullRewardAdPresenter = BestInterFullRewardAdPresenter.Companion.getOrCreate((Activity) mContext);

            AdRequestBuilder bundle = new AdRequestBuilder((Activity) mContext, 16000);
            bundle.setParams(AdEventType.REWARD, "", "");
            bundle.setCallback(null);

            bestInterFullRewardAdPresenter.show((Activity) mContext, bundle.build(), new AdRequestCallback(bundle));
        }
    }

    @Override
    public void onClick(View v) {
        Logger.d("DpRewardView", "isTaskDone = " + isTaskDone + " isTodayDone = " + isTodayDone);
        // The day's completion is checked first, so it wins over a finished round.
        if (isTodayDone) {
            String text = TextConstants.getText14();
            ToastUtil.show("今天的" + text + "任务已完成！");
            return;
        };
        // Taps before the progress bar completes do nothing.
        if(!isTaskDone) return;
        //点击打开弹窗
        if (null != listener) {
            listener.onAction();
        }
    }

    /**
     * 显示View
     */
    public void show(FragmentActivity activity) {
        // Does nothing once today's task is done. A different activity first detaches from the old
        // window and switches context so attachView uses the new activity's window manager. The
        // same activity just calls attachView, which returns at once when it is already attached.
        // Exceptions, including a null activity, are caught and printed.
        Log.d("DpRewardView", "showView isTodayDone = " + isTodayDone + " activity = " + activity
                + " mPreActivity = " + mPreActivity);

        if (isTodayDone) return;
        try {
            //不同Activity跳转需要重新attachView
            if (!activity.equals(mPreActivity)) {
                hideView();
                mPreActivity = activity;
                mContext = activity;
            }
            attachView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called through the progress bar's reward listener when progress completes. It enables the
     * click path and starts both animations.
     */
    @Override
    public void onTaskFinished() {
        //完成后记录值
        Logger.d("DpRewardView", " isTaskDone = " + isTaskDone);
        isTaskDone = true;
        playGuideAnim();
        playRewardAnim();
    }

    /**
     * Works only with a live activity and a logged-in user. The dialog is created once and shown
     * again only when it is not already showing. Each call replaces the dialog listener: ad
     * callbacks go to loadRewardAd and showVideoAd, and dismissal resets the badge, recomputes the
     * target and notifies onFinish.
     */
    public void showRewardDialog(String trackId) {
        if(isActivityGone()) return;

        // 先检查登录状态
        if (LoginUtils.isLoggedIn()) {
            if (rewardDialog == null) {
                rewardDialog = DpRewardDialogFragment.newInstance();
                rewardDialog.show(mPreActivity.getSupportFragmentManager(), "RewardDialog", trackId);
            } else if (!rewardDialog.isShowing()) {
                rewardDialog.show(mPreActivity.getSupportFragmentManager(), "RewardDialog", trackId);
            }
            rewardDialog.setDialogListener(new RewardDialogListener() {
                @Override
                public void onLoadAd() {
                    loadRewardAd();
                }

                @Override
                public void onShowAd() {
                    showVideoAd();
                }

                @Override
                public void onDismiss() {
                    resetViews();
                    //重置最大红包进度条
                    refreshMaxProgress();

                    if (listener != null) listener.onFinish();
                }
            });
        }
    }

    /**
     * 初始化悬浮窗
     */
    public void initView(Bundle savedInstanceState) {
        // Must run before show, since attachView measures and adds mRootLay.
        if (mContext == null) return;
        mRootLay = LayoutInflater.from(mContext).inflate(R.layout.game_add_gold_view, null);
        mRedPacketImg = mRootLay.findViewById(R.id.red_packet_img);
        rewardAnimView = mRootLay.findViewById(R.id.animation_view);
        guideAnimView = mRootLay.findViewById(R.id.animation_guide);
        progressBar = mRootLay.findViewById(R.id.progressbar);
        //计算红包最大进度
        refreshMaxProgress();

        // Hands this object to the progress bar, which calls back through onTaskFinished when the
        // target is reached.
        progressBar.setRewardListener(this);
        isTaskDone = false;
        attachView();
        orientationListener = new OrientationEventListener(mContext, SensorManager.SENSOR_DELAY_NORMAL ) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Unknown readings, such as a device lying flat, are treated as upright.
                if (orientation == ORIENTATION_UNKNOWN) {
                    orientation = 0;
                }

                int rotation = 0;
                // Example: a reading of 100 falls in the 90 bucket, which rotateView turns into a
                // -90° view rotation.
                if((orientation > 315) || (orientation <= 45)){
                    rotation = 0;
                }else if((orientation > 45) && (orientation < 135)){
                    rotation = 90;
                }else if((orientation > 135) && (orientation < 225)){
                    rotation = 180;
                }else if((orientation > 225) && (orientation < 315)){
                    rotation = 270;
                }
                DpRewardView.this.rotateView(rotation);
            }
        };

        // The listener is enabled only when the sensor can report orientation. onDestroy disables
        // it.
        if(orientationListener.canDetectOrientation()){
            Logger.i("DpRewardView","canDetectOrientation");
            orientationListener.enable();
        } else{
            Logger.i("DpRewardView","Cannot detect orientation");
            orientationListener.disable();
        }
    }

    /**
     * 销毁View
     */
    public void removeView() {
        // Unlike hideView, this also drops mRootLay, so initView must run again before there is a
        // view to show.
        isSliding = false;
        if (null != windowManager && null != mRootLay) {
            windowManager.removeViewImmediate(mRootLay);
            mRootLay = null;
            windowManager = null;
        }
    }

    /**
     * Returns the badge to its start state: the red packet is visible, progress is zero, both
     * animations are stopped and hidden, and taps are ignored until the next completion.
     */
    public void resetViews() {
        isTaskDone = false;
        if (mRedPacketImg != null) mRedPacketImg.setVisibility(View.VISIBLE);
        if (progressBar != null) progressBar.setProgress(0);
        if (rewardAnimView != null) {
            rewardAnimView.setVisibility(View.GONE);
            rewardAnimView.loop(false);
            rewardAnimView.cancelAnimation();
        }
        if (guideAnimView != null) {
            guideAnimView.setVisibility(View.GONE);
            guideAnimView.loop(false);
            guideAnimView.cancelAnimation();
        }
    }


    /**
     * 隐藏View
     */
    public void hideView() {
        // Keeps mRootLay, so a later show can re-add the same view. Nulling windowManager makes
        // attachView rebuild the params, starting from the saved position.
        try {
            Log.e("DpRewardView", "hideView  mWindowManager = " + windowManager + " mRootView = " + mRootLay);
            isSliding = false;
            if (null != windowManager && null != mRootLay) {
                windowManager.removeViewImmediate(mRootLay);
                windowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "hideView Exception = " + e.getMessage());
        }
    }

    public void setListener(RewardActionListener rewardListener) {
        this.listener = rewardListener;
    }

    /**
     * The orientation listener and rotation animator are stopped before the view is removed, so no
     * rotation is applied after removal.
     */
    public void onDestroy() {
        if (null != orientationListener) {
            orientationListener.disable();
            orientationListener = null;
        }

        if(rotateAnimator != null){
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        try {
            removeView();
            Logger.d("DpRewardView", "onDestroy removeView mRootLay ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A "done" result hides the badge, marks the task done, stores the user id under KEY_DP_REWARD
     * and shows the completion toast. Any other result is only logged.
     */
    public void onTaskResult(String result) {
        if (isActivityGone()) return;

        if ("done".equals(result)) {
            //红包领完隐藏状态
            if (mRootLay != null) mRootLay.setVisibility(View.GONE);
            isTaskDone = true;
            //记录
            MmkvStore.INSTANCE.putString("KEY_DP_REWARD", UserUtils.getUserId());

            String text = TextConstants.getText14();
            ToastUtil.show("今天的" + text + "任务已完成！");
        }
        Log.e("DpRewardView", "onFetchFail " + result);
    }

    /**
     * Ignored when the activity is gone or the data is null. It stores the reward amounts and the
     * required count, and recomputing the target clears isTaskDone before the finish flag is read.
     */
    public void onFetchSuccess(DpRewardData data,String result) {
        if (isActivityGone() || data == null) return;
        gold = data.getGold();
        redAmount = data.getRedAmount();
        isTaskDone = false;
        MmkvStore.INSTANCE.getBoolean("KEY_VIDEO_RED_JIANG_LI_FINISH", true);
        int redNeedNewsNum = data.getRedNeedNewsNum();
        //记录所需的值
        AppConfig2.getConfig().setRed_need_news_num(redNeedNewsNum);
        //计算红包最大进度
        refreshMaxProgress();

        // A finished day sets both flags and discards the view entirely, so only a new initView
        // can bring it back.
        if (data.isFinish()) {
            isTaskDone = true;
            isTodayDone = true;
            String text = TextConstants.getText14();
            ToastUtil.show("今天的" + text + "任务已完成！");
            //彻底销毁变小窗
            removeView();
        } else {
            isTodayDone = false;
        }
        Log.e("DpRewardView", "onFetchSuccess money = " + redAmount + " msg = " + gold + " isTodayDone = " +
                isTodayDone + " data.getRedNeedNewsNum() = " + redNeedNewsNum);

    }
}
