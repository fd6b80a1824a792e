/*
 * Abstract binding for the main step layout. It exposes eight views as public fields, provides
 * static inflate and bind entry points for tool_fragment_main_step, and leaves both variable
 * setters to a subclass. The constructor takes seventeen view arguments but keeps only eight of
 * them, so the other views cannot be reached through this binding's fields. All four inflate
 * overloads end in inflateInternal with the same layout, and the two-argument ones supply
 * DataBindingUtil's default component.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bramelix.jbtxj.tool.viewmodel.ToolMainStepViewModel;

/**
 * Base binding for the main step layout. It declares the view model and the proxy click.
 */
public abstract class ToolFragmentMainStepBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Left for the subclass to write through setViewModel; it stays null until then.
   */
  @Bindable
  protected ToolMainStepViewModel mViewModel;

  /**
   * Left for the subclass to write through setProxyClick; it stays null until then.
   */
  @Bindable
  protected com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment.ProxyClick
      mProxyClick;

  /**
   * Holds the ivMode argument; the constructor's own imageView argument is not stored.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  /**
   * One of three circular progress bars exposed here, together with secondProgressBar and
   * turningPointProgressBar. Each is set straight from its matching argument.
   */
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;

  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar secondProgressBar;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  /**
   * Exposed along with rvDetail, and each is taken from its own argument.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetail;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvStart;

  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar
      turningPointProgressBar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and caps how many observed fields the
   * subclass can register.
   */
  protected ToolFragmentMainStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView,
      AppCompatImageView ivBackground, AppCompatImageView ivMode,
      CircularProgressBar progressBar, CircularProgressBar secondProgressBar,
      FrameLayout frameLayout,
      Guideline gLCenter, Guideline gLeft, LinearLayoutCompat llDetail,
      LinearLayoutCompat llScanMode, RecyclerView recyclerView, RecyclerView rvDetail,
      ShapeTextView tvStart, CircularProgressBar turningPointProgressBar,
      TextView tvContent, TextView tvInfo, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ivMode argument fills imageView. The background image, both guidelines, both linear
    // layouts and the three text views are not kept.
    this.imageView = ivMode;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.rvDetail = rvDetail;
    this.tvStart = tvStart;
    this.turningPointProgressBar = turningPointProgressBar;
  }

  @NonNull
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, the same as the component overload with null and
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ToolFragmentMainStepBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_main_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ToolFragmentMainStepBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_main_step, null, false, component);
  }

  public static ToolFragmentMainStepBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from tool_fragment_main_step.
    return (ToolFragmentMainStepBinding)bind(component, view, com.bramelix.jbtxj.R.layout.tool_fragment_main_step);
  }

  /**
   * Each concrete subclass must implement both setters and decides which dirty bits they set.
   */
  public abstract void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolMainStepViewModel viewModel);

  public abstract void setProxyClick(@Nullable
      com.bramelix.jbtxj.tool.ui.fragment.ToolMainStepFragment.ProxyClick proxyClick);
}
