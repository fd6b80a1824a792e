/*
 * Exposes the views of the red-arrived dialog layout, including the binding of an included money
 * layout, together with bindable title, subtitle and withdraw handler values. Instances come from
 * inflate, which creates the chat_group_dialog_red_arrived layout, or from bind, which attaches to
 * a view already inflated from it. Overloads without a component use the default data binding
 * component. Writes to the three values go through abstract setters, so a subclass can mark them
 * dirty and schedule a rebind.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.ui.dialog.ChatGroupRedArrivedDialog;

public abstract class ChatGroupDialogRedArrivedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding object of the included money layout; its views are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final ChatGroupMoneyBinding moneyInclude;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView actionText;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * Click handler for the withdraw action, held until the subclass reads it; the setter annotation
   * allows null.
   */
  @Bindable
  protected ChatGroupRedArrivedDialog.WithdrawClickHandler handler;

  /**
   * Stores each passed view as it is. Because the fields are final, they are set once here and
   * never reassigned.
   */
  protected ChatGroupDialogRedArrivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ChatGroupMoneyBinding moneyInclude,
      FrameLayout contentFrame, LottieAnimationView animationView, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.moneyInclude = moneyInclude;
    this.contentFrame = contentFrame;
    this.animationView = animationView;
    this.actionText = actionText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setHandler(
      @Nullable ChatGroupRedArrivedDialog.WithdrawClickHandler handler);

  @NonNull
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupDialogRedArrivedBinding>inflateInternal(inflater, R.layout.chat_group_dialog_red_arrived, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is created without layout params from a
    // parent.
    return ViewDataBinding.<ChatGroupDialogRedArrivedBinding>inflateInternal(inflater, R.layout.chat_group_dialog_red_arrived, null, false, component);
  }

  public static ChatGroupDialogRedArrivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupDialogRedArrivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatGroupDialogRedArrivedBinding)bind(component, view, R.layout.chat_group_dialog_red_arrived);
  }
}
