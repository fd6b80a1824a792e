/*
 * Base type for the extra-withdraw dialog binding. It only exposes six views as public final
 * fields, each handed in by the subclass constructor, and declares no bindable variables.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWithdrawExtraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView submitBtnTv;

  @NonNull
  public final FrameLayout watchVideoBtn;

  /**
   * The views must arrive in this parameter order. Swapping two views of the same type, such as
   * bannerContainer and watchVideoBtn, would still compile and would put the wrong view in each
   * field.
   */
  protected DialogWithdrawExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView btnAction, ImageView closeBtn, RecyclerView recycler,
      TextView submitBtnTv, FrameLayout watchVideoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnAction = btnAction;
    this.closeBtn = closeBtn;
    this.recycler = recycler;
    this.submitBtnTv = submitBtnTv;
    this.watchVideoBtn = watchVideoBtn;
  }
}
