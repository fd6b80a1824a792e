/*
 * Declares the typed binding for the tool_fragment_sport_record_detail layout. It holds public
 * fields for the record list and three value text views, a bindable view model slot, and static
 * factories that inflate the layout or attach to an already inflated view. Factories without a
 * component argument fill in DataBindingUtil's default component and hand off to the deprecated
 * overloads, which call ViewDataBinding with this layout's id. The concrete subclass implements
 * the two setters and writes the view model's values into the texts.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolSportRecordDetailFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRecordDetailViewModel;

public abstract class ToolFragmentSportRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView thirdValueText;

  @Bindable
  protected ToolSportRecordDetailViewModel viewModel;

  /**
   * Only the list and the three value texts are stored. The three images and the other three text
   * views are passed in but can afterwards be reached only through the root view.
   */
  protected ToolFragmentSportRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView11,
      AppCompatImageView appCompatImageView13, AppCompatImageView appCompatImageView14,
      RecyclerView recyclerView, TextView firstValueText, TextView secondValueText,
      TextView textView38, TextView textView39, TextView thirdValueText, TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
  }

  public abstract void setViewModel(@Nullable ToolSportRecordDetailViewModel viewModel);

  public abstract void setEventHandler(
      @Nullable ToolSportRecordDetailFragment.ClickProxy clickProxy);

  /**
   * The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static ToolFragmentSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportRecordDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ToolFragmentSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentSportRecordDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_sport_record_detail, null, false, component);
  }

  /**
   * Expects a view inflated from tool_fragment_sport_record_detail; the result is cast to this
   * type.
   */
  public static ToolFragmentSportRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSportRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToolFragmentSportRecordDetailBinding)bind(component, view, R.layout.tool_fragment_sport_record_detail);
  }
}
