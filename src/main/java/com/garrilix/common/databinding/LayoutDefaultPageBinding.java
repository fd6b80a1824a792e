/*
 * Declares the two bindable variables and their abstract setters, which
 * LayoutDefaultPageBindingImpl implements. The setPresenter overloads only forward to those
 * setters, and the argument's static type picks the overload at compile time.
 */
package com.garrilix.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.network.ChatGroupPresenter;
import com.garrilix.common.network.ChatPresenter;

/**
 * Binding for layout_default_page, the page shown over a page while its data loads or after it
 * failed: the page state ([setPageState], also [setPresenter] with a state) and the page its retry
 * button reloads ([setGroupPresenter], also [setPresenter] with a retry target).
 */
public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  @Bindable
  protected ChatPresenter pageState;

  @Bindable
  protected ChatGroupPresenter groupPresenter;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * watches.
   */
  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageState(@Nullable ChatPresenter pageState);

  public abstract void setGroupPresenter(@Nullable ChatGroupPresenter groupPresenter);

  /**
   * A bare null argument needs a cast to choose between the two setPresenter overloads.
   */
  public void setPresenter(@Nullable ChatPresenter pageState) {
    setPageState(pageState);
  }

  public void setPresenter(@Nullable ChatGroupPresenter groupPresenter) {
    setGroupPresenter(groupPresenter);
  }
}
