/*
 * Declares the click variable of the close-calendar confirm dialog's layout, along with the static
 * entry points that inflate or wrap that layout. The subclass decides what happens when the
 * variable is set. No views are exposed as fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.dialog.CloseCalendarConfirmDialog;

/**
 * Binding for dialog_close_calendar_confirm: its cancel and confirm texts call the click handler.
 */
public abstract class DialogCloseCalendarConfirmBinding extends ViewDataBinding {
  @Bindable
  protected CloseCalendarConfirmDialog.CalendarConfirmHandler mClick;

  protected DialogCloseCalendarConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the implementation can mark the binding dirty and announce the change.
   */
  public abstract void setClick(@Nullable CloseCalendarConfirmDialog.CalendarConfirmHandler click);

  @Nullable
  public CloseCalendarConfirmDialog.CalendarConfirmHandler getClick() {
    // Null until setClick is called; while it is null, taps are dropped.
    return mClick;
  }

  @NonNull
  public static DialogCloseCalendarConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component.
    return ViewDataBinding.<DialogCloseCalendarConfirmBinding>inflateInternal(inflater, R.layout.dialog_close_calendar_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCloseCalendarConfirmBinding bind(@NonNull View view) {
    return (DialogCloseCalendarConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_close_calendar_confirm);
  }
}
