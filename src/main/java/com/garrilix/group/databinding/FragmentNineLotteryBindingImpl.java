/*
 * A concrete binding for the lottery layout that only maps views. The static table puts seven ids
 * into slots 1 to 7, mapBindings fills an 8-slot array with the root in slot 0, and the
 * constructor passes each slot to the base class. With no variables and no observed fields, the
 * dirty mask only records that a pass is pending, and executeBindings only clears it.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.R;

public class FragmentNineLotteryBindingImpl extends FragmentNineLotteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.lottery_grid_view, 3);
        sViewsWithIds.put(R.id.start_iv, 4);
        sViewsWithIds.put(R.id.finger_anim, 5);
        sViewsWithIds.put(R.id.count_down_tv, 6);
        sViewsWithIds.put(R.id.tt_ad_container, 7);
    }
    /**
     * Starts at -1 until invalidateAll sets it to 0x1; any nonzero value makes hasPendingBindings
     * return true.
     */
    private long mDirtyFlags = -1L;

    public FragmentNineLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNineLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.GridView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the root's tag that mapBindings used, then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
