/*
 * Gives typed access to five views of the dialog_withdraw_red_result layout: the close icon, the
 * continue icon, the money text, the balance text and the top image. Static bind and inflate
 * methods return this type. Each overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload, and that overload calls ViewDataBinding's bind or
 * inflateInternal with this layout id.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.R;

public abstract class DialogWithdrawRedResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView continueIv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView topIv;

  /**
   * The parameter order must match the slot casts in the implementation's constructor, because a
   * swapped view of the same type would compile but bind the wrong view.
   */
  protected DialogWithdrawRedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, ImageView closeIv, ImageView continueIv, TextView moneyTv, TextView plusTv,
      ImageView topIv, TextView balanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.continueIv = continueIv;
    this.moneyTv = moneyTv;
    this.balanceTv = balanceTv;
    this.topIv = topIv;
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static DialogWithdrawRedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawRedResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithdrawRedResultBinding)bind(component, view, R.layout.dialog_withdraw_red_result);
  }

  @NonNull
  public static DialogWithdrawRedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawRedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return (DialogWithdrawRedResultBinding)inflateInternal(inflater, R.layout.dialog_withdraw_red_result, null, false, component);
  }

  @NonNull
  public static DialogWithdrawRedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawRedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, attachToParent decides whether the root is added to it or only takes
    // layout params from it.
    return (DialogWithdrawRedResultBinding)inflateInternal(inflater, R.layout.dialog_withdraw_red_result, parent, attachToParent, component);
  }
}
