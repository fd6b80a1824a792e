/*
 * Abstract binding for the settings layout. It exposes two ConstraintLayout rows, the user-title
 * and footer TextViews, and the binding of an included white title bar. It also holds two bindable
 * variables: the settings view model and a ProxyClick handler. Static inflate and bind methods
 * build the concrete binding from R.layout.tool_fragment_setting, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSettingFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSettingViewModel;

public abstract class ToolFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutSecond;

  /**
   * This is a nested binding rather than a View, because the title bar comes from an included
   * layout; its own views are reached through this object.
   */
  @NonNull
  public final TitleBarWhiteBinding titleBarWhite;

  @NonNull
  public final TextView textViewUserTitle;

  @NonNull
  public final TextView textViewFooter;

  /**
   * Written through setViewModel, so the subclass can mark it dirty and schedule a rebind. It may
   * be null.
   */
  @Bindable
  protected ToolSettingViewModel mViewModel;

  /**
   * Handler for row taps. It may be null, in which case taps do nothing.
   */
  @Bindable
  protected ToolSettingFragment.ProxyClick mClick;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, so any
   * reordering of parameters must be matched there.
   */
  protected ToolFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutSecond, ImageView imageView,
      ImageView imageView2, ImageView imageView3, TitleBarWhiteBinding titleBarWhite,
      TextView textViewUserTitle, TextView textView5, TextView textView6, TextView tvToolUserTitle,
      TextView textViewFooter, TextView tvToolUserTitle3, View vtvToolUser, View vtvToolUser2,
      View vtvToolUser3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutSecond = layoutSecond;
    this.titleBarWhite = titleBarWhite;
    this.textViewUserTitle = textViewUserTitle;
    this.textViewFooter = textViewFooter;
  }

  public abstract void setViewModel(@Nullable ToolSettingViewModel viewModel);

  public abstract void setClick(@Nullable ToolSettingFragment.ProxyClick click);

  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<ToolFragmentSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached.
    return ViewDataBinding.<ToolFragmentSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_setting, null, false, component);
  }

  public static ToolFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentSettingBinding)bind(component, view, R.layout.tool_fragment_setting);
  }
}
