/*
 * Declares the abstract binding for the tool_fragment_sound_type_list layout, exposing its
 * SmartRefreshLayout and RecyclerView as final fields and leaving the viewModel setter to a
 * subclass. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.viewmodel.SoundTypeListViewModel;

public abstract class ToolFragmentSoundTypeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch; the
   * Impl passes 0.
   */
  protected ToolFragmentSoundTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SoundTypeListViewModel viewModel);

  /**
   * Inflates the layout into root; with attachToRoot false, root only supplies layout parameters
   * and the caller adds the returned view itself.
   */
  @NonNull
  public static ToolFragmentSoundTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSoundTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSoundTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSoundTypeListBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_type_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
   * container until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ToolFragmentSoundTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSoundTypeListBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_type_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ToolFragmentSoundTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSoundTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSoundTypeListBinding)bind(component, view, R.layout.tool_fragment_sound_type_list);
  }
}
