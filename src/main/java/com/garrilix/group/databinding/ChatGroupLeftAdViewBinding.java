/*
 * Declares the ad row's binding type: a container for the ad view, and the row's MessageLeftADBean
 * as its bindable item.
 */
package com.garrilix.group.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.chat_group.bean.MessageLeftADBean;

/**
 * Binding for chat_group_left_ad_view, a chat row that holds one native ad.
 */
public abstract class ChatGroupLeftAdViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The bean carrying hideAD and loadedAD for this row, set through setItem.
   */
  @Bindable
  protected MessageLeftADBean item;

  protected ChatGroupLeftAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * Abstract; the concrete binding decides what the item changes in the row.
   */
  public abstract void setItem(@Nullable MessageLeftADBean item);
}
