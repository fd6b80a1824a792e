/*
 * Declares the typed handle to the sports type detail layout. It holds four public view references
 * and two bindable variables, a click handler and a view model. Static factories either inflate
 * the layout or bind a view that is already inflated. Every factory ends in the library's
 * inflateInternal or bind with the same layout resource, and the instance comes back as the
 * concrete subclass, which fills the fields and implements both setters. The views show data and
 * react to taps only once the view model and click handler have been set.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeDetailFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeDetailViewModel;

public abstract class ToolFragmentSportsTypeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass reads this when a view is tapped rather than during a binding pass. Replacing it
   * therefore changes which handler runs on the next tap, with no rebind needed.
   */
  @Bindable
  protected ToolSportsTypeDetailFragment.ProxyClick mProxyClick;

  @Bindable
  protected ToolSportsTypeDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * super call must come first, before any field is assigned.
   */
  protected ToolFragmentSportsTypeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayoutCompat rootLayout,
      ShapeTextView actionButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ToolSportsTypeDetailViewModel viewModel);

  public abstract void setProxyClick(
      @Nullable ToolSportsTypeDetailFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated tree is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportsTypeDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportsTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportsTypeDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_sports_type_detail, null, false, component);
  }

  public static ToolFragmentSportsTypeDetailBinding bind(@NonNull View view) {
    // The view must be the root of the tool_fragment_sports_type_detail layout, because bind looks
    // the binding up by that layout id before casting the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportsTypeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSportsTypeDetailBinding)bind(component, view, R.layout.tool_fragment_sports_type_detail);
  }
}
