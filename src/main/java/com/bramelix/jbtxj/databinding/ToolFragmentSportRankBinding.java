/*
 * Declares the abstract binding for tool_fragment_sport_rank, exposing a translucent FrameLayout,
 * an included transparent white title bar binding and the rank RecyclerView. The viewModel and
 * click setters are left to a subclass. The static inflate and bind factories go through
 * ViewDataBinding for that layout id, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRankFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRankViewModel;

public abstract class ToolFragmentSportRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout translucentLayout;

  /**
   * titleBar holds the binding of an included layout rather than a plain view, so the title bar's
   * own views are reached through it.
   */
  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  @NonNull
  public final RecyclerView rankList;

  /**
   * The argument order (translucent frame, image, title bar, list) must match the casts the Impl
   * makes from its mapped array.
   */
  protected ToolFragmentSportRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout translucentLayout, ImageView imageView10,
      TitleBarTransparentWhiteBinding titleBar, RecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translucentLayout = translucentLayout;
    this.titleBar = titleBar;
    this.rankList = rankList;
  }

  public abstract void setViewModel(@Nullable ToolSportRankViewModel viewModel);

  public abstract void setClick(@Nullable ToolSportRankFragment.ClickProxy click);

  @NonNull
  public static ToolFragmentSportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSportRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ToolFragmentSportRankBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportRankBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_rank, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static ToolFragmentSportRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentSportRankBinding)bind(component, view, R.layout.tool_fragment_sport_rank);
  }
}
