/*
 * Gives typed access to the views of the dialog_newer_sign_in layout, among them a RecyclerView, a
 * SmallTrackSwitch and an ad container. It also holds two bound values: a click handler and an
 * Integer day count. The values are set through abstract setters that a subclass implements and
 * read back through plain getters that return the fields as held. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.widget.SmallTrackSwitch;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.NewerSignInDialog;

public abstract class DialogNewerSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final SmallTrackSwitch switchRemind;

  @NonNull
  public final AppCompatTextView tvSignInTip;

  @NonNull
  public final AppCompatTextView tvSignInTipSecond;

  @NonNull
  public final AppCompatTextView tvSignInButton;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Protected so the implementing subclass can store into it; getDialog reads it back.
   */
  @Bindable
  protected NewerSignInDialog.ClickHandler mDialog;

  /**
   * Boxed so it can hold null; a caller that unboxes the result of getDayCount must check for null
   * first.
   */
  @Bindable
  protected Integer mDayCount;

  /**
   * Eleven of the passed views are kept as fields. clOcb, lavBg, rlOut, tvSignTipLine, vBg and
   * vHintBg are accepted but not kept.
   */
  protected DialogNewerSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, ConstraintLayout clContent, ConstraintLayout clOcb,
      LottieAnimationView lavBg, FrameLayout flAdContainer, AppCompatImageView ivClose,
      RelativeLayout rlOut, RecyclerView rvSignIn, SmallTrackSwitch switchRemind,
      AppCompatTextView tvSignInTip, AppCompatTextView tvSignInTipSecond,
      AppCompatTextView tvSignInButton, AppCompatTextView tvSignTipLine, AppCompatTextView tvReward,
      AppCompatTextView tvDesc, View vBg, View vHintBg) {
    // _localFieldCount is handed to the superclass unchanged, alongside the component and root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.clContent = clContent;
    this.flAdContainer = flAdContainer;
    this.ivClose = ivClose;
    this.rvSignIn = rvSignIn;
    this.switchRemind = switchRemind;
    this.tvSignInTip = tvSignInTip;
    this.tvSignInTipSecond = tvSignInTipSecond;
    this.tvSignInButton = tvSignInButton;
    this.tvReward = tvReward;
    this.tvDesc = tvDesc;
  }

  public abstract void setDialog(@Nullable NewerSignInDialog.ClickHandler dialog);

  @Nullable
  public NewerSignInDialog.ClickHandler getDialog() {
    // Returns the field as it stands, which is null if nothing has been stored.
    return mDialog;
  }

  public abstract void setDayCount(@Nullable Integer dayCount);

  @Nullable
  public Integer getDayCount() {
    // Returns the stored Integer itself, possibly null; no default count is substituted.
    return mDayCount;
  }

  @NonNull
  public static DialogNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true the new root is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, with the layout fixed to dialog_newer_sign_in.
    return ViewDataBinding.<DialogNewerSignInBinding>inflateInternal(inflater, R.layout.dialog_newer_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewerSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller must place the returned view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewerSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewerSignInBinding>inflateInternal(inflater, R.layout.dialog_newer_sign_in, null, false, component);
  }

  public static DialogNewerSignInBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewerSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_newer_sign_in tree; the layout id tells
    // ViewDataBinding.bind which binding to build.
    return (DialogNewerSignInBinding)bind(component, view, R.layout.dialog_newer_sign_in);
  }
}
