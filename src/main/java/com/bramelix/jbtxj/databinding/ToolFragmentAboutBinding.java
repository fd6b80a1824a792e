/*
 * Declares the bindable parts of the about screen: the title-bar binding, the version TextView and
 * a ToolAboutViewModel, which subclasses must accept through setViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the tool_fragment_about
 * layout. The shorter forms fill in the default DataBindingUtil component.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.bramelix.jbtxj.tool.viewmodel.ToolAboutViewModel;

public abstract class ToolFragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarWhiteBinding titleBar;
    @NonNull
    public final TextView versionText;
    @Bindable
    protected ToolAboutViewModel viewModel;

    /**
     * Only titleBar and versionText are stored as fields; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ToolFragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , androidx.appcompat.widget.AppCompatImageView banner
                                       , TitleBarWhiteBinding titleBar
                                       , TextView textView
                                       , TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.versionText = versionText;
    }


    @Deprecated
    @NonNull
    public static ToolFragmentAboutBinding inflate3(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed to inflateInternal unchanged.
        return ViewDataBinding.<ToolFragmentAboutBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_about, root, attachToRoot, component);
    }

    @Deprecated
    public static ToolFragmentAboutBinding bind2(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentAboutBinding) bind(component, view, com.bramelix.jbtxj.R.layout.tool_fragment_about);
    }

    @NonNull
    public static ToolFragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view to a container itself.
        return inflate2(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentAboutBinding inflate2(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentAboutBinding>inflateInternal(inflater, com.bramelix.jbtxj.R.layout.tool_fragment_about, null, false, component);
    }

    /**
     * The view is expected to be the root of a tool_fragment_about layout.
     */
    public static ToolFragmentAboutBinding bind(@NonNull View view) {
        return bind2(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate3(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolAboutViewModel viewModel);
}
