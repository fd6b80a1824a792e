/*
 * Binds a layout whose root is a ConstraintLayout and which holds an included white title bar, a
 * MagicIndicator and a ViewPager2. The public constructor has mapBindings fill a four-slot array.
 * The private constructor passes those slots to the abstract parent, links the title bar as a
 * child binding and marks everything dirty. mDirtyFlags is the shared state: invalidateAll and
 * title bar change events set bits, hasPendingBindings reads them, and executeBindings clears them
 * before running the title bar's own bindings. Lifecycle owner and invalidation are passed down to
 * the title bar.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;

public class ToolFragmentSoundTypeBindingImpl extends ToolFragmentSoundTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the four-slot array is the root, and its include "title_bar_white" is bound
        // into slot 1; sViewsWithIds puts magicIndicator in slot 2 and vpNews in slot 3, so the
        // array size must exceed the largest slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.vpNews, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolFragmentSoundTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSoundTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is the title bar binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Makes this binding the title bar's container, so changes in the title bar reach
        // onFieldChange and its rebinding follows this one.
        setContainedBinding(this.titleBarWhite);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x8L;
        }
        titleBarWhite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarWhite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.SoundTypeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.bramelix.jbtxj.tool.ui.fragment.ToolSoundTypeFragment.ProxyClick) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.SoundTypeViewModel ViewModel) {
    }
    @Override
    public void setClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolSoundTypeFragment.ProxyClick Click) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR.all) of the title bar sets bit 0x1; any other field id
        // returns false and leaves the flags as they were.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // this pass sets new bits and is picked up on the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarWhite);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
