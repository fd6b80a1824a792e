/*
 * Base binding for the step-number withdraw dialog. It exposes the close icon and the rule,
 * step-number and withdraw texts as final fields, set once from the subclass's constructor. It
 * declares no variables, so callers set texts and click listeners on these views directly.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStepNumberWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvStepNumber;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  protected DialogStepNumberWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvRule, android.widget.TextView tvStepNumber, android.widget.TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRule = tvRule;
    this.tvStepNumber = tvStepNumber;
    this.tvWithdraw = tvWithdraw;
  }
}
