/*
 * Declares the typed handle for the select-target layout. It exposes the three TextPickerView
 * wheels and the TitleBar found in that layout. Its static methods produce the concrete binding in
 * one of two ways: by inflating R.layout.tool_fragment_select_target, or by attaching to a view
 * that is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads that take one.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.viewmodel.ToolSelectTargetViewModel;

import me.simple.picker.widget.TextPickerView;

public abstract class ToolFragmentSelectTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextPickerView consumptionPickerView;

  @NonNull
  public final TextPickerView distancePickerView;

  @NonNull
  public final TextPickerView stepPickerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives views already located in the layout by the subclass. The fields are final, so a
   * binding keeps the same view instances for its whole lifetime.
   */
  protected ToolFragmentSelectTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPickerView consumptionPickerView, TextPickerView distancePickerView,
      TextPickerView stepPickerView, TextView textView20, TextView textView21, TextView textView22,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionPickerView = consumptionPickerView;
    this.distancePickerView = distancePickerView;
    this.stepPickerView = stepPickerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ToolSelectTargetViewModel viewModel);

  @NonNull
  public static ToolFragmentSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSelectTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. Parent also supplies layout
    // params when the root is not attached.
    return ViewDataBinding.<ToolFragmentSelectTargetBinding>inflateInternal(inflater, R.layout.tool_fragment_select_target, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without layout params derived from a
    // parent.
    return ViewDataBinding.<ToolFragmentSelectTargetBinding>inflateInternal(inflater, R.layout.tool_fragment_select_target, null, false, component);
  }

  public static ToolFragmentSelectTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSelectTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from tool_fragment_select_target; the cast narrows the
    // general result to this type.
    return (ToolFragmentSelectTargetBinding)bind(component, view, R.layout.tool_fragment_select_target);
  }
}
