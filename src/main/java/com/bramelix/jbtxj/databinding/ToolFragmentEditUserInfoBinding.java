/*
 * Abstract binding for the edit-user-info layout. It holds the bindable view model and proxy click
 * for subclasses to set, exposes three views as public fields, and provides static inflate and
 * bind entry points for tool_fragment_edit_user_info. Callers supply the two variables through the
 * abstract setters, and the subclass decides how each one triggers a rebind.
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

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.bramelix.jbtxj.tool.ui.fragment.ToolEditUserInfoFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolEditUserInfoViewModel;

public abstract class ToolFragmentEditUserInfoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The subclass reads this during executeBindings; it stays null until setViewModel is called.
   */
  @Bindable
  protected ToolEditUserInfoViewModel mViewModel;

  /**
   * Read when a click arrives to dispatch the edit action; while it is null, clicks do nothing.
   */
  @Bindable
  protected ToolEditUserInfoFragment.ProxyClick mProxyClick;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final TextView titleView;

  /**
   * Of the six views passed in, only the inner ConstraintLayout, the included title bar and the
   * title text view are stored. The image view, the user-title text view and the plain view are
   * not kept.
   */
  protected ToolFragmentEditUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ImageView imageView,
      TitleBarWhiteBinding titleBar, TextView titleView, TextView tvToolUserTitle, View vtvToolUser) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root parameter is the ConstraintLayout from slot 1, not the binding's outer root view in
    // slot 0.
    this.rootLayout = root;
    this.titleBar = titleBar;
    this.titleView = titleView;
  }

  @NonNull
  public static ToolFragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ToolFragmentEditUserInfoBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ToolFragmentEditUserInfoBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_edit_user_info, null, false, component);
  }

  public static ToolFragmentEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from tool_fragment_edit_user_info.
    return (ToolFragmentEditUserInfoBinding)bind(component, view, com.bramelix.jbtxj.R.layout.tool_fragment_edit_user_info);
  }

  /**
   * The concrete subclass stores the model, sets bit 0x4 and requests a rebind, so the title text
   * is read again.
   */
  public abstract void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolEditUserInfoViewModel viewModel);

  public abstract void setProxyClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolEditUserInfoFragment.ProxyClick proxyClick);
}
