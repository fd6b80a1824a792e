/*
 * Exposes the close icon, the two text views and three bindable values of the money-withdraw tip
 * dialog layout, and provides inflate and bind entry points for that layout. The overloads without
 * a component argument pass the default data binding component to the deprecated ones, which give
 * the layout resource to the base class. Setters are abstract so a subclass can record which value
 * changed and schedule a rebind; the fields only hold the latest values.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.ui.dialog.ChatGroupMoneyWithdrawTipDialog;

public abstract class ChatGroupDialogMoneyWithdrawTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView rentCountText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected Integer titleCount;

  @Bindable
  protected Integer rentCount;

  /**
   * Callback invoked when the close icon is clicked. A null handler makes that click do nothing in
   * ChatGroupDialogMoneyWithdrawTipBindingImpl.
   */
  @Bindable
  protected ChatGroupMoneyWithdrawTipDialog.ContinueHandler handler;

  /**
   * The barrier, the main card layout and the finger animation view are accepted but not stored,
   * so only the close icon and the two text views can be reached through this type.
   */
  protected ChatGroupDialogMoneyWithdrawTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierOne, ShapeConstraintLayout clMain,
      AppCompatImageView closeIcon, LottieAnimationView lavFinger, AppCompatTextView rentCountText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rentCountText = rentCountText;
    this.titleText = titleText;
  }

  public abstract void setTitleCount(@Nullable Integer titleCount);

  public abstract void setRentCount(@Nullable Integer rentCount);

  public abstract void setHandler(
      @Nullable ChatGroupMoneyWithdrawTipDialog.ContinueHandler handler);

  @NonNull
  public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupDialogMoneyWithdrawTipBinding>inflateInternal(inflater, R.layout.chat_group_dialog_money_withdraw_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogMoneyWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is created without layout params from a
    // parent.
    return ViewDataBinding.<ChatGroupDialogMoneyWithdrawTipBinding>inflateInternal(inflater, R.layout.chat_group_dialog_money_withdraw_tip, null, false, component);
  }

  public static ChatGroupDialogMoneyWithdrawTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupDialogMoneyWithdrawTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatGroupDialogMoneyWithdrawTipBinding)bind(component, view, R.layout.chat_group_dialog_money_withdraw_tip);
  }
}
