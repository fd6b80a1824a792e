/*
 * A base dialog fragment for subclasses that supply a layout id and bind their views in initView.
 * onCreateView sets up the window (centered, full width, transparent, dimmed, not cancelable) and
 * inflates the layout. It then calls initView, loads an express ad unless ads are off, traps the
 * back key, calls onViewReady and may start a three-second countdown that hides the close control.
 * onCreate raises a global dialog-showing flag and onDismiss clears it. Showing goes through show,
 * which falls back to showAllowingStateLoss; dismissDialog posts a ResultEvent keyed by the show
 * tag before closing.
 */
package com.garrilix.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.AdPresenter;
import com.garrilix.common.app.AppContextHolder;
import com.garrilix.common.bean.GoldBean;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import unnamed.GoldCallback;
import unnamed.ResultEvent;
import unnamed.Logger;
import unnamed.DialogListener;

public abstract class BaseYDDialogFragment extends DialogFragment implements GoldCallback {
    /**
     * Tag passed to Logger.d in cancelCloseCountDown; subclasses may replace it.
     */
    protected String logTag = "BaseDialogFragment";
    /**
     * Set from getActivity() in onCreateView, so it is null before then; used for the ad
     * presenters and isActivityGone.
     */
    protected Activity activity;
    protected View rootView;
    /**
     * True once initView has run; cleared by onDismiss and dismissDialog.
     */
    protected boolean viewReady;
    /**
     * Notified only when dismissDialog is called with resultOk true.
     */
    private DialogListener dialogListener;
    /**
     * Never assigned in this class; while it is null, startCloseCountDown returns without
     * counting.
     */
    protected ImageView closeButton;
    /**
     * dismissDialog stops its animation and drops the reference.
     */
    protected LottieAnimationView lottieView;

    /**
     * Page name and slot id are read by loadExpressAd during onCreateView, so they must be set
     * before the view is created or inside initView.
     */
    protected String adPageName;
    protected String adSlotId;
    /**
     * When false, the back key is swallowed and the dialog stays open.
     */
    protected boolean canDismissOnBack;

    private Object resultData;
    /**
     * Recorded in show and used as the tag of the ResultEvent posted by dismissDialog.
     */
    private String showTag;
    private CountDownTimer closeCountDownTimer;
    /**
     * Guards against a second countdown while one runs; cleared by cancelCloseCountDown.
     */
    private boolean isCountingDown;
    /**
     * Digit shown in closeCountDownTv, decremented on each tick.
     */
    private int countDownSeconds;

    private void startCloseCountDown() {
        TextView countDownTv = rootView.findViewById(R.id.closeCountDownTv);
        // countDownTv is looked up first, so rootView must already be inflated; a missing close
        // button or a running countdown ends the call.
        if (closeButton == null || isCountingDown)
            return;
        // Also resets isCountingDown to false before it is set true below.
        cancelCloseCountDown(); // 确保先清理
        isCountingDown = true;
        // The close is hidden and shown with its word, in their frame.
        ((View) closeButton.getParent()).setVisibility(View.INVISIBLE);
        countDownSeconds = 3;
        if (countDownTv != null) {
            countDownTv.setVisibility(View.VISIBLE);
            countDownTv.setText(String.valueOf(countDownSeconds));
        }
        // Runs 3500 ms with a tick every 1000 ms; each tick shows the current digit and then
        // lowers it, so the text starts at the 3 set above and counts down.
        closeCountDownTimer = new CountDownTimer(3500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新一次文本
                if (countDownTv != null) {
                    countDownTv.setText(String.valueOf(countDownSeconds));
                    countDownSeconds--;
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束，显示关闭按钮
                if (closeButton != null) {
                    ((View) closeButton.getParent()).setVisibility(View.VISIBLE);
                }
                if (countDownTv != null) {
                    countDownTv.setVisibility(View.GONE);
                }
                // Clears the flag and the timer reference so a later countdown can start.
                cancelCloseCountDown();
            }
        };
        closeCountDownTimer.start();
    }


