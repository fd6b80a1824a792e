/*
 * Declares the views and factory methods for the music list layout, and leaves the two variable
 * setters abstract for a concrete subclass. Each inflate and bind overload ends in inflateInternal
 * or ViewDataBinding.bind with R.layout.tool_fragment_music_list, and falls back to the default
 * binding component when none is given.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolMusicListFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolMusicListViewModel;
import com.bramelix.jbtxj.tool.widget.RecyclerViewPagerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentMusicListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The binding of an included title bar layout. Its views are reached through this object.
     */
    @NonNull
    public final TitleBarTransparentBlackBinding titleBarBinding;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerViewPagerView pagerView;

    /**
     * The arguments are matched by position. pagerTip is passed but not kept in a field.
     */
    protected ToolFragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout frameLayout, TitleBarTransparentBlackBinding titleBarBinding,
                                           MagicIndicator magicIndicator, ShapeFrameLayout pagerTip,
                                           RecyclerViewPagerView pagerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleBarBinding = titleBarBinding;
        this.magicIndicator = magicIndicator;
        this.pagerView = pagerView;
    }

    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static ToolFragmentMusicListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMusicListBinding inflateInGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent
    ) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.tool_fragment_music_list, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    public static ToolFragmentMusicListBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object _bindingComponent) {
        // The layout id selects the binding that ViewDataBinding.bind creates for view, and the
        // cast expects it to be this type.
        return (ToolFragmentMusicListBinding) bind(_bindingComponent, view, R.layout.tool_fragment_music_list);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMusicListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflateInternal(inflater, R.layout.tool_fragment_music_list, null, false, _bindingComponent)
                ;
    }

    @NonNull
    public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass stores the model for its binding pass.
     */
    public abstract void setViewModel(@Nullable ToolMusicListViewModel viewModel);

    /**
     * The subclass stores the proxy for its click handlers.
     */
    public abstract void setClickProxy(@Nullable ToolMusicListFragment.ProxyClick clickProxy);
}
