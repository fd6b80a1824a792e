/*
 * Declares the view fields and the two bindable variables of fragment_red_reward_result. It also
 * provides static factories that create the binding from a LayoutInflater or from an already
 * inflated view, while the subclass supplies the setters and the binding logic.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.walk.R;
import com.garrilix.walk.reward.fragment.RedRewardResultFragment;
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel;

/**
 * Binding for fragment_red_reward_result: the packet's owner, amounts and back button from the view
 * model and the click handler; the list of who got how much and the ad container by id.
 */
public abstract class FragmentRedRewardResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass reads this only at click time, so it can be set after setVm or left null.
   */
  @Bindable
  protected RedRewardResultFragment.ResultClickHandler mClick;

  /**
   * This may be null. In that case the subclass writes null values into the views on each binding
   * pass.
   */
  @Bindable
  protected RedRewardResultViewModel mVm;

  protected FragmentRedRewardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout flStatusBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.flStatusBar = flStatusBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable RedRewardResultFragment.ResultClickHandler click);

  @Nullable
  public RedRewardResultFragment.ResultClickHandler getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable RedRewardResultViewModel vm);

  @Nullable
  public RedRewardResultViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates R.layout.fragment_red_reward_result with the default DataBindingComponent. When
   * attachToRoot is true, the inflated view is added to root, just as LayoutInflater does.
   */
  @NonNull
  public static FragmentRedRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRedRewardResultBinding>inflateInternal(inflater, R.layout.fragment_red_reward_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component. The cast
   * fails with ClassCastException if bind returns a binding of another type.
   */
  public static FragmentRedRewardResultBinding bind(@NonNull View view) {
    return (FragmentRedRewardResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_red_reward_result);
  }
}
