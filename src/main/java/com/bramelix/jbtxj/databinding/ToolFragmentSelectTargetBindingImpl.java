/*
 * Concrete select-target binding. At construction it walks the inflated tree once, collecting the
 * root and seven id-bearing views into an eight-slot array. It hands those views to the base class
 * by position and then queues a first rebind. Nothing in the layout is observed, so binding only
 * tracks a pending-work bit that executeBindings clears.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;

public class ToolFragmentSelectTargetBindingImpl extends ToolFragmentSelectTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * ConstraintLayout, so the ids use slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.textView20, 2);
        sViewsWithIds.put(R.id.stepPickerView, 3);
        sViewsWithIds.put(R.id.textView21, 4);
        sViewsWithIds.put(R.id.distancePickerView, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.consumptionPickerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentSelectTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSelectTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers in sViewsWithIds; for example,
        // consumptionPickerView maps to 7 and is read from bindings[7]. Changing one side without
        // the other yields the wrong view or a ClassCastException. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (me.simple.picker.widget.TextPickerView) bindings[7]
            , (me.simple.picker.widget.TextPickerView) bindings[5]
            , (me.simple.picker.widget.TextPickerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's full-rebind bit. It replaces the all-ones start value, so
                // hasPendingBindings reports work until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolSelectTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than VIEW_MODEL, so the caller knows the variable was
            // not taken here.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolSelectTargetViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
