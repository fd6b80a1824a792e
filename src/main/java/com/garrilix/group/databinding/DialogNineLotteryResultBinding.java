/*
 * Gives typed access to four views of the dialog_nine_lottery_result layout and provides static
 * bind and inflate entry points that return this type. Each overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload. That overload hands the
 * layout id to ViewDataBinding's bind or inflateInternal, and the result is cast to this type.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.group.R;

public abstract class DialogNineLotteryResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView topTextTv;

  @NonNull
  public final ShapeTextView ensureTv;

  @NonNull
  public final FrameLayout ttAdContainer;

  /**
   * Receives the views in the order fixed by the implementation's slot casts; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected DialogNineLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ShapeConstraintLayout contentBg, TextView topTextTv, ShapeTextView ensureTv,
      LottieAnimationView fingerAnim, TextView contentTv, FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.topTextTv = topTextTv;
    this.ensureTv = ensureTv;
    this.ttAdContainer = ttAdContainer;
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static DialogNineLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNineLotteryResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class for this layout before the cast.
    return (DialogNineLotteryResultBinding)bind(component, view, R.layout.dialog_nine_lottery_result);
  }

  @NonNull
  public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout params for
    // the root.
    return (DialogNineLotteryResultBinding)inflateInternal(inflater, R.layout.dialog_nine_lottery_result, null, false, component);
  }

  @NonNull
  public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, attachToParent true adds the root to it, while false uses the parent
    // only for layout params.
    return (DialogNineLotteryResultBinding)inflateInternal(inflater, R.layout.dialog_nine_lottery_result, parent, attachToParent, component);
  }
}