    /**
     * Can be called with no timer; it then only clears the flag.
     */
    private void cancelCloseCountDown() {
        Logger.d(logTag, "cancelTimerOut");
        isCountingDown = false;
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
            closeCountDownTimer = null;
        }
    }

    /**
     * 加载模板广告
     * @param contentView
     */
    private void loadExpressAd(View contentView) {
        FrameLayout container = contentView.findViewById(R.id.tt_express_container);
        // Layouts without this container show no ad.
        if (container == null) {
            return;
        }
        if (AppContextHolder.INSTANCE.isNoAd()) {
            // INVISIBLE keeps the container's space in the layout.
            container.setVisibility(View.INVISIBLE);
            return;
        }
        // A new presenter is created for each view; it loads with the page's slot and name and
        // shows into the container.
        AdPresenter ttAdPresenter = new AdPresenter(activity);
        ttAdPresenter.load(true, adSlotId, adPageName);
        ttAdPresenter.show(activity, container);
    }

    // 作用相当于原生Activity中的onCreate()方法，只执行一次
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置正在展示
        AppContextHolder.INSTANCE.setDialogShowing(true);
        // Paired with setDialogShowing(false) in onDismiss.
        super.onCreate(savedInstanceState);
    }

    // 让Fragment接管控制
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = getActivity();
        Window window = dialog.getWindow();
        if (activity != null && window != null) {
            // Outside taps and the default back handling never cancel the dialog; back is handled
            // by the key listener below.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // 设置背景色透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置背景的透明度 1透明 0不透明
            window.setDimAmount(0.82f);
            // The decor view is cleared too, so only the inflated layout is drawn over the 0.82
            // dim.
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // Not attached to container; the dialog hosts the returned view.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initView runs before the ad load and the countdown, so a subclass can set adSlotId,
        // adPageName and closeButton there.
        initView(rootView);
        viewReady = true;
        loadExpressAd(rootView);
        // 拦截返回键，取消默认行为
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int KeyCode, KeyEvent event) {
                if (KeyCode == KeyEvent.KEYCODE_BACK){
                    if (canDismissOnBack){
                        dismissAllowingStateLoss();
                    }
                    // Back is always consumed; it closes the dialog only when canDismissOnBack is
                    // true.
                    return true;// 拦截
                }else {
                    return false; // 不拦截
                }
            }
        });
        onViewReady();
        BestInterFullRewardAdPresenter fullRewardAdPresenter = BestInterFullRewardAdPresenter.Companion.getOrCreate(activity);
        // The countdown runs only when the global setting asks for it.
        if (AppContextHolder.INSTANCE.shouldShowCloseCountDown()) {
            startCloseCountDown();
        }
        return rootView;
    }

    /**
     * 抽象方法（获取 contentView）
     */
    protected abstract @LayoutRes int getLayoutId();

    /**
     * 抽象方法（实例化 View）
     */
    protected abstract void initView(View rootView);

    /**
     * contentView 的 ready 准备完成
     */
    protected void onViewReady() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets view state, stops the countdown and clears the global showing flag.
        viewReady = false;
        cancelCloseCountDown();
        AppContextHolder.INSTANCE.setDialogShowing(false);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Logger.i(tag, "===上报模块===");
        showTag = tag;
        try {
            // This fragment is removed first, so the show that follows adds it anew; any exception
            // from either step falls back to the state-loss path.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // 失败时改用允许状态丢失的方式显示
            showAllowingStateLoss(manager, tag);
        }
    }

    /**
     * The listener fires only for resultOk, but the ResultEvent is posted either way; an exception
     * at any step is printed and the remaining steps are skipped.
     */
    protected void dismissDialog(boolean resultOk) {
        try {
            if (dialogListener != null && resultOk) {
                dialogListener.onDismiss();
            }
            ResultEvent resultEvent = new ResultEvent(showTag, resultData);
            EventBus.getDefault().post(resultEvent);
            if (lottieView != null) {
                lottieView.cancelAnimation();
                lottieView = null;
            }
            cancelCloseCountDown();
            viewReady = false;
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing before the dialog exists; otherwise replaces the non-cancelable setting made in
     * onCreateView.
     */
    protected void setDialogCancelable(boolean flag) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(flag);
            dialog.setCancelable(flag);
        }
    }

    /**
     * 以允许状态丢失的方式显示：
     * 1. 通过反射将 mDismissed 置为 false
     * 2. 通过反射将 mShownByMe 置为 true
     * 3. 使用 FragmentTransaction 对象以 commitAllowingStateLoss 来进行显示
     *
     * @param manager
     * @param tag
     */

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets the private flags DialogFragment keeps for a shown dialog; if a field is
            // missing the error is printed and the add below still runs.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        final FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // Unlike commit, this does not throw when the manager's state is already saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onFail(String msg) {
        // Only this message closes the dialog, with resultOk true; other failures are ignored.
        if ("RewardVideoErrorFull".equals(msg)) {
            dismissDialog(true);
        }
    }

    /**
     * Empty default for subclasses to override.
     */
    @Override
    public void onGoldReceived(GoldBean goldBean, String adJumpWay) {

    }

    protected boolean isActivityGone() {
        // True if the activity was never set, is destroyed or finishing, or this fragment is not
        // added or is detached.
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() || isDetached();
    }
}
