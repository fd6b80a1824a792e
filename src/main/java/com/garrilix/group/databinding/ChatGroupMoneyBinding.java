/*
 * Declares the money banner binding: two ShapeTextView handles, a bindable money string and click
 * listener, and static factories that inflate or bind the chat_group_money layout. A subclass
 * turns the money into tvTopMoney's text and attaches the listener to tvAction when the binding
 * next runs.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.group.R;

public abstract class ChatGroupMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final ShapeTextView tvTopMoney;

  /**
   * Raw money string. The subclass formats it into a string resource, and null clears tvTopMoney.
   */
  @Bindable
  protected String mMoney;

  /**
   * In the shown subclass this is attached to tvAction only; tvTopMoney gets no listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * barrierOne is accepted but not kept. The parameter order is barrier, tvTopMoney, tvAction, and
   * the subclass must follow it.
   */
  protected ChatGroupMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOne, ShapeTextView tvTopMoney, ShapeTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvTopMoney = tvTopMoney;
  }

  public abstract void setMoney(@Nullable String money);

  /**
   * Null removes any listener from tvAction on the next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMoneyBinding>inflateInternal(inflater, R.layout.chat_group_money, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the root to a container.
    return ViewDataBinding.<ChatGroupMoneyBinding>inflateInternal(inflater, R.layout.chat_group_money, null, false, component);
  }

  public static ChatGroupMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a root inflated from chat_group_money.
    return (ChatGroupMoneyBinding)bind(component, view, R.layout.chat_group_money);
  }
}
