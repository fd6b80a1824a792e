/*
 * Gives typed, non-null access to five views of the dialog_withdraw_bind_pay layout, and static
 * factories that build a binding for it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout and component to ViewDataBinding, and the subclass fills the fields through the
 * protected constructor.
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

public abstract class DialogWithdrawBindPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView bindDescTv;
    @NonNull
    public final ShapeTextView bindTv;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView payTypeIv;
    @NonNull
    public final TextView payTypeTv;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then keeps the views it
     * receives. The subclass supplies them already cast from its mapped view array, so each field
     * is set once and never changes.
     */
    protected DialogWithdrawBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView bindDescTv, ShapeTextView bindTv, ImageView closeIv, ImageView payTypeIv,
                                           TextView payTypeTv, ShapeConstraintLayout shapeBg,
                                           FrameLayout ttAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindDescTv = bindDescTv;
        this.bindTv = bindTv;
        this.closeIv = closeIv;
        this.payTypeIv = payTypeIv;
        this.payTypeTv = payTypeTv;
    }

    /**
     * Inflates with the default component. When root is non-null and attachToRoot is true, the new
     * view is added to root; a non-null root that is not attached only supplies layout parameters,
     * as LayoutInflater does.
     */
    @NonNull
    public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWithdrawBindPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_bind_pay, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is attached nowhere and the caller must add it
     * to a window or view itself.
     */
    @NonNull
    public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogWithdrawBindPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_bind_pay, null, false, component);
    }

    /**
     * Wraps a view that was already inflated, using the default component. The view must be the
     * root of dialog_withdraw_bind_pay.
     */
    public static DialogWithdrawBindPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawBindPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding produced for this layout extends this class.
        return (DialogWithdrawBindPayBinding)bind(component, view, R.layout.dialog_withdraw_bind_pay);
    }
}
