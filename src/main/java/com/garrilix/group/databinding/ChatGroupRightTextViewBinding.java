/*
 * Binds the chat_group_right_text_view layout, which shows a message text and a head image from a
 * MessageRightTextBean. The abstract class keeps the bean and the two view fields, and a subclass
 * implements setBean and pushes the bean's values into the views. The static inflate and bind
 * methods produce an instance from the layout resource or from a view already inflated from it.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.bean.MessageRightTextBean;

public abstract class ChatGroupRightTextViewBinding extends ViewDataBinding {

  /**
   * Changed through setBean, which also schedules the rebind that copies its values to the views.
   */
  @Bindable
  protected MessageRightTextBean bean;
  @NonNull
  public final ShapeTextView tvMsg;
  @NonNull
  public final ShapeableImageView ivHead;
  /**
   * The subclass passes the message view first and the head image second, matching mapped slots 2
   * and 1.
   */
  protected ChatGroupRightTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvMsg, ShapeableImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.ivHead = ivHead;
  }

  public abstract void setBean(@Nullable MessageRightTextBean bean);

  /**
   * Non-deprecated entry points fill in the default binding component and forward to the overloads
   * below.
   */
  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupRightTextViewBinding>inflateInternal(inflater, R.layout.chat_group_right_text_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupRightTextViewBinding>inflateInternal(inflater, R.layout.chat_group_right_text_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from chat_group_right_text_view.
   */
  public static ChatGroupRightTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupRightTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupRightTextViewBinding)bind(component, view, R.layout.chat_group_right_text_view);
  }
}
