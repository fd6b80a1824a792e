/*
 * Gives typed, non-null access to an icon, a title, a tip text and an action button in the
 * dialog_withdraw_tip layout. Static factories inflate the layout or wrap an existing root. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that passes it, with this layout, to ViewDataBinding. The subclass supplies the
 * views through the protected constructor.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogWithdrawTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ShapeTextView actionButton;
    @NonNull
    public final TextView tipTv;

    /**
     * Keeps the views that the subclass passes in. titleTv and tipTv are both TextView, so
     * swapping them in that call would still compile but bind the wrong view.
     */
    protected DialogWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView iconImage, ShapeConstraintLayout shapeLayout, TextView titleTv,
                                       ShapeTextView actionButton, TextView tipTv, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleTv = titleTv;
        this.actionButton = actionButton;
        this.tipTv = tipTv;
    }

    /**
     * Inflates with the default component. The view joins root only when root is non-null and
     * attachToRoot is true.
     */
    @NonNull
    public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWithdrawTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_tip, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere yet.
     */
    @NonNull
    public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogWithdrawTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_tip, null, false, component);
    }

    /**
     * Wraps an already inflated root of dialog_withdraw_tip, using the default component.
     */
    public static DialogWithdrawTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding built for this layout is a subclass of this type.
        return (DialogWithdrawTipBinding)bind(component, view, R.layout.dialog_withdraw_tip);
    }
}
