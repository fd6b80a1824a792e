/*
 * Gives typed access to the views of the dialog_new_two_withdraw_success layout and holds two
 * bound values: a button click handler and an Integer withdraw type. Both values are set through
 * abstract setters that a subclass implements. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the same layout
 * is used whichever entry point a caller picks.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.NewTwoWithdrawSuccessDialog;

public abstract class DialogNewTwoWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWithdrawCertificate;

  @NonNull
  public final LinearLayout llBigTag;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawTip;

  @NonNull
  public final AppCompatTextView tvWithdrawMethod;

  /**
   * Read by the Impl subclass at tap time, not at bind time.
   */
  @Bindable
  protected NewTwoWithdrawSuccessDialog.ButtonClickHandler mDialog;

  /**
   * Boxed so it can hold null; the Impl subclass treats null like any value other than 1.
   */
  @Bindable
  protected Integer mWithdrawType;

  /**
   * Eight of the eleven views passed are kept; ivSecond, sclMain and vLineOne are accepted but not
   * stored. llBigTag comes last in the parameter list, so callers must pass views in exactly this
   * order.
   */
  protected DialogNewTwoWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AppCompatImageView ivClose,
      AppCompatImageView ivSecond, AppCompatImageView ivWithdrawCertificate,
      ShapeConstraintLayout sclMain, ShapeTextView tvConfirm, AppCompatTextView tvMoney,
      AppCompatTextView tvWithdrawTip, AppCompatTextView tvWithdrawMethod, View vLineOne, LinearLayout llBigTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.ivWithdrawCertificate = ivWithdrawCertificate;
    this.llBigTag = llBigTag;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawMethod = tvWithdrawMethod;
  }

  public abstract void setDialog(@Nullable NewTwoWithdrawSuccessDialog.ButtonClickHandler dialog);

  public abstract void setWithdrawType(@Nullable Integer withdrawType);

  @NonNull
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true the new root is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, with the layout fixed to dialog_new_two_withdraw_success.
    return ViewDataBinding.<DialogNewTwoWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_new_two_withdraw_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller places the returned view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewTwoWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_new_two_withdraw_success, null, false, component);
  }

  public static DialogNewTwoWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTwoWithdrawSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_new_two_withdraw_success tree.
    return (DialogNewTwoWithdrawSuccessBinding)bind(component, view, R.layout.dialog_new_two_withdraw_success);
  }
}
