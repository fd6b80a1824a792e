/*
 * Declares the typed binding for the dialog_sign_reward layout. It exposes six views as fields and
 * keeps a bindable SignRewardDialog.ClickHandler that the concrete subclass sets through
 * setListener and reads when a view is clicked. The static factories inflate the layout or bind an
 * existing view through ViewDataBinding and cast the result to this type. The overloads without a
 * component fall back on DataBindingUtil's default.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.SignRewardDialog;

public abstract class DialogSignRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatTextView adTipText;

  @NonNull
  public final ShapeTextView tipText;

  @NonNull
  public final ShapeTextView withdrawText;

  /**
   * Bindable so setListener can send a BR.listener change notice; the subclass's click dispatch
   * reads it at click time.
   */
  @Bindable
  protected SignRewardDialog.ClickHandler mListener;

  /**
   * Stores six of the views as public fields after passing the component, root and local field
   * count to ViewDataBinding.
   */
  protected DialogSignRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout adContainer, AppCompatImageView ivClose,
      AppCompatImageView ivOpen, AppCompatImageView ivOpenCurve, AppCompatImageView ivTitle,
      AppCompatImageView ivTop, AppCompatTextView adTipText, ShapeTextView tipText,
      ShapeTextView withdrawText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.adTipText = adTipText;
    this.tipText = tipText;
    this.withdrawText = withdrawText;
  }

  /**
   * The subclass stores the handler, marks its dirty bit, notifies BR.listener and requests a
   * rebind.
   */
  public abstract void setListener(
      @Nullable SignRewardDialog.ClickHandler listener);

  @Nullable
  public SignRewardDialog.ClickHandler getListener() {
    // Returns whatever setListener last stored, or null before any call.
    return mListener;
  }

  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent decides whether the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.dialog_sign_reward tells inflateInternal which layout and binding to produce.
    return (DialogSignRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_reward, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached.
    return (DialogSignRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_reward, null, false, component);
  }

  public static DialogSignRewardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to the existing view using the layout id instead of inflating a new one.
    return (DialogSignRewardBinding) ViewDataBinding.bind(component, view, R.layout.dialog_sign_reward);
  }
}
