/*
 * Exposes the views and the bindable text of the chat group input dialog layout. It also provides
 * ways to get an instance, either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate and bind overload without a component argument fills in the
 * default data binding component and forwards to its deprecated counterpart, which hands the
 * layout resource to the base class. Subclasses supply setText, so writes go through their rebind
 * logic, while getText simply returns the stored field.
 */
package com.garrilix.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.R;

public abstract class ChatGroupDialogInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Backing value for getText. Subclasses assign it in setText before scheduling a rebind, so a
   * read right after setText already sees the new value even though the views update later.
   */
  @Bindable
  protected String text;

  protected ChatGroupDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, AppCompatTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.confirmButton = confirmButton;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupDialogInputBinding>inflateInternal(inflater, R.layout.chat_group_dialog_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is created without layout
    // params from a parent; use the overload that takes a root to get them.
    return ViewDataBinding.<ChatGroupDialogInputBinding>inflateInternal(inflater, R.layout.chat_group_dialog_input, null, false, component);
  }

  public static ChatGroupDialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupDialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupDialogInputBinding)bind(component, view, R.layout.chat_group_dialog_input);
  }
}
