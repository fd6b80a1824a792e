/*
 * Declares the input bar's binding type: the send button view and two bindable values, the click
 * handler and the input text.
 */
package com.garrilix.group.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for chat_group_input, the chat's input bar: the text typed so far and the send button.
 */
public abstract class ChatGroupInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSend;

  @Bindable
  protected View.OnClickListener clickHandler;

  @Bindable
  protected String inputText;

  protected ChatGroupInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSend = tvSend;
  }

  /**
   * Both setters are implemented by ChatGroupInputBindingImpl, which marks a dirty bit and
   * schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setInputText(@Nullable String inputText);
}
