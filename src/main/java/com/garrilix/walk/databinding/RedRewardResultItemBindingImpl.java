/*
 * Fills an item layout from a UserRedBean. setItem stores the bean, marks it dirty and asks for a
 * rebind; executeBindings later copies the picture, name, time and money into the four child
 * views. mDirtyFlags is the only shared state, and every read or write of it happens under the
 * instance lock. executeBindings takes and clears the flags in one step, so a change made during a
 * pass marks the next pass instead.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.bean.reward.UserRedBean;
import com.garrilix.walk.BR;

import unnamed.ImageLoader;

/**
 * Shows the item's picture, name, time and money.
 */
public class RedRewardResultItemBindingImpl extends RedRewardResultItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that need lookup by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public RedRewardResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and the four bound children into a five-slot array by
        // binding index, and the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RedRewardResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks a full rebind so that the first pass fills every view even before an item is set,
        // using null values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-rebind bit, which still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((UserRedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserRedBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: the constructor leaves 0x2, setting an item ORs in 0x1 to give 0x3, and the
            // next pass clears it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setItem that arrives
            // during the pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserRedBean item = mItem;
        String itemPic = null;
        String itemUname = null;
        String itemCreateTime = null;
        String itemMoney = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all four values null, so loadHead gets a null picture and the
                // three texts are set to null.
                if (item != null) {
                    itemPic = item.getPic();
                    itemUname = item.getUname();
                    itemCreateTime = item.getCreate_time();
                    itemMoney = item.getMoney();
                }
            ImageLoader.loadHead(this.mboundView1.getContext(), itemPic, this.mboundView1);
            TextViewBindingAdapter.setText(this.mboundView2, itemUname);
            TextViewBindingAdapter.setText(this.mboundView3, itemCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, itemMoney);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
