/*
 * Shows a reward dialog that, once its data arrives, fills in a reward message, the user's coin
 * balance as formatted money, an optional tag and a progress bar, and then reveals itself.
 * initView hides the root view, registers a LiveData observer on WithdrawCoinViewModel and turns
 * loading on; each WithdrawCoinBean the observer receives goes through bindData. onGoldReceived
 * renders a GoldBean the same way, but it adds the received gold to the balance cached in
 * MmkvStore under KEY_USER_GOLD and writes the sum back. Both paths post a delayed GoldUpdateEvent
 * on EventBus. Closing the dialog or pressing the main button posts a DismissEvent before
 * dismissing, and the main button also calls the registered OnDoubleClickListener.
 */
package com.garrilix.walk.dialog;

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

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.WithdrawCoinBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.utils.TextConstants;
import com.garrilix.common.utils.ToastUtil;
import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.walk.R;
import com.garrilix.walk.home.viewmodel.WithdrawCoinViewModel;
import com.garrilix.walk.utils.MoneyUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.DelayedAction;
import unnamed.DismissEvent;
import unnamed.Logger;
import unnamed.MainThread;
import unnamed.MmkvStore;

public class WithdrawGoldDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private TextView goldTextView;
    private TextView doubleButton;

    private ImageView doubleIcon;
    private TextView userGoldText;
    private TextView userMoneyText;
    /**
     * Optional; when it is null the main button still dismisses and logs, but nothing else is
     * notified.
     */
    private OnDoubleClickListener listener;
    /**
     * Set to withdraw_coin in initView and read only by the check there and by the failure log.
     */
    private String sourceType;
    /**
     * Balance string read from MmkvStore in initView; onGoldReceived parses it as the base that
     * new gold is added to.
     */
    private String userGold;
    private FrameLayout tagLayout;
    private TextView tagText;
    private WithdrawCoinViewModel viewModel;

    /**
     * An empty arguments Bundle is attached so getArguments() on the new fragment returns
     * non-null.
     */
    public static WithdrawGoldDialogFragment newInstance() {
        WithdrawGoldDialogFragment dialogFragment = new WithdrawGoldDialogFragment();
        dialogFragment.setArguments(new Bundle());
        return dialogFragment;
    }

    /**
     * Fills the dialog from a server WithdrawCoinBean: button text, tag, reward message, balance
     * texts and progress, then reveals the root view and clears loading. Unlike onGoldReceived, it
     * shows the bean's balance as it is and writes nothing to MmkvStore.
     */
    private void bindData(WithdrawCoinBean userGold) {
        int gold = userGold.getGold();

        doubleButton.setText(userGold.getBtn_text());
        // The tag is shown only when Jiaobiao_text is non-empty; otherwise its layout is GONE, so
        // it takes no space.
        if (!TextUtils.isEmpty(userGold.getJiaobiao_text())) {
            tagLayout.setVisibility(View.VISIBLE);
            tagText.setText(userGold.getJiaobiao_text());
        } else
            tagLayout.setVisibility(View.GONE);

        // GoldUpdateEvent goes to the default EventBus after a delay of 300 through MainThread,
        // not immediately.
        MainThread.postDelayed(new DelayedAction() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);
        // An empty reward text falls back to the dialog_gold template filled with the gold count
        // and a text constant, so gold 50 fills it with "50". A non-empty reward text is parsed as
        // HTML; any exception there is printed and leaves the previous text in place.
        if (TextUtils.isEmpty(userGold.getReward_text()))
            goldTextView.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + gold, TextConstants.getText06())));
        else {
            try {
                goldTextView.setText(Html.fromHtml(userGold.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (userGoldText != null && userMoneyText != null) {
            userGoldText.setText(String.valueOf(userGold.getUserGold()));
            userMoneyText.setText(getString(R.string.dialog_user_money, MoneyUtils.formatMoney(userGold.getUserGold().intValue())));
        }
        // userMoneyTv ends up with the formatted money followed by the getText01 constant.
        String userMoney = MoneyUtils.formatMoney(userGold.getUserGold());
        TextView tvUserMoney = rootView.findViewById(R.id.userMoneyTv);
        tvUserMoney.setText(userMoney + TextConstants.getText01());
        int jinduNum = userGold.getJindu_num();
        StripeProgressBar progressBar = rootView.findViewById(R.id.progress);
        // Posting to the progress bar defers the work until the bar has been laid out, so
        // getProgressBarWidth reads a measured width. Progress is on a 0 to 100 scale, so a
        // Jindu_num of 40 fills 40 of 100. progressIndexView is then resized to the width the bar
        // reports.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(100);
                progressBar.setProgress(jinduNum);

                int barWidth = progressBar.getProgressBarWidth();

                View indexView = rootView.findViewById(R.id.progressIndexView);
                ViewGroup.LayoutParams params = indexView.getLayoutParams();
                if (params != null) {
                    params.width = barWidth;
                    indexView.setLayoutParams(params);
                }
            }
        });
        // Reveals the view that initView hid and ends the loading state that initView started.
        rootView.setVisibility(View.VISIBLE);
        setLoading(false);
    }

    @Override
    public void onClick(View v) {
        // The close icon only dismisses. The main button dismisses first, then notifies the
        // listener, then logs a click event under pageId.
        int viewId = v.getId();
        if (viewId == R.id.closeIv) {
            dismissAndRefresh();
        } else if (viewId == R.id.doubleBtnIv) {
            dismissAndRefresh();
            if (listener != null) {
                listener.onDoubleClick();
            }
            Analytics.getInstance().onEvent(pageId, "count_click_jb_double");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_random_gold_result;
    }

    public void setListener(OnDoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView(View rootView) {
        pageTitle = TextConstants.getText15() + "页-立即" + TextConstants.getText09() + "-领" + TextConstants.getText06();

        // Dims the content behind the dialog to 0.85; this is skipped if the dialog or its window
        // does not exist yet.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setDimAmount(0.85f);
        // Kept hidden until bindData or onGoldReceived fills it, so no empty values appear.
        this.rootView.setVisibility(View.GONE);
        logTag = "JLGoldDialogFragment";
        rootView.findViewById(R.id.dialogLay);
        goldTextView = (TextView) rootView.findViewById(R.id.goldTv);
        doubleButton = (TextView) rootView.findViewById(R.id.doubleBtnIv);
        doubleIcon = (ImageView) rootView.findViewById(R.id.ivDouble);
        closeIcon = (ImageView) rootView.findViewById(R.id.closeIv);
        userMoneyText = (TextView) rootView.findViewById(R.id.userMoneyTv);
        tagLayout = rootView.findViewById(R.id.tagLay);
        tagText = rootView.findViewById(R.id.tagTv);
        // Cached balance string, defaulting to "0"; onGoldReceived adds the new gold to it.
        userGold = MmkvStore.INSTANCE.getString("KEY_USER_GOLD", "0");
        sourceType = "withdraw_coin";
        doubleIcon.setVisibility(View.VISIBLE);
        // The request is made only when pageId is set; the observer below is registered either way.
        if (viewModel == null)
            viewModel = new WithdrawCoinViewModel();
        if (pageId != null) {
            if ("jlvideo".equals(sourceType))
                sourceType = "video";
            viewModel.requestWithdrawCoin("earn_coin");
        }

        // The observer is bound to the view lifecycle, so LiveData stops delivering to bindData
        // once the dialog view is destroyed.
        viewModel.getWithdrawCoin().observe(getViewLifecycleOwner(), new Observer<WithdrawCoinBean>() {
            @Override
            public void onChanged(WithdrawCoinBean result) {
                bindData(result);
            }
        });

        // Both clicks go to onClick, which tells them apart by view id.
        closeIcon.setOnClickListener(this);
        doubleButton.setOnClickListener(this);
        // Loading stays on until bindData or onGoldReceived calls setLoading(false).
        setLoading(true);
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    /**
     * Turns the loading state on. Then, unless isUnavailable reports true, it shows a toast when
     * errMsg is exactly "done", dismisses if the dialog is showing, logs, and passes the error to
     * the base class. The early return also skips the super call.
     */
    @Override
    public void onFail(String errMsg) {
        setLoading(true);
        if (isUnavailable()) return;
        if ("done".equals(errMsg))
            ToastUtil.show("今日任务已全部完成，请明天再来");

        if (isShowing) {
            dismissAndRefresh();
        }
        Log.e(logTag, "onFetchGoldFail errMsg = " + errMsg + " mType = " + sourceType + " isShowing = " + isShowing);
        super.onFail(errMsg);
    }

    /**
     * DismissEvent carries logTag and the current resultType and is posted before the dismiss.
     * resultType is last set by onGoldReceived, for types other than local and double.
     */
    private void dismissAndRefresh() {
        EventBus.getDefault().post(new DismissEvent(logTag, resultType));
        super.dismissDialog(true);
    }

    @Override
    public void onGoldReceived(GoldBean bean, String type) {

        // Returns with no change when the base reports the dialog unavailable, when the dialog is
        // not showing or not added, or when rootView or bean is null.
        if (isUnavailable())
            return;

        if (!isShowing || !isAdded() || rootView == null || bean == null)
            return;


        final int gold = bean.getGold();
        Logger.i(logTag, "onFetchGoldSuccess gold = " + gold + " , msg = " + type);

        // local and double rewards switch the button to its final state
        if ("local".equals(type) || "double".equals(type)) {
            if (doubleButton != null) {
                doubleButton.clearAnimation();
                doubleButton.setText("开心收下");
                doubleIcon.clearAnimation();
                doubleIcon.setVisibility(View.GONE);
            }
        } else {
            // Any other type is stored, so the next DismissEvent carries it.
            resultType = type;
        }
        // The new balance is the cached string parsed by MoneyUtils.parseGold plus this gold,
        // stored back as a string. For example, a cached "120" and gold 30 store "150", and 150 is
        // what the balance views show.
        int newGold = MoneyUtils.parseGold(userGold) + gold;
        MmkvStore.INSTANCE.putString("KEY_USER_GOLD", String.valueOf(newGold));

        MainThread.postDelayed(new DelayedAction() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        }, 300);
        // Uses the same reward-text fallback as bindData, with this bean's text.
        if (TextUtils.isEmpty(bean.getReward_text()))
            goldTextView.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + gold, TextConstants.getText06())));
        else {
            try {
                goldTextView.setText(Html.fromHtml(bean.getReward_text()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (userGoldText != null && userMoneyText != null) {
            userGoldText.setText(String.valueOf(newGold));
            userMoneyText.setText(getString(R.string.dialog_user_money, MoneyUtils.formatMoney(newGold)));
        }
        String userMoney = MoneyUtils.formatMoney(newGold);
        TextView tvUserMoney = rootView.findViewById(R.id.userMoneyTv);
        tvUserMoney.setText(userMoney + TextConstants.getText01());
        int jinduNum = bean.getJindu_num();
        StripeProgressBar progressBar = rootView.findViewById(R.id.progress);
        // Uses the same deferred progress update as bindData, with this bean's Jindu_num.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setMax(100);
                progressBar.setProgress(jinduNum);

                int barWidth = progressBar.getProgressBarWidth();

                View indexView = rootView.findViewById(R.id.progressIndexView);
                ViewGroup.LayoutParams params = indexView.getLayoutParams();
                if (params != null) {
                    params.width = barWidth;
                    indexView.setLayoutParams(params);
                }
            }
        });
        rootView.setVisibility(View.VISIBLE);
        setLoading(false);
    }
}
