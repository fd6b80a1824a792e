/*
 * Declares the typed handle for the start-sport tool layout. It exposes images, layouts, a
 * progress button and text views as final fields, and it holds a ToolStartSportViewModel and a
 * ToolStartSportFragment.ClickHandler for binding expressions. Instances come from the inflate
 * overloads, which build the view tree, or from bind, which wraps an existing view. Callers then
 * supply the model and the handler through the two abstract setters, which a concrete subclass
 * implements.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolStartSportFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel;
import com.bramelix.jbtxj.tool.widget.HJProgressButton;

public abstract class FragmentToolStartSportBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and is final, so it can be read as
   * soon as inflate or bind returns.
   */
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  /**
   * Typed as the app's HJProgressButton, so its own methods can be called without a cast.
   */
  @NonNull
  public final HJProgressButton progressButton;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as the shape library's layout class rather than a plain ConstraintLayout, so its extra
   * API can be reached without a cast.
   */
  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final TextView firstText;

  /**
   * Typed as ShapeTextView rather than TextView, like secondShapeText.
   */
  @NonNull
  public final ShapeTextView firstShapeText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ShapeTextView secondShapeText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @Bindable
  protected ToolStartSportViewModel mViewModel;

  /**
   * Handler for click expressions, which is null until setProxyClick is called.
   */
  @Bindable
  protected ToolStartSportFragment.ClickHandler mProxyClick;

  /**
   * Receives every view found in the layout. The two guidelines, secondLinearLayout, fifthText,
   * seventhText, actionText, startText and textView24 are accepted but not kept as fields.
   */
  protected FragmentToolStartSportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, FrameLayout frameLayout,
      Guideline guideline12, Guideline guideline13, AppCompatImageView thirdImage,
      AppCompatImageView fourthImage, HJProgressButton progressButton, LinearLayout linearLayout,
      LinearLayout secondLinearLayout, ShapeConstraintLayout shapeLayout, TextView fifthText,
      TextView seventhText, TextView actionText, TextView startText, TextView textView24,
      TextView firstText, ShapeTextView firstShapeText, TextView secondText, TextView thirdText,
      TextView fourthText, ShapeTextView secondShapeText, TextView sixthText, TextView eighthText,
      TextView ninthText, TextView tenthText, TextView eleventhText) {
    // The base class keeps the binding component, the root view and the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.progressButton = progressButton;
    this.linearLayout = linearLayout;
    this.shapeLayout = shapeLayout;
    this.firstText = firstText;
    this.firstShapeText = firstShapeText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.secondShapeText = secondShapeText;
    this.sixthText = sixthText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
  }

  public abstract void setViewModel(@Nullable ToolStartSportViewModel viewModel);

  /**
   * Abstract, and like setViewModel it takes the value by reference and allows null.
   */
  public abstract void setProxyClick(@Nullable ToolStartSportFragment.ClickHandler proxyClick);

  @NonNull
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentToolStartSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_sport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is created standalone.
    return ViewDataBinding.<FragmentToolStartSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_sport, null, false, component);
  }

  public static FragmentToolStartSportBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolStartSportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class lookup result for the fragment_tool_start_sport resource to this type.
    return (FragmentToolStartSportBinding)bind(component, view, R.layout.fragment_tool_start_sport);
  }
}
