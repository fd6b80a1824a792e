/*
 * Abstract binding for the decide layout that exposes its web view and progress bar as public
 * fields and provides static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with the tool_fragment_decide layout, and bind casts the base bind result for
 * that layout.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.webview.JLWebView;

public abstract class ToolFragmentDecideBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.garrilix.common.webview.JLWebView jlWebView;

  @NonNull
  public final ProgressBar pbLoad;

  protected ToolFragmentDecideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JLWebView jlWebView, ProgressBar pbLoad) {
    // Stores the two views taken from the slots that the concrete subclass mapped; the local field
    // count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.jlWebView = jlWebView;
    this.pbLoad = pbLoad;
  }

  @NonNull
  public static ToolFragmentDecideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent, since the component
    // overload passes null and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true; otherwise root serves
    // just for layout parameters.
    return androidx.databinding.ViewDataBinding.<ToolFragmentDecideBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_decide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ToolFragmentDecideBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_decide, null, false, component);
  }

  public static ToolFragmentDecideBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentDecideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from tool_fragment_decide.
    return (ToolFragmentDecideBinding)bind(component, view, com.bramelix.jbtxj.R.layout.tool_fragment_decide);
  }
}
