/*
 * Declares the binding for one item layout with a single UserRedBean variable. A subclass supplies
 * setItem, which must store the value in mItem so that getItem returns it. bind attaches to a view
 * that has already been inflated.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.bean.reward.UserRedBean;
import com.garrilix.walk.R;

/**
 * Binding for red_reward_result_item: one user who opened the red packet.
 */
public abstract class RedRewardResultItemBinding extends ViewDataBinding {
  @Bindable
  protected UserRedBean mItem;

  protected RedRewardResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UserRedBean item);

  @Nullable
  public UserRedBean getItem() {
    return mItem;
  }

  /**
   * The view must be the root of red_reward_result_item, or the cast fails.
   */
  public static RedRewardResultItemBinding bind(@NonNull View view) {
    return (RedRewardResultItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.red_reward_result_item);
  }
}
