/*
 * Gives typed access to the views of the dialog_home_rta_withdraw layout and holds the click
 * handler those views report to. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so a caller
 * gets the view tree and its binding in one call. The handler is stored through the abstract
 * setDialog, which a subclass implements.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.dialog.HomeRtaWithdrawDialog;

public abstract class DialogHomeRtaWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView adHintTv;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final AppCompatImageView ivOutBg;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  /**
   * Read by the subclass each time a view is tapped; in the Impl subclass a null value makes taps
   * do nothing.
   */
  @Bindable
  protected HomeRtaWithdrawDialog.WithdrawClickHandler mDialog;

  /**
   * Of the seven views passed, only adHintTv, clBtn, ivOutBg and tvWithdraw are kept as fields;
   * glOne, ivSecond and vLineOne are accepted but not stored.
   */
  protected DialogHomeRtaWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adHintTv, ConstraintLayout clBtn, Guideline glOne, AppCompatImageView ivOutBg,
      AppCompatImageView ivSecond, AppCompatTextView tvWithdraw, View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHintTv = adHintTv;
    this.clBtn = clBtn;
    this.ivOutBg = ivOutBg;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setDialog(@Nullable HomeRtaWithdrawDialog.WithdrawClickHandler dialog);

  @NonNull
  public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true the inflated root is
    // added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRtaWithdrawBinding>inflateInternal(inflater, R.layout.dialog_home_rta_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRtaWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRtaWithdrawBinding>inflateInternal(inflater, R.layout.dialog_home_rta_withdraw, null, false, component);
  }

  public static DialogHomeRtaWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRtaWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_home_rta_withdraw tree; the layout id
    // tells ViewDataBinding.bind which binding to build.
    return (DialogHomeRtaWithdrawBinding)bind(component, view, R.layout.dialog_home_rta_withdraw);
  }
}
