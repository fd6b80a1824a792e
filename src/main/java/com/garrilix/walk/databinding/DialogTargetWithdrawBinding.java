/*
 * Base binding for the target withdraw dialog. It exposes the withdraw button and the money text
 * as final fields, and holds one clickHandler variable whose setter the subclass implements.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTargetWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnWithdraw;

  @NonNull
  public final android.widget.TextView tvMoney;

  @Bindable
  protected com.garrilix.walk.dialog.TargetWithdrawDialog.ClickHandler mClickHandler;

  protected DialogTargetWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnWithdraw, android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.tvMoney = tvMoney;
  }

  @Nullable
  public com.garrilix.walk.dialog.TargetWithdrawDialog.ClickHandler getClickHandler() {
    // Null until the setter has been called.
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable com.garrilix.walk.dialog.TargetWithdrawDialog.ClickHandler clickHandler);
}
