/*
 * Declares the bound views of the BMI calculation layout and static factories that inflate or bind
 * it. The title bar, the button-like ShapeTextView and two TextPickerView pickers are kept as
 * public fields; the two text views passed to the constructor are not stored. setViewModel and
 * setProxyClick are abstract. Only ProxyClick has a @Bindable field here, and each factory ends in
 * inflateInternal or bind with the tool_fragment_bmi_calculate layout.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolBmiCalculateFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolBmiCalculateViewModel;

import me.simple.picker.widget.TextPickerView;

public abstract class ToolFragmentBmiCalculateBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextPickerView firstPicker;

  @NonNull
  public final TextPickerView secondPicker;

  /**
   * Holds the click handler set through setProxyClick; there is no matching view model field in
   * this class.
   */
  @Bindable
  protected ToolBmiCalculateFragment.ProxyClick mProxyClick;

  /**
   * _localFieldCount comes from the subclass. textView24 and textView25 are accepted only so the
   * constructor signature covers every mapped view.
   */
  protected ToolFragmentBmiCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarWhiteBinding titleBar, ShapeTextView shapeTextView,
      TextPickerView firstPicker, TextPickerView secondPicker, TextView textView24,
      TextView textView25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.shapeTextView = shapeTextView;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  public abstract void setViewModel(@Nullable ToolBmiCalculateViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolBmiCalculateFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolFragmentBmiCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentBmiCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then casts the result, which is only valid if
    // the layout binds to this type.
    return (ToolFragmentBmiCalculateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_bmi_calculate, null, false, component);
  }

  @NonNull
  public static ToolFragmentBmiCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentBmiCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToolFragmentBmiCalculateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_bmi_calculate, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ToolFragmentBmiCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentBmiCalculateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentBmiCalculateBinding)bind(component, view, R.layout.tool_fragment_bmi_calculate);
  }
}
