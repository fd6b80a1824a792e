/*
 * Declares the handshake dialog's binding type, exposing its Lottie animation view as lotteAnim.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for chat_group_dialog_shake_hands: the handshake animation, no variables.
 */
public abstract class ChatGroupDialogShakeHandsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lotteAnim;

  /**
   * Takes the animation view already found by the subclass and keeps it in a final field.
   */
  protected ChatGroupDialogShakeHandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lotteAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteAnim = lotteAnim;
  }
}
