/*
 * Declares typed view handles and a bindable envelope message for the left-side red-envelope chat
 * row, plus static factories that inflate or bind the chat_group_left_red_envelope layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind, using that one layout id. Callers
 * inflate or bind first, then pass a message through setEnvelope. A subclass then writes the
 * message onto the views on the next binding pass.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean;

/**
 * Abstract: the constructor wiring and setEnvelope are filled in by a subclass such as
 * ChatGroupLeftRedEnvelopeBindingImpl.
 */
public abstract class ChatGroupLeftRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBgRedEnvelope;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LottieAnimationView lottieAnimationBg;

  @NonNull
  public final ShapeTextView shapeTextRedEnvelope;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRedEnvelopeAdTip;

  @NonNull
  public final AppCompatTextView tvRedEnvelopeTip;

  /**
   * Last message given to setEnvelope. It may be null, and then the subclass reads no fields from
   * it and shows its default state.
   */
  @Bindable
  protected MessageLeftRedEnvelopeBean mEnvelope;

  /**
   * Takes both barriers and flRedStatus but stores none of them, so those three views have no
   * public handle here. Every other view argument is kept as-is in a final field.
   */
  protected ChatGroupLeftRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBgRedEnvelopeBottom, Barrier barrierBgRedEnvelopeEnd,
      FrameLayout flRedStatus, AppCompatImageView ivBgRedEnvelope,
      LottieAnimationView lottieAnimation, LottieAnimationView lottieAnimationBg,
      ShapeTextView shapeTextRedEnvelope, AppCompatTextView tvName,
      AppCompatTextView tvRedEnvelopeAdTip, AppCompatTextView tvRedEnvelopeTip,
      ShapeableImageView ivAvatar) {
    // _localFieldCount is the number of observable fields the subclass watches; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBgRedEnvelope = ivBgRedEnvelope;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationBg = lottieAnimationBg;
    this.shapeTextRedEnvelope = shapeTextRedEnvelope;
    this.tvName = tvName;
    this.tvRedEnvelopeAdTip = tvRedEnvelopeAdTip;
    this.tvRedEnvelopeTip = tvRedEnvelopeTip;
  }

  public abstract void setEnvelope(@Nullable MessageLeftRedEnvelopeBean envelope);

  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil, so binding adapters that need a
    // component get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftRedEnvelopeBinding>inflateInternal(inflater, R.layout.chat_group_left_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are generated and
    // the caller must add the root view to a container itself.
    return ViewDataBinding.<ChatGroupLeftRedEnvelopeBinding>inflateInternal(inflater, R.layout.chat_group_left_red_envelope, null, false, component);
  }

  public static ChatGroupLeftRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupLeftRedEnvelopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of chat_group_left_red_envelope, because the lookup is keyed by
    // that layout id.
    return (ChatGroupLeftRedEnvelopeBinding)bind(component, view, R.layout.chat_group_left_red_envelope);
  }
}
