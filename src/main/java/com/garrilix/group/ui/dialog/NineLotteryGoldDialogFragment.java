/*
 * Shows the gold reward dialog of the nine-grid lottery. initView hides the root, looks up the
 * views and asks the view model for a random coin reward, with type 2 when isExtraVideoResult or
 * isContinue is set and type 1 otherwise; the LiveData result reaches bindCoinInfo, which fills
 * the reward text, balance and progress bar and only then reveals the root. onGoldReceived does
 * the same from a GoldBean and also adds the reward to the stored gold total, while onFail
 * dismisses the dialog. Both flags must be set before initView runs, since it and onClick read
 * them.
 */
package com.garrilix.group.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrilix.base.BaseYDDialogFragment;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.WithdrawCoinBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.group.R;
import com.garrilix.group.viewmodel.YunDongCoinViewModel;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.DelayedAction;
import unnamed.Logger;
import unnamed.MainThread;
import unnamed.MmkvStore;
import unnamed.NumberUtil;
import unnamed.StatusBarUtils;

public class NineLotteryGoldDialogFragment extends BaseYDDialogFragment implements View.OnClickListener {
    /**
     * Gold total read from storage in initView as a string, default "0"; it is the base that
     * onGoldReceived adds a reward to before storing the sum.
     */
    private String userGold;
    private TextView goldTv;
    private TextView userGoldTv;
    private TextView userMoneyTv;
    private TextView doubleBtn;
    private ImageView doubleIv;
    private FrameLayout tagLay;
    private TextView tagTv;
    /**
     * When either flag is true the double icon and tag are hidden, the reward request uses type 2,
     * and the double button calls onClose instead of onDouble.
     */
    public boolean isExtraVideoResult;
    public boolean isContinue;

    private String mType;
    private YunDongCoinViewModel viewModel;

