/*
 * Declares the binding for the view_select_music_keep_time layout. It exposes the time picker and
 * the save and cancel buttons, holds a TimerActions handler, and offers static inflate and bind
 * helpers. Each helper without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart. That counterpart calls ViewDataBinding with this layout's resource
 * id.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel;

import me.simple.picker.widget.TextPickerView;

public abstract class ViewSelectMusicKeepTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextPickerView musicTimePicker;
    @NonNull
    public final ShapeTextView saveButton;
    @NonNull
    public final ShapeTextView cancelButton;
    /**
     * Holds the handler given to setEventHandler; a subclass reads it when a button is clicked.
     */
    @Bindable
    protected ToolMusicPlayFragment.TimerActions eventHandler;

    /**
     * The constructor keeps only three of the views it receives as fields; guideline and tvTitle
     * are accepted but not stored.
     */
    protected ViewSelectMusicKeepTimeBinding(Object component, View view, int localFieldCount, Guideline guideline, TextPickerView musicTimeTpv, ShapeTextView saveButton, ShapeTextView cancelButton, TextView tvTitle) {
        super(component, view, localFieldCount);
        this.musicTimePicker = musicTimeTpv;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static ViewSelectMusicKeepTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSelectMusicKeepTimeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSelectMusicKeepTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSelectMusicKeepTimeBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding.inflateInternal with this layout's resource id, returning
        // the result as this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_select_music_keep_time, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewSelectMusicKeepTimeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of this layout.
        return (ViewSelectMusicKeepTimeBinding) ViewDataBinding.bind(component, view, R.layout.view_select_music_keep_time);
    }

    @Deprecated
    @NonNull
    public static ViewSelectMusicKeepTimeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_select_music_keep_time, null, false, component);
    }

    public abstract void setViewModel(@Nullable ToolMusicPlayViewModel viewModel);

    public abstract void setEventHandler(@Nullable ToolMusicPlayFragment.TimerActions eventHandler);

}
