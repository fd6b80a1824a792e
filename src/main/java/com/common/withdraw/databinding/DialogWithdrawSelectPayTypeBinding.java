/*
 * Exposes typed, non-null fields for the views of the dialog_withdraw_select_pay_type layout: a
 * close image, four text views, an action button, and wx and zfb selection images with their
 * layouts. Static factories inflate the layout or wrap an existing view. Factories without a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * take one, which call ViewDataBinding with this layout. The subclass fills the fields through the
 * protected constructor, and its bound texts are written on the first rebind.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogWithdrawSelectPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView wxTv;
    @NonNull
    public final TextView zfbTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ShapeTextView actionButton;
    @NonNull
    public final ImageView wxSelectIv;
    @NonNull
    public final ConstraintLayout wxSelectLayout;
    @NonNull
    public final ImageView zfbSelectIv;
    @NonNull
    public final ConstraintLayout zfbSelectLayout;

    /**
     * Takes the views in the exact order the subclass casts them from its mapped array. Keep this
     * order in step with that call: wxTv, zfbTv and titleTv are all TextView, and wxSelectLayout
     * and zfbSelectLayout share a type, so a swap still compiles but binds the wrong view.
     */
    protected DialogWithdrawSelectPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView closeIv, TextView wxTv, TextView zfbTv, TextView titleTv,
                                                 ShapeTextView actionButton, ImageView wxIv, ImageView wxSelectIv,
                                                 ConstraintLayout wxSelectLayout, ImageView zfbIv, ImageView zfbSelectIv,
                                                 ConstraintLayout zfbSelectLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.wxTv = wxTv;
        this.zfbTv = zfbTv;
        this.titleTv = titleTv;
        this.actionButton = actionButton;
        this.wxSelectIv = wxSelectIv;
        this.wxSelectLayout = wxSelectLayout;
        this.zfbSelectIv = zfbSelectIv;
        this.zfbSelectLayout = zfbSelectLayout;
    }

    /**
     * Inflates with the default component. When root is non-null and attachToRoot is true, the
     * view joins root; otherwise a non-null root only lends layout parameters.
     */
    @NonNull
    public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWithdrawSelectPayTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment. The caller owns placing the returned root view.
     */
    @NonNull
    public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogWithdrawSelectPayTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type, null, false, component);
    }

    /**
     * Wraps an already inflated root of this layout, using DataBindingUtil's default component.
     */
    public static DialogWithdrawSelectPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawSelectPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for this layout being a subclass of this type.
        return (DialogWithdrawSelectPayTypeBinding)bind(component, view, R.layout.dialog_withdraw_select_pay_type);
    }
}
