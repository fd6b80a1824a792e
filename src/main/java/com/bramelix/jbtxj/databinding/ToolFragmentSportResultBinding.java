/*
 * Declares the typed binding for the tool_fragment_sport_result layout. It holds public fields for
 * a translucent frame, the included title bar's binding and five value text views, a bindable view
 * model slot, and static factories that inflate the layout or attach to an existing view.
 * Overloads without a component fill in DataBindingUtil's default and hand off to the deprecated
 * ones, which pass this layout's id to ViewDataBinding. The subclass implements the two setters
 * and fills the texts from the view model.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportResultFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportResultViewModel;

public abstract class ToolFragmentSportResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * This is a nested binding, not a view; the subclass passes invalidation, pending checks, the
   * lifecycle owner and each binding pass on to it.
   */
  @NonNull
  public final TitleBarTransparentBlackBinding titleBar;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView thirdValueText;

  @NonNull
  public final TextView fourthValueText;

  @NonNull
  public final TextView fifthValueText;

  /**
   * Set by the subclass's setViewModel and read at the start of each binding pass.
   */
  @Bindable
  protected ToolSportResultViewModel viewModel;

  /**
   * Only the frame, the title bar binding and the five value texts are stored. The shape layouts,
   * guidelines, image, shape view and three other text views are passed in but not kept as fields.
   */
  protected ToolFragmentSportResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clContent, FrameLayout flTranslucent,
      Guideline guideline2, Guideline guideline3, Guideline guideline5, ImageView imageView5,
      TitleBarTransparentBlackBinding titleBar, ShapeConstraintLayout shapeConstraintLayout,
      ShapeView shapeView, TextView textView12, TextView textView13, TextView textView14,
      TextView firstValueText, TextView secondValueText, TextView thirdValueText,
      TextView fourthValueText, TextView fifthValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthValueText = fourthValueText;
    this.fifthValueText = fifthValueText;
  }

  public abstract void setViewModel(@Nullable ToolSportResultViewModel viewModel);

  public abstract void setEventHandler(
      @Nullable ToolSportResultFragment.ClickProxy clickProxy);

  /**
   * attachToRoot decides whether the inflated view is added to root, and root also supplies layout
   * parameters.
   */
  @NonNull
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportResultBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_result, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, so the caller adds the root view.
   */
  @NonNull
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportResultBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_result, null, false, component);
  }

  /**
   * Expects a view inflated from tool_fragment_sport_result.
   */
  public static ToolFragmentSportResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSportResultBinding)bind(component, view, R.layout.tool_fragment_sport_result);
  }
}
