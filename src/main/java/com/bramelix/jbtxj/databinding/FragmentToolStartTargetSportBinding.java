/*
 * Declares the view fields, bindable variables and factory methods for the layout
 * R.layout.fragment_tool_start_target_sport. A concrete subclass supplies setViewModel and
 * setClickHandler. Callers get an instance from inflate or bind, which pass a binding component,
 * the default one when none is given, on to ViewDataBinding. Data comes from a
 * ToolStartSportViewModel, and clicks go to a ToolStartTargetSportFragment.PlayerControls.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolStartTargetSportFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolStartSportViewModel;
import com.bramelix.jbtxj.tool.widget.HJProgressButton;

public abstract class FragmentToolStartTargetSportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final CircularProgressBar progressCircle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivMusicHead;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final HJProgressButton btnProgress;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvShapeOne;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTargetLabel;

  @NonNull
  public final ShapeTextView tvShapeTwo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvBottom;

  @Bindable
  protected ToolStartSportViewModel mViewModel;

  /**
   * Set through setClickHandler; it receives the layout's click events.
   */
  @Bindable
  protected ToolStartTargetSportFragment.PlayerControls mClickHandler;

  /**
   * _localFieldCount is how many observable fields a subclass may register. The view arguments
   * come from the subclass in slot order and are stored as given, so each must be the view of the
   * matching type in the layout.
   */
  protected FragmentToolStartTargetSportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivStart, AppCompatImageView ivStop,
      CircularProgressBar progressCircle, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      FrameLayout flContainer, Guideline guideline2, Guideline guideline4,
      AppCompatImageView ivMusicHead, AppCompatImageView ivShare, HJProgressButton btnProgress,
      LinearLayout llInfo, LinearLayout llInfo2, ShapeConstraintLayout shapeLayout,
      TextView textView12, TextView textView13, TextView textView14, TextView tvTitle,
      ShapeTextView tvShapeOne, TextView tvValue, TextView tvLabel, TextView tvTargetLabel,
      ShapeTextView tvShapeTwo, TextView tvUnit, TextView tvSecondary, TextView tvTimer,
      TextView tvSpeed, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.ivStop = ivStop;
    this.progressCircle = progressCircle;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.flContainer = flContainer;
    this.ivMusicHead = ivMusicHead;
    this.ivShare = ivShare;
    this.btnProgress = btnProgress;
    this.llInfo = llInfo;
    this.shapeLayout = shapeLayout;
    this.tvTitle = tvTitle;
    this.tvShapeOne = tvShapeOne;
    this.tvValue = tvValue;
    this.tvLabel = tvLabel;
    this.tvTargetLabel = tvTargetLabel;
    this.tvShapeTwo = tvShapeTwo;
    this.tvUnit = tvUnit;
    this.tvSecondary = tvSecondary;
    this.tvTimer = tvTimer;
    this.tvSpeed = tvSpeed;
    this.tvBottom = tvBottom;
  }

  public abstract void setViewModel(@Nullable ToolStartSportViewModel viewModel);

  public abstract void setClickHandler(@Nullable
      ToolStartTargetSportFragment.PlayerControls clickHandler);

  /**
   * Inflates with the default binding component; attachToRoot has the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentToolStartTargetSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly, and the shorter overloads delegate to
   * them.
   */
  @NonNull
  @Deprecated
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolStartTargetSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_target_sport, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolStartTargetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolStartTargetSportBinding>inflateInternal(inflater, R.layout.fragment_tool_start_target_sport, null, false, component);
  }

  @Deprecated
  public static FragmentToolStartTargetSportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given layout id and casts it to this type.
    return (FragmentToolStartTargetSportBinding)bind(component, view, R.layout.fragment_tool_start_target_sport);
  }
}
