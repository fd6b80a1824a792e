/*
 * Provides the binding base for the dialog_nine_lottery_random_gold_result layout, exposing its
 * root ConstraintLayout and the binding of the included guide finger layout. It declares no
 * bindable variables, so there is no setter and nothing to rebind from data. Callers obtain an
 * instance through the static inflate overloads or through bind on an existing view, then work
 * with the exposed views directly.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.bar.StripeProgressBar;
import com.garrilix.common_ui.databinding.LayerGuideFingerBinding;
import com.garrilix.group.R;

public abstract class DialogNineLotteryRandomGoldResultBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;
  /**
   * Nested binding for the included layout; its own views are reached through this object rather
   * than through this class.
   */
  @NonNull
  public final LayerGuideFingerBinding layerGuideFinger;
  /**
   * The subclass supplies the views it locates in the inflated layout, in this parameter order.
   */
  protected DialogNineLotteryRandomGoldResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adTextView, ImageView ivAdvtise, ConstraintLayout clRoot,
      TextView lotteryWillGold, LinearLayout lotteryWillGoldContainer, View space,
      TextView layerBubble001, LayerGuideFingerBinding layerGuideFinger,
      ImageView layerGuideFingerAd, ImageView layerNoQuake, StripeProgressBar progressBar,
      View progressBarContainer, FrameLayout progressBarLayer, TextView progressBarTv,
      ImageView takeGoldBottomLimitGoldPic, ImageView takeGoldGoldenAnimation,
      FrameLayout takeGolden, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.layerGuideFinger = layerGuideFinger;
  }

  /**
   * Uses the default binding component, equivalent to calling the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryRandomGoldResultBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_random_gold_result, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogNineLotteryRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryRandomGoldResultBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_random_gold_result, null, false, component);
  }

  public static DialogNineLotteryRandomGoldResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library lookup keyed by this layout id; the view must come from this layout for the
   * cast to hold.
   */
  @Deprecated
  public static DialogNineLotteryRandomGoldResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNineLotteryRandomGoldResultBinding)bind(component, view, R.layout.dialog_nine_lottery_random_gold_result);
  }
}
