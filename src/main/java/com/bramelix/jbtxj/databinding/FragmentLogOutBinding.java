/*
 * Declares the typed view handle for the log-out screen layout. It exposes the title bar include,
 * a LinearLayout, an action TextView and a JLWebView as final fields, and it holds a
 * LogOutViewModel and a LogOutFragment.ProxyClick for binding expressions. Callers get an instance
 * from inflate or bind, then pass in the model and the click handler through the two abstract
 * setters, which FragmentLogOutBindingImpl implements by marking dirty flags and asking for a
 * rebind.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarBinding;
import com.garrilix.common.webview.JLWebView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.LogOutFragment;
import com.bramelix.jbtxj.tool.viewmodel.LogOutViewModel;

public abstract class FragmentLogOutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final JLWebView webView;

  /**
   * Read once at the start of each rebind pass. A null model makes every Boolean it feeds read as
   * false.
   */
  @Bindable
  protected LogOutViewModel mViewModel;

  /**
   * Read only when a click arrives, so a new handler takes effect on the next tap without any view
   * update.
   */
  @Bindable
  protected LogOutFragment.ProxyClick mClick;

  /**
   * Only the view references are set here; both bindable variables start out null.
   */
  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, LinearLayout linearLayout, TextView actionText,
      JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.linearLayout = linearLayout;
    this.actionText = actionText;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

  public abstract void setProxyClick(@Nullable LogOutFragment.ProxyClick click);

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no container to size
    // its layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, null, false, component);
  }

  public static FragmentLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_log_out instead of creating a new tree.
    return (FragmentLogOutBinding)bind(component, view, R.layout.fragment_log_out);
  }
}
