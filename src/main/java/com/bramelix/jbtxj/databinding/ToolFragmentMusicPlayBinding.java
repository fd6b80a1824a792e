/*
 * Holds the player screen's views and its two binding variables, and creates the binding from the
 * tool_fragment_music_play layout. The constructor only stores the views it is given; the subclass
 * decides which slots they come from. The click handler and view model are kept in mClick and mVm
 * and read back through the getters, while setting them is left to the subclass, which also
 * schedules the rebind. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that same layout id; the short forms pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel;

/**
 * Base binding for the music player screen: the cover, the status-bar spacer and the included
 * timer panel; the texts, buttons and overlay are bound by the subclass.
 */
public abstract class ToolFragmentMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final ImageView musicIv;

  @NonNull
  public final ImageView musicPlayClose;

  @NonNull
  public final TextView musicPlayTime;

  @NonNull
  public final TextView musicPlayTitle;

  /**
   * The included timer-panel binding, which the subclass feeds the same view model and click
   * handler.
   */
  @NonNull
  public final ViewSelectMusicKeepTimeBinding timerPanel;

  @Bindable
  protected ToolMusicPlayFragment.TimerActions mClick;

  @Bindable
  protected ToolMusicPlayViewModel mVm;

  protected ToolFragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, ImageView musicIv, ImageView musicPlayClose, TextView musicPlayTime,
      TextView musicPlayTitle, ViewSelectMusicKeepTimeBinding timerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.musicIv = musicIv;
    this.musicPlayClose = musicPlayClose;
    this.musicPlayTime = musicPlayTime;
    this.musicPlayTitle = musicPlayTitle;
    this.timerPanel = timerPanel;
  }

  public abstract void setClick(@Nullable ToolMusicPlayFragment.TimerActions click);

  @Nullable
  public ToolMusicPlayFragment.TimerActions getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ToolMusicPlayViewModel vm);

  @Nullable
  public ToolMusicPlayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and, when attachToRoot is true, as the parent the new view is
    // added to.
    return ViewDataBinding.<ToolFragmentMusicPlayBinding>inflateInternal(inflater, R.layout.tool_fragment_music_play, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given layout params from one.
    return ViewDataBinding.<ToolFragmentMusicPlayBinding>inflateInternal(inflater, R.layout.tool_fragment_music_play, null, false, component);
  }

  public static ToolFragmentMusicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an already inflated root of tool_fragment_music_play; the cast assumes bind
    // returns this binding type.
    return (ToolFragmentMusicPlayBinding)bind(component, view, R.layout.tool_fragment_music_play);
  }
}
