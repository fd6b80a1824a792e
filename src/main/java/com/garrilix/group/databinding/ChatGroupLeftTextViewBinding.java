/*
 * Declares the view handles and a bindable message for the left-side text chat row, plus static
 * factories that inflate or bind the chat_group_left_text_view layout. The factories route through
 * ViewDataBinding with that layout id, using the default component unless one is given. A subclass
 * fills the avatar, name and content from the message set through setMessage.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.group.R;
import com.garrilix.group.chat_group.bean.MessageLeftTextBean;

public abstract class ChatGroupLeftTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeTextView shapeTextContent;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Current text message. Null is allowed and results in empty name and content on the next pass.
   */
  @Bindable
  protected MessageLeftTextBean mMessage;

  /**
   * The parameter order is content, name, avatar, while the fields are assigned avatar first. The
   * subclass must pass the views in parameter order.
   */
  protected ChatGroupLeftTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView shapeTextContent, AppCompatTextView tvName, ShapeableImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.shapeTextContent = shapeTextContent;
    this.tvName = tvName;
  }

  /**
   * The subclass marks the binding dirty and schedules a pass rather than updating the views
   * directly.
   */
  public abstract void setMessage(@Nullable MessageLeftTextBean message);

  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component and forwards to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftTextViewBinding>inflateInternal(inflater, R.layout.chat_group_left_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<ChatGroupLeftTextViewBinding>inflateInternal(inflater, R.layout.chat_group_left_text_view, null, false, component);
  }

  public static ChatGroupLeftTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupLeftTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of chat_group_left_text_view, since the binding is looked up by
    // that layout id.
    return (ChatGroupLeftTextViewBinding)bind(component, view, R.layout.chat_group_left_text_view);
  }
}