    public static NineLotteryGoldDialogFragment newInstance() {
        NineLotteryGoldDialogFragment fragment = new NineLotteryGoldDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindCoinInfo(WithdrawCoinBean bean) {
        // A null result returns early and leaves the root hidden, since initView set it to GONE.
        if (bean == null) {
            return;
        }
        tagTv.setText(bean.getJiaobiao_text());

        doubleBtn.setText(bean.getBtn_text());

        int gold = bean.getGold();

        // The update event is posted 300 ms later on the main thread, after this method has
        // returned.
        MainThread.postDelayed(new DelayedAction() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);

        // With no reward_text the message is built from the dialog_gold string, e.g. gold 50 fills
        // its first argument with "50"; otherwise reward_text is parsed as HTML, and any exception
        // leaves goldTv unchanged.
        if (TextUtils.isEmpty(bean.getReward_text())) {
            goldTv.setText(Html.fromHtml(getString(R.string.dialog_gold, gold + "",TextConstants.getText06())));
        } else {
            try {
                goldTv.setText(Html.fromHtml(bean.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (userGoldTv != null && userMoneyTv != null) {
            userGoldTv.setText(String.valueOf(bean.getUserGold()));
            userMoneyTv.setText(getString(R.string.dialog_user_money, bean.getUserMoney().toString()));
        }
        TextView userMoneyTv = rootView.findViewById(R.id.userMoneyTv);
        userMoneyTv.setText(bean.getUserMoney().toString() + TextConstants.getText01());

        int jinduNum = bean.getJindu_num();
        StripeProgressBar progressBar = rootView.findViewById(R.id.progress);
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                // Max is 100, so jindu_num is read as a percentage: 40 fills 40% of the bar.
                progressBar.setMax(100);
                progressBar.setProgress(jinduNum);
                progressBar.getProgressBarWidth();
                final View progressIndexView = rootView.findViewById(R.id.progressIndexView);

                ViewGroup.LayoutParams layoutParams = progressIndexView.getLayoutParams();
                // The index view is widened to the width the bar reports through this callback;
                // without layout params it is left as is.
                progressBar.getProgressBarWidth(new StripeProgressBar.StripeProgressBarListener() {
                    @Override
                    public void getProgressBarWidth(int progressBarWidth) {
                        if (layoutParams != null) {
                            layoutParams.width = progressBarWidth;
                            progressIndexView.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        });

        // The root appears only once the data is bound, and from then on the dialog cannot be
        // cancelled, so it is closed through the buttons.
        rootView.setVisibility(View.VISIBLE);
        setDialogCancelable(false);
    }

    private void dismissDialog() {
        super.dismissDialog(true);
    }

    public void setListener(GoldDialogListener goldDialogListener) {
        mListener = goldDialogListener;
    }

    private GoldDialogListener mListener;

    /**
     * onDouble is called only from the double button when neither flag is set; onClose follows the
     * close button, or the double button when a flag is set.
     */
    public interface GoldDialogListener {

        void onDouble();

        void onClose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_nine_lottery_random_gold_result;
    }

    @Override
    protected void initView(View root) {

        StatusBarUtils.setTranslucent(activity);

        adSlotId = "运动"+ TextConstants.getText12()+"-领"+ TextConstants.getText06();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setDimAmount(0.85f);
        }

        // Kept hidden until a coin result or gold event fills it.
        rootView.setVisibility(View.GONE);
        logTag = "JLGoldDialogFragment";
        root.findViewById(R.id.dialogLay);
        goldTv = root.findViewById(R.id.goldTv);
        doubleBtn = root.findViewById(R.id.doubleBtnIv);
        doubleIv = root.findViewById(R.id.ivDouble);
        closeButton = root.findViewById(R.id.closeIv);
        userMoneyTv = root.findViewById(R.id.userMoneyTv);
        tagLay = root.findViewById(R.id.tagLay);
        tagTv = root.findViewById(R.id.tagTv);
        userGold = MmkvStore.getString("KEY_USER_GOLD", "0");
        mType = "withdraw_coin";
        if (isExtraVideoResult || isContinue) {
            doubleIv.setVisibility(View.GONE);
            tagLay.setVisibility(View.GONE);
        } else {
            doubleIv.setVisibility(View.VISIBLE);
            tagLay.setVisibility(View.VISIBLE);
        }

        if (activity != null) {
            if (viewModel == null) {
                viewModel = new YunDongCoinViewModel();
            }
            if ("jlvideo".equals(mType)) {
                mType = "video";
            }
            if(isExtraVideoResult||isContinue){
                viewModel.requestRandomCoin(2, "nine_lottery");
            }else{
                viewModel.requestRandomCoin(1, "nine_lottery");
            }


        }
        // Observed with the view's lifecycle owner, so results stop reaching bindCoinInfo once the
        // dialog's view is destroyed.
        viewModel.getCoinLive().observe(getViewLifecycleOwner(), new Observer<WithdrawCoinBean>() {
            @Override
            public void onChanged(WithdrawCoinBean httpBackResult) {
                bindCoinInfo(httpBackResult);
            }
        });

        closeButton.setOnClickListener(this);
        doubleBtn.setOnClickListener(this);

        // Cancelable while waiting for the result; bindCoinInfo and onGoldReceived turn this off.
        setDialogCancelable(true);

    }

    @Override
    public void onFail(String errMsg) {
        // Cancelable is restored before the early return, so a failure with the activity gone
        // still leaves the dialog cancelable.
        setDialogCancelable(true);
        if (isActivityGone()) {
            return;
        }
        // The error text "done" adds a toast; every failure still goes on to the dismiss and log
        // steps.
        if ("done".equals(errMsg)) {
            ToastUtil.show("今日任务已全部完成，请明天再来");
        }

        // Dismissed only when the view is ready; the log and super.onFail run either way.
        if (viewReady) {
            dismissDialog();
        }
        Log.e(logTag, "onFetchGoldFail errMsg = " + errMsg + " mType = " + mType + " isShowing = " + viewReady);

        super.onFail(errMsg);

    }

    @Override
    public void onGoldReceived(GoldBean messageEvent, String adPageName) {
        // Returns without touching anything if the host is gone, the view is not ready or
        // attached, or the event is null.
        if (isActivityGone() || !viewReady || !isAdded() || rootView == null || messageEvent == null) {
            return;
        }
        int gold = messageEvent.getGold();
        Logger.d(logTag, "onFetchGoldSuccess gold = " + gold + " , msg = " + adPageName);

        // Page names "local" and "double" switch the button to its final text and hide the double
        // icon; any other name is kept in adPageName.
        if ("local".equals(adPageName) || "double".equals(adPageName)) {
            if (doubleBtn != null) {
                doubleBtn.clearAnimation();
                doubleBtn.setText("开心收下");
                doubleIv.clearAnimation();
                doubleIv.setVisibility(View.GONE);
            }
        } else {
            this.adPageName = adPageName;
        }

        // The sum starts from the total read in initView, not from earlier events: with userGold
        // "120", rewards of 30 and then 20 store 150 and then 140.
        int allGold = NumberUtil.toInt(userGold) + gold;
        MmkvStore.putString("KEY_USER_GOLD", String.valueOf(allGold));
        MainThread.postDelayed(new DelayedAction() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);

        if (TextUtils.isEmpty(messageEvent.getReward_text())) {
            goldTv.setText(Html.fromHtml(getString(R.string.dialog_gold, gold + "",TextConstants.getText06())));
        } else {
            try {
                goldTv.setText(Html.fromHtml(messageEvent.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (userGoldTv != null && userMoneyTv != null) {
            userGoldTv.setText(String.valueOf(allGold));
            userMoneyTv.setText(getString(R.string.dialog_user_money, messageEvent.getUser_money() + ""));
        }
        TextView userMoneyTv = rootView.findViewById(R.id.userMoneyTv);
        userMoneyTv.setText(messageEvent.getUser_money() + TextConstants.getText01());

        int jinduNum = messageEvent.getJindu_num();
        StripeProgressBar progressBar = rootView.findViewById(R.id.progress);
        // Same deferred progress update as in bindCoinInfo, driven by the event's jindu_num.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(100);
                progressBar.setProgress(jinduNum);
                progressBar.getProgressBarWidth();
                final View progressIndexView = rootView.findViewById(R.id.progressIndexView);

                ViewGroup.LayoutParams layoutParams = progressIndexView.getLayoutParams();
                progressBar.getProgressBarWidth(new StripeProgressBar.StripeProgressBarListener() {
                    @Override
                    public void getProgressBarWidth(int progressBarWidth) {
                        if (layoutParams != null) {
                            layoutParams.width = progressBarWidth;
                            progressIndexView.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        });

        rootView.setVisibility(View.VISIBLE);
        setDialogCancelable(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons dismiss first, then call the listener.
        if (id == R.id.closeIv) {
            dismissDialog();
            if (mListener != null) {
                mListener.onClose();
            }
        } else if (id == R.id.doubleBtnIv) {
            dismissDialog();

            Log.e("xiaoming","isContinue:" + isContinue);
            Log.e("xiaoming","isExtraVideoResult:" + isExtraVideoResult);

            if (!(isContinue || isExtraVideoResult)) {
                if (mListener != null) {
                    mListener.onDouble();
                }
            } else {
                if (mListener != null) {
                    mListener.onClose();
                }
            }

            // Logged on every double-button click, whichever listener method ran.
            Analytics.getInstance().onEvent(activity, "count_click_jb_double");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
