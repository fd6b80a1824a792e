/*
 * Abstract binding for the sound-type screen. It exposes the included white title bar's binding, a
 * MagicIndicator and a ViewPager2. It declares setters for the SoundTypeViewModel and a ProxyClick
 * handler. Static inflate and bind methods create the concrete binding from
 * R.layout.tool_fragment_sound_type, with the short overloads filling in DataBindingUtil's default
 * component.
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
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSoundTypeFragment;
import com.bramelix.jbtxj.tool.viewmodel.SoundTypeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentSoundTypeBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View; the title bar's views are reached
   * through it.
   */
  @NonNull
  public final TitleBarWhiteBinding titleBarWhite;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the views in the order the subclass passes them. The fields are final for the binding's
   * lifetime.
   */
  protected ToolFragmentSoundTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarWhiteBinding titleBarWhite, MagicIndicator indicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarWhite = titleBarWhite;
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable SoundTypeViewModel viewModel);

  public abstract void setClick(@Nullable ToolSoundTypeFragment.ProxyClick click);

  @NonNull
  public static ToolFragmentSoundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSoundTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSoundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still supplies layout params, but the root is returned
    // unattached.
    return ViewDataBinding.<ToolFragmentSoundTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_type, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSoundTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ToolFragmentSoundTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_sound_type, null, false, component);
  }

  public static ToolFragmentSoundTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSoundTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tool_fragment_sound_type.
    return (ToolFragmentSoundTypeBinding)bind(component, view, R.layout.tool_fragment_sound_type);
  }
}
