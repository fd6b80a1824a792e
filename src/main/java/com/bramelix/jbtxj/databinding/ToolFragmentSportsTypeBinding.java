/*
 * Declares the typed view holder for the sports type layout, exposing a translucent frame, a
 * MagicIndicator tab strip and a ViewPager2 for the sport pages. The static inflate and bind
 * methods all pass R.layout.tool_fragment_sports_type to the data binding library, which returns
 * the concrete implementation that supplies the two abstract setters.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentSportsTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout translucentLayout;

  /**
   * The tab strip shown with the pager. Callers wire the two together, since this class links them
   * in no way.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Filled from the constructor's vpSport argument.
   */
  @NonNull
  public final ViewPager2 sportPager;

  /**
   * The implementation fills these parameters by position from its mapped view array at indices 1
   * to 4.
   */
  protected ToolFragmentSportsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout translucentLayout, ImageView imageView10,
      MagicIndicator magicIndicator, ViewPager2 vpSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translucentLayout = translucentLayout;
    this.magicIndicator = magicIndicator;
    this.sportPager = vpSport;
  }

  public abstract void setSportsTypeHandler(@Nullable ToolSportsTypeFragment.ClickProxy sportsTypeHandler);

  public abstract void setViewModel(@Nullable ToolSportsTypeViewModel viewModel);

  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the app-wide default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportsTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params wait for the container the caller
    // adds the view to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportsTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type, null, false, component);
  }

  public static ToolFragmentSportsTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view. The library checks that the view's tag belongs to this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportsTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSportsTypeBinding)bind(component, view, R.layout.tool_fragment_sports_type);
  }
}
