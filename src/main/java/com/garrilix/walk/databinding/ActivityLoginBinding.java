/*
 * Holds direct references to the login layout's views that carry ids, and offers the static ways
 * to get a binding: inflate creates new views, while bind wraps views already inflated. Every path
 * resolves R.layout.activity_login, and the views arrive through the subclass's constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Base type for activity_login (the login page). It declares no variables; the views are found by id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once from the subclass's constructor.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView dctvWechatLogin;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final TextView tvBtnJump;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProtocol;

  /**
   * _localFieldCount is how many observable fields the binding may track; the subclass passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, TextView dctvWechatLogin, FrameLayout flStatusBar, ImageView ivBadge,
      LinearLayout layoutAgree, TextView tvBtnJump, TextView tvMoney, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.dctvWechatLogin = dctvWechatLogin;
    this.flStatusBar = flStatusBar;
    this.ivBadge = ivBadge;
    this.layoutAgree = layoutAgree;
    this.tvBtnJump = tvBtnJump;
    this.tvMoney = tvMoney;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login into root, attaching it as attachToRoot says, and
    // returns the binding made for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, just as
    // with LayoutInflater.inflate(id, null).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from activity_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
