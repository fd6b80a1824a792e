/*
 * Implements the sports type binding. It maps the layout's root and four id-carrying views into a
 * five-slot array and keeps a dirty mask. No LiveData or observable fields are registered (the
 * local field count is 0), and the two setters store nothing. A pass writes no view values; it
 * only clears the mask, so the binding serves as a typed holder for the views.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.BR;

public class ToolFragmentSportsTypeBindingImpl extends ToolFragmentSportsTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings needs only the id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the id-carrying views; slot 0 is the root.
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.imageView10, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.vpSport, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolFragmentSportsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once to fill the five-slot array and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSportsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never reached through a registration.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which replaces the all-ones starting mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below; only this method sets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the scheduled pass has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel or clickHandler. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setSportsTypeHandler((com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSportsTypeHandler(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolSportsTypeFragment.ClickProxy SportsTypeHandler) {
    }
    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed and there is no local field to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the whole pass, and it makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
