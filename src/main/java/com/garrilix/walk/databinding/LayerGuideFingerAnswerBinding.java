/*
 * Declares the two views of layer_guide_finger_answer as public final fields, plus a static bind
 * for a view already inflated from that layout. It declares no variables, no getters and no
 * setters.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for layer_guide_finger_answer, the tapping-finger guide included in the gold popup.
 */
public abstract class LayerGuideFingerAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashRedTipsTv;

  @NonNull
  public final FrameLayout guideFingerContainer;

  protected LayerGuideFingerAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashRedTipsTv, FrameLayout guideFingerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashRedTipsTv = cashRedTipsTv;
    this.guideFingerContainer = guideFingerContainer;
  }

  /**
   * Uses the default DataBindingComponent. The cast throws ClassCastException if bind returns a
   * binding for a different layout.
   */
  public static LayerGuideFingerAnswerBinding bind(@NonNull View view) {
    return (LayerGuideFingerAnswerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layer_guide_finger_answer);
  }
}
