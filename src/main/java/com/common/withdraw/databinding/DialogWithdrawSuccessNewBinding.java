/*
 * Holds typed, non-null fields for the dialog_withdraw_success_new layout: two decorative images,
 * a close image, four text views and an action button. Static factories inflate that layout or
 * wrap an existing root. Factories without a component argument take DataBindingUtil's default
 * component and forward to the overloads that pass it, together with this layout, to
 * ViewDataBinding. The subclass fills the fields through the protected constructor.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogWithdrawSuccessNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView largeDecorIv;
    @NonNull
    public final ImageView smallDecorIv;
    @NonNull
    public final TextView bottomTextTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final ShapeTextView actionButton;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView subtitleTv;

    /**
     * Stores the eight views in parameter order. Three are ImageView and four are TextView, so the
     * subclass call must keep this order or fields swap without a compile error.
     */
    protected DialogWithdrawSuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView largeDecorIv, ImageView smallDecorIv, TextView bottomTextTv,
                                              ImageView closeIv, TextView descTv, ShapeTextView actionButton, TextView moneyTv,
                                              TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.largeDecorIv = largeDecorIv;
        this.smallDecorIv = smallDecorIv;
        this.bottomTextTv = bottomTextTv;
        this.closeIv = closeIv;
        this.descTv = descTv;
        this.actionButton = actionButton;
        this.moneyTv = moneyTv;
        this.subtitleTv = subtitleTv;
    }

    /**
     * Inflates with the default component. A non-null root with attachToRoot true receives the new
     * view; a non-null root that is not attached only supplies layout parameters.
     */
    @NonNull
    public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWithdrawSuccessNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_success_new, root, attachToRoot, component);
    }

    /**
     * Passes no parent and no attachment, so the caller decides where the returned root goes.
     */
    @NonNull
    public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogWithdrawSuccessNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_success_new, null, false, component);
    }

    /**
     * Binds an existing root of dialog_withdraw_success_new through the default component.
     */
    public static DialogWithdrawSuccessNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawSuccessNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding created for this layout extends this class.
        return (DialogWithdrawSuccessNewBinding)bind(component, view, R.layout.dialog_withdraw_success_new);
    }
}
