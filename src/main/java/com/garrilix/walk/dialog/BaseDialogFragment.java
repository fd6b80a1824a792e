/*
 * Puts the subclass layout into a frame with a hidden, centred spinner over it, inside a
 * full-width, transparent, non-cancelable dialog window, then calls initView with that layout.
 * Subclasses supply the layout id and initView, toggle setLoading around their requests, check
 * isUnavailable before touching views from a late reply, and close through dismissDialog.
 * isShowing is true from view creation until either dismiss path runs.
 */
package com.garrilix.walk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garrilix.common.bean.GoldBean;

import unnamed.GoldCallback;

/**
 * Base of the walk gold popups: the subclass layout in a dialog as wide as the screen, a spinner while
 * its data loads, and the gold a reward brings (GoldCallback), which a subclass shows.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GoldCallback {
    protected String logTag = "BaseDialogFragment";
    protected Context mContext;
    /** The page the popup is shown over (its analytics events count for it); null until attached. */
    protected Context pageId;
    protected View rootView;
    protected ImageView closeIv;
    protected ImageView closeIcon;
    protected String pageTitle;
    protected String sourceText;
    protected String resultType;
    protected boolean isShowing;
    private ProgressBar loadingView;

    protected abstract @LayoutRes int getLayoutId();

    protected abstract void initView(View rootView);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext and pageId both hold the attaching context, so both are null before onAttach
        // runs.
        mContext = context;
        pageId = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown as a plain fragment, and then the window
        // steps are skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Back presses and outside touches no longer close the popup; only dismissDialog or a
        // dismiss from the subclass does.
        setCancelable(false);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The layout is inflated with the frame as parent only to get its layout params, then
        // added, so the spinner added after it draws on top.
        rootView = inflater.inflate(getLayoutId(), frame, false);
        frame.addView(rootView);
        loadingView = new ProgressBar(inflater.getContext());
        loadingView.setVisibility(View.GONE);
        frame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Set before initView so that subclass code run there already sees the popup as showing.
        isShowing = true;
        initView(rootView);
        return frame;
    }

    /** Shows the spinner while the popup's data is on its way. */
    protected void setLoading(boolean loading) {
        // Does nothing before onCreateView has made the spinner.
        if (loadingView != null) loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The popup is gone or its page is closing, so nothing more is shown. */
    protected boolean isUnavailable() {
        return !isAdded() || getActivity() == null || getActivity().isFinishing();
    }

    protected void dismissDialog(boolean resultOk) {
        isShowing = false;
        // dismissAllowingStateLoss also works after the state has been saved; when the fragment is
        // not added there is nothing to dismiss.
        if (isAdded()) dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onGoldReceived(@Nullable GoldBean bean, @Nullable String msg) {
    }

    @Override
    public void onFail(@Nullable String msg) {
    }
}
