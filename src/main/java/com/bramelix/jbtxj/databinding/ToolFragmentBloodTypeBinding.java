/*
 * Declares the bound views and variables of the blood type layout, plus static factories that
 * inflate or bind it. Four views are kept as public fields; the linear layout and two text views
 * handed to the constructor are accepted but not stored. The setters are abstract and implemented
 * in ToolFragmentBloodTypeBindingImpl. Each factory ends in inflateInternal or bind with the
 * tool_fragment_blood_type layout, casting the result to this type.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolBloodTypeFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolBloodViewModel;

public abstract class ToolFragmentBloodTypeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final ShapeLinearLayout firstLayout;

  @NonNull
  public final ShapeLinearLayout secondLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * The subclass setters write these fields and notify changes with the matching property ids.
   */
  @Bindable
  protected ToolBloodViewModel mViewModel;

  @Bindable
  protected ToolBloodTypeFragment.ProxyClick mProxyClick;

  /**
   * _localFieldCount is the number of observed slots the subclass needs;
   * ToolFragmentBloodTypeBindingImpl passes 3.
   */
  protected ToolFragmentBloodTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarWhiteBinding titleBar, LinearLayoutCompat linearLayoutCompat4,
      ShapeLinearLayout firstLayout, ShapeLinearLayout secondLayout, ShapeTextView shapeTextView,
      TextView textView23, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.shapeTextView = shapeTextView;
  }

  public abstract void setViewModel(@Nullable ToolBloodViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolBloodTypeFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolFragmentBloodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then casts the result, which is only valid if
    // the layout binds to this type.
    return (ToolFragmentBloodTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_blood_type, null, false, component);
  }

  @NonNull
  public static ToolFragmentBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentBloodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToolFragmentBloodTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_blood_type, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ToolFragmentBloodTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentBloodTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentBloodTypeBinding)bind(component, view, R.layout.tool_fragment_blood_type);
  }
}
