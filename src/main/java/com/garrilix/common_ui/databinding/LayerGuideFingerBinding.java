/*
 * Base binding type for the guide finger layer; it only holds the root, so its subclass binds
 * nothing.
 */
package com.garrilix.common_ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layer_guide_finger, the pointing-finger animation included in reward dialogs: no
 * variables, no bound views.
 */
public abstract class LayerGuideFingerBinding extends ViewDataBinding {
  protected LayerGuideFingerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
