/*
 * Declares the typed handle for the tool news layout. It exposes only a RelativeLayout and binds
 * no variables. Instances come from the inflate overloads, which create the view tree, or from
 * bind, which wraps a view that is already inflated.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramelix.jbtxj.R;

public abstract class FragmentToolNewsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Receives the FrameLayout found in the layout but keeps only the RelativeLayout as a field.
   */
  protected FragmentToolNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static FragmentToolNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installs one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentToolNewsBinding>inflateInternal(inflater, R.layout.fragment_tool_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolNewsBinding>inflateInternal(inflater, R.layout.fragment_tool_news, null, false, component);
  }

  public static FragmentToolNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class lookup result for the fragment_tool_news resource to this type.
    return (FragmentToolNewsBinding)bind(component, view, R.layout.fragment_tool_news);
  }
}
