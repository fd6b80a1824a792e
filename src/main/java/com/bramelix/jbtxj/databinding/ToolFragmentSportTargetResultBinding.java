/*
 * Declares the typed view holder for the sport target result layout. It keeps references to a
 * translucent frame, the included white title bar binding, a status image and six value text
 * views, and holds the bound view model in a bindable field. Every static inflate and bind method
 * routes to the data binding library with R.layout.tool_fragment_sport_target_result, and the
 * library builds the concrete implementation. That implementation fills in the abstract setters
 * and pushes the view model's six LiveData values into the text views.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportTargetResultFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel;

public abstract class ToolFragmentSportTargetResultBinding extends ViewDataBinding {
  /**
   * The implementation's setViewModel writes this field, and each binding pass reads it once, so
   * the views show a new model's values only after the next pass runs.
   */
  @Bindable
  protected ToolSportResultViewModel mViewModel;

  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  @NonNull
  public final ImageView targetStatusImage;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView thirdValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView fourthValueText;

  @NonNull
  public final TextView sixthValueText;

  @NonNull
  public final TextView fifthValueText;

  /**
   * The implementation fills these parameters by position from its mapped view array, so the order
   * of the TextView arguments alone decides which value each field shows.
   */
  protected ToolFragmentSportTargetResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout translucentLayout, Guideline guideline2,
      Guideline guideline7, ImageView imageView3, TitleBarTransparentWhiteBinding titleBar,
      ImageView targetStatusImage, LinearLayout shapeConstraintLayout,
      ShapeLinearLayout shapeLinearLayout, TextView textView12, TextView textView13,
      TextView textView14, TextView textView35, TextView firstValueText, TextView thirdValueText,
      TextView secondValueText, TextView fourthValueText, TextView sixthValueText,
      TextView fifthValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translucentLayout = translucentLayout;
    this.titleBar = titleBar;
    this.targetStatusImage = targetStatusImage;
    this.firstValueText = firstValueText;
    this.thirdValueText = thirdValueText;
    this.secondValueText = secondValueText;
    this.fourthValueText = fourthValueText;
    this.sixthValueText = sixthValueText;
    this.fifthValueText = fifthValueText;
  }

  public abstract void setTargetResultHandler(@Nullable ToolSportTargetResultFragment.ClickProxy targetResultHandler);

  /**
   * In the implementation, setting a model marks all six values dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ToolSportResultViewModel viewModel);

  @NonNull
  public static ToolFragmentSportTargetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the app-wide default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportTargetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportTargetResultBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_target_result, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentSportTargetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not resolved against a
    // container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSportTargetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportTargetResultBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_target_result, null, false, component);
  }

  public static ToolFragmentSportTargetResultBinding bind(@NonNull View view) {
    // Binds an already inflated view. The library checks the view's tag against this layout and
    // fails if the view comes from a different layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportTargetResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library's mapper returns the implementation registered for this
    // layout id.
    return (ToolFragmentSportTargetResultBinding)bind(component, view, R.layout.tool_fragment_sport_target_result);
  }
}
