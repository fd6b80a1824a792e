/*
 * Binds the chat_group_result_item layout, whose views show one user's name, creation time, money
 * line and head image taken from a ChatGroupResultBean.UserRedBean. The abstract class holds the
 * bound bean and the four view fields. A subclass implements setBean and maps bean values onto the
 * views, and the static inflate and bind methods obtain an instance by inflating the layout or
 * attaching to an existing view.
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
import com.garrilix.common.bean.chat_group.ChatGroupResultBean;
import com.garrilix.group.R;

public abstract class ChatGroupResultItemBinding extends ViewDataBinding {

  /**
   * Last bean given to setBean, possibly null; the subclass reads it on each rebind.
   */
  @Bindable
  protected ChatGroupResultBean.UserRedBean bean;
  @NonNull
  public final AppCompatTextView tvCreateTime;
  @NonNull
  public final AppCompatTextView tvMoney;
  @NonNull
  public final AppCompatTextView tvUname;
  @NonNull
  public final ShapeableImageView ivHead;
  /**
   * Views arrive in the order creation time, money, name, head image, and the subclass must match
   * that order when it unpacks the mapped array.
   */
  protected ChatGroupResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCreateTime, AppCompatTextView tvMoney, AppCompatTextView tvUname,
      ShapeableImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvUname = tvUname;
    this.ivHead = ivHead;
  }

  public abstract void setBean(@Nullable ChatGroupResultBean.UserRedBean bean);

  /**
   * Delegates with the default binding component; the component-taking overloads do the actual
   * inflation.
   */
  @NonNull
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupResultItemBinding>inflateInternal(inflater, R.layout.chat_group_result_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ChatGroupResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupResultItemBinding>inflateInternal(inflater, R.layout.chat_group_result_item, null, false, component);
  }

  public static ChatGroupResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's lookup for this layout id; the view is expected to come from
   * chat_group_result_item.
   */
  @Deprecated
  public static ChatGroupResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupResultItemBinding)bind(component, view, R.layout.chat_group_result_item);
  }
}
