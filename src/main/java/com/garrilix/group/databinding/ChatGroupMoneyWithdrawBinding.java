/*
 * Binds the chat_group_money_withdraw layout: a subclass fills the progress bar and text view
 * fields and implements setClickListener, while the static inflate and bind methods create an
 * instance either by inflating the layout or by attaching to a view already inflated from it.
 * Callers set the click listener after creating the binding, and the subclass then schedules a
 * rebind that applies it to the views.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.R;

public abstract class ChatGroupMoneyWithdrawBinding extends ViewDataBinding {

  /**
   * Holds the listener last passed to setClickListener; the subclass reads it when bindings
   * execute, so writing the field directly does not refresh the views.
   */
  @Bindable
  protected View.OnClickListener clickListener;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final AppCompatTextView tvProgressRadio;
  /**
   * The subclass passes the views it has already located in the inflated hierarchy, in this
   * parameter order.
   */
  protected ChatGroupMoneyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMoneyWithdraw, ProgressBar progress, AppCompatTextView tvProgressRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvProgressRadio = tvProgressRadio;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Fills in the process-wide default binding component, so this overload behaves like the
   * component-taking overload given that default.
   */
  @NonNull
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMoneyWithdrawBinding>inflateInternal(inflater, R.layout.chat_group_money_withdraw, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root is inflated detached and LayoutInflater ignores the root
   * element's layout parameters, so callers must attach the view themselves.
   */
  @NonNull
  @Deprecated
  public static ChatGroupMoneyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMoneyWithdrawBinding>inflateInternal(inflater, R.layout.chat_group_money_withdraw, null, false, component);
  }

  /**
   * The view must have been inflated from chat_group_money_withdraw, since the lookup is keyed by
   * that layout id.
   */
  public static ChatGroupMoneyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupMoneyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupMoneyWithdrawBinding)bind(component, view, R.layout.chat_group_money_withdraw);
  }
}
