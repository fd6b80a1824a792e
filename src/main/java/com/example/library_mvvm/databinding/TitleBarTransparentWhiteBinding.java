/*
 * Gives typed access to the title_bar_transparent_white layout and its TitleBar. inflate builds a
 * new view tree with its binding, and bind attaches a binding to a tree already inflated; both go
 * through DataBindingUtil's default component.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;

public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the TitleBar with id titleBar, found once when the binding is built; it is never
    // null.
    this.titleBar = titleBar;
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TitleBarTransparentWhiteBinding>inflateInternal(inflater, R.layout.title_bar_transparent_white, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a title_bar_transparent_white layout for the cast to hold.
   */
  public static TitleBarTransparentWhiteBinding bind(@NonNull View view) {
    return (TitleBarTransparentWhiteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_transparent_white);
  }
}
