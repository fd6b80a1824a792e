/*
 * Declares the binding for red_anim_layout and the ways to obtain one. The constructor takes eight
 * views but keeps only the title and money text views as public fields; the others are accepted
 * and dropped. Every inflate overload ends in inflateInternal with the same layout id, using the
 * default binding component when none is passed, and bind casts the binding returned for an
 * existing view.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.group.R;

public abstract class RedAnimLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView moneyTv;

  /**
   * Argument order must match the subclass call, which passes slots of the mapped bindings array
   * in exactly this order.
   */
  protected RedAnimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addMoneyBtn, TextView titleTv, TextView animMoneyTv,
      ImageView animRedIv, ImageView animTopIv, TextView moneyTv, LottieAnimationView ivAnimator,
      ShapeView shapeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.moneyTv = moneyTv;
  }

  @NonNull
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedAnimLayoutBinding>inflateInternal(inflater, R.layout.red_anim_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RedAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<RedAnimLayoutBinding>inflateInternal(inflater, R.layout.red_anim_layout, null, false, component);
  }

  public static RedAnimLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedAnimLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from red_anim_layout.
    return (RedAnimLayoutBinding)bind(component, view, R.layout.red_anim_layout);
  }
}
