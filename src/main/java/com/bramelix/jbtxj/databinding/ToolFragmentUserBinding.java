/*
 * Declares the typed handle to the user screen layout. It exposes six of the layout's views as
 * public fields: a frame layout, an image view, two recycler views and two text views. It also
 * holds two bindable variables, a navigator that acts as the click handler and the view model. All
 * the static inflate and bind factories resolve to the tool_fragment_user layout resource. A
 * subclass supplies both setters and fills the fields through the protected constructor, and a
 * caller sets the view model and navigator after inflating.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolUserFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolUserViewModel;

public abstract class ToolFragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Set through setProxyClick. Its type is the fragment's navigator rather than a separate click
   * class.
   */
  @Bindable
  protected ToolUserFragment.ToolUserNavigator mProxyClick;

  @Bindable
  protected ToolUserViewModel mViewModel;

  /**
   * The super call with _localFieldCount must come first; it tells the base class how many
   * observable slots the subclass uses. Only six of the supplied views are stored in public
   * fields.
   */
  protected ToolFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ShapeFrameLayout shapeFrameLayout,
      FrameLayout frameLayout, ImageView imageView, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat1, LinearLayoutCompat linearLayoutCompat2,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView firstTextView,
      TextView secondTextView, TextView textView3, TextView textView4, TextView textView5, View v,
      View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setViewModel(@Nullable ToolUserViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolUserFragment.ToolUserNavigator proxyClick);

  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated tree is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, null, false, component);
  }

  public static ToolFragmentUserBinding bind(@NonNull View view) {
    // The view must be the root of the tool_fragment_user layout, because the lookup goes by that
    // layout id before the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentUserBinding)bind(component, view, R.layout.tool_fragment_user);
  }
}
