/*
 * Base type for the withdraw-success dialog binding. It exposes eight views as public final fields
 * and holds the WithdrawSuccessDialog.ClickHandler that the subclass's two click listeners call;
 * getClickHandler returns whatever setClickHandler last stored.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionImage;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView congratsText;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView noticeText;

  @NonNull
  public final android.widget.ImageView platformIcon;

  @NonNull
  public final android.widget.TextView platformText;

  /**
   * setClickHandler writes this field and the listeners read it at click time, so it stays null
   * until a handler is set.
   */
  @Bindable
  protected com.garrilix.walk.dialog.WithdrawSuccessDialog.ClickHandler mClickHandler;

  /**
   * The views arrive in alphabetical field order, not slot order. Neighbours of the same type,
   * such as amountText and congratsText, would bind to the wrong fields without any error if they
   * were swapped.
   */
  protected DialogWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView actionImage, android.widget.FrameLayout adContainer, android.widget.TextView amountText, android.widget.TextView congratsText, android.widget.LinearLayout container, android.widget.TextView noticeText, android.widget.ImageView platformIcon, android.widget.TextView platformText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.adContainer = adContainer;
    this.amountText = amountText;
    this.congratsText = congratsText;
    this.container = container;
    this.noticeText = noticeText;
    this.platformIcon = platformIcon;
    this.platformText = platformText;
  }

  @Nullable
  public com.garrilix.walk.dialog.WithdrawSuccessDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable com.garrilix.walk.dialog.WithdrawSuccessDialog.ClickHandler clickHandler);
}
