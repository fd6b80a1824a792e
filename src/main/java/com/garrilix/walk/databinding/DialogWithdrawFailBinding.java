/*
 * Base type for the withdraw-fail dialog binding. It exposes three views and holds the
 * WithdrawFailDialog.ClickHandler that the subclass's click listeners call, which getClickHandler
 * returns.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  protected com.garrilix.walk.dialog.WithdrawFailDialog.ClickHandler mClickHandler;

  protected DialogWithdrawFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, android.widget.TextView contentText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Nullable
  public com.garrilix.walk.dialog.WithdrawFailDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * The subclass must store the handler and request a rebind. A null value is allowed and makes
   * clicks do nothing.
   */
  public abstract void setClickHandler(@Nullable com.garrilix.walk.dialog.WithdrawFailDialog.ClickHandler clickHandler);
}
