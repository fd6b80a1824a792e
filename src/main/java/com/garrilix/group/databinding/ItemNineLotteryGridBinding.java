/*
 * An abstract binding for a lottery grid cell. It exposes the icon, the background image and the
 * divider as final fields, and provides inflate and bind factories for
 * R.layout.item_nine_lottery_grid. It has no bindable variables, so it serves only to reach these
 * three views.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.R;

public abstract class ItemNineLotteryGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View divider;

  /**
   * The subclass passes the views in this order: icon, background, divider. The base class keeps
   * them for the life of the binding.
   */
  protected ItemNineLotteryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivBackground, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivBackground = ivBackground;
    this.divider = divider;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params; with true, the cell is added
   * to root at once.
   */
  @NonNull
  public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNineLotteryGridBinding>inflateInternal(inflater, R.layout.item_nine_lottery_grid, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent.
   */
  @NonNull
  public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A variant that takes an explicit component; it always inflates with a null root and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemNineLotteryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNineLotteryGridBinding>inflateInternal(inflater, R.layout.item_nine_lottery_grid, null, false, component);
  }

  public static ItemNineLotteryGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_nine_lottery_grid, because the library's result is cast to this
   * type.
   */
  @Deprecated
  public static ItemNineLotteryGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNineLotteryGridBinding)bind(component, view, R.layout.item_nine_lottery_grid);
  }
}
