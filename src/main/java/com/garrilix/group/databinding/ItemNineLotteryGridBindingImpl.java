/*
 * Binds the nine-grid lottery item layout, which declares no variables. The static table places
 * three view ids in slots 1 to 3, mapBindings fills a four-slot array whose slot 0 is the root
 * layout, and the private constructor passes slots 1 to 3 up to the superclass. Since nothing is
 * observed, setVariable returns true for any id, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.group.R;

public class ItemNineLotteryGridBindingImpl extends ItemNineLotteryGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_iv, 1);
        sViewsWithIds.put(R.id.flag_iv, 2);
        sViewsWithIds.put(R.id.item_content_bg, 3);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout shapeLayout;

    public ItemNineLotteryGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at index 0 plus the three ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNineLotteryGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.shapeLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.shapeLayout.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, so
     * hasPendingBindings stays true until the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
