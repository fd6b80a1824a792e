/*
 * Concrete binding for dialog_withdraw_bind_pay that finds the layout's views once and then has
 * nothing to bind. The public constructor walks the view tree through mapBindings into an
 * eight-slot array. The private constructor casts those slots into the parent's fields, and
 * invalidateAll then marks the binding dirty and requests a rebind. executeBindings only clears
 * the dirty flag, so hasPendingBindings turns false after the first pass.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

public class DialogWithdrawBindPayBindingImpl extends DialogWithdrawBindPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.shape_bg, 2);
        sViewsWithIds.put(R.id.pay_type_iv, 3);
        sViewsWithIds.put(R.id.pay_type_tv, 4);
        sViewsWithIds.put(R.id.bind_desc_tv, 5);
        sViewsWithIds.put(R.id.bind_tv, 6);
        sViewsWithIds.put(R.id.tt_ad_container, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogWithdrawBindPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawBindPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root finds it
        // instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 inside the lock so that a concurrent executeBindings sees either the old
        // value or the new one, never a partial write.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses; after this,
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
