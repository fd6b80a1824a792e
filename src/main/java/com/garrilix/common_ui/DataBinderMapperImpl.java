/*
 * Maps the common_ui module's one binding layout, its guide finger, to LayerGuideFingerBindingImpl
 * and its tag back to the layout id, using direct comparisons rather than lookup tables.
 */
package com.garrilix.common_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common_ui.databinding.LayerGuideFingerBindingImpl;

/**
 * The data-binding mapper of the common_ui module: its guide finger, included in reward dialogs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.layer_guide_finger) return null;
    // A view with a null tag does not match and reaches the throw below, whose message then ends
    // with "null".
    if ("layout/layer_guide_finger_0".equals(view.getTag())) {
      return new LayerGuideFingerBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for layer_guide_finger is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/layer_guide_finger_0".equals(tag) ? R.layout.layer_guide_finger : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no BR id, not even 0.
    return null;
  }
}
