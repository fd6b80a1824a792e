/*
 * Declares the abstract binding for tool_fragment_sport_record, exposing the included white title
 * bar binding, a MagicIndicator and the ViewPager2 as final fields. The viewModel and click
 * setters are left to a subclass. Its static inflate and bind methods create or attach the binding
 * through ViewDataBinding for that layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRecordFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRecordViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentSportRecordBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in the order the Impl casts them from its mapped array: shape frame layout,
   * title bar, indicator, pager.
   */
  protected ToolFragmentSportRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout flMagicIndicator, TitleBarWhiteBinding titleBar,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The Impl's setVariable routes BR.viewModel here, and BR.click to setClick.
   */
  public abstract void setViewModel(@Nullable ToolSportRecordViewModel viewModel);

  public abstract void setClick(@Nullable ToolSportRecordFragment.ClickProxy click);

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ToolFragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportRecordBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_record, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so no container layout parameters are applied to the root.
   */
  @Deprecated
  @NonNull
  public static ToolFragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportRecordBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_record, null, false, component);
  }

  public static ToolFragmentSportRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ToolFragmentSportRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSportRecordBinding)bind(component, view, R.layout.tool_fragment_sport_record);
  }
}
