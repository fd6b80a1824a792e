/*
 * Declares the typed binding for the dialog_random_gold_result layout. It holds the views that
 * callers reach as public fields, plus the nested binding of an included finger-guide layout. Its
 * static factories either inflate that layout or attach to a view already inflated from it, both
 * through ViewDataBinding, and cast the result to this type. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one. The
 * concrete subclass supplies the constructor arguments and the binding logic.
 */
package com.garrilix.walk.databinding;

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
import com.garrilix.walk.R;

public abstract class DialogRandomGoldResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView doubleBtnIv;

  @NonNull
  public final LinearLayout doubleBtnLay;

  @NonNull
  public final TextView goldTv;

  /**
   * This is a child binding for the included layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayerGuideFingerAnswerBinding layerGuideFingerAnswer;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final StripeProgressBar progress;

  @NonNull
  public final View progressIndexView;

  @NonNull
  public final FrameLayout tagLay;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView userMoneyTv;

  /**
   * Passes the component, root and local field count to ViewDataBinding and stores the twelve
   * arguments that are exposed as public fields.
   */
  protected DialogRandomGoldResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeCountDownTv, ImageView closeIv,
      ConstraintLayout mainLayout, TextView doubleBtnIv, LinearLayout doubleBtnLay,
      View doubleTagPositionView, TextView goldTv, LayerGuideFingerAnswerBinding layerGuideFingerAnswer,
      ImageView ivDouble, ImageView popLightIv, StripeProgressBar progress, View progressIndexView,
      FrameLayout tagLay, TextView tagTv, ImageView titleIv, ImageView topGoldIv,
      FrameLayout ttExpressContainer, TextView userMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.mainLayout = mainLayout;
    this.doubleBtnIv = doubleBtnIv;
    this.doubleBtnLay = doubleBtnLay;
    this.goldTv = goldTv;
    this.layerGuideFingerAnswer = layerGuideFingerAnswer;
    this.ivDouble = ivDouble;
    this.progress = progress;
    this.progressIndexView = progressIndexView;
    this.tagLay = tagLay;
    this.tagTv = tagTv;
    this.userMoneyTv = userMoneyTv;
  }

  @NonNull
  public static DialogRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component; attachToParent decides whether the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build for
    // it.
    return (DialogRandomGoldResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_random_gold_result, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRandomGoldResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned unattached for the caller to place, such
    // as a dialog's content view.
    return (DialogRandomGoldResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_random_gold_result, null, false, component);
  }

  public static DialogRandomGoldResultBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRandomGoldResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind build the binding for this view instead of inflating
    // a new one.
    return (DialogRandomGoldResultBinding) ViewDataBinding.bind(component, view, R.layout.dialog_random_gold_result);
  }
}
