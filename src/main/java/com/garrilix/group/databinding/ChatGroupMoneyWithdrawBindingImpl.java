/*
 * Implements the withdraw binding by tracking pending work in a bit mask: bit 0x1 marks a new
 * click listener and bit 0x2 marks a full rebind. Setters and invalidateAll set bits and request a
 * rebind. executeBindings later snapshots and clears the mask, then applies the listener to the
 * root layout and the fixed text to the fourth view, according to which bits were set. The mask is
 * read and written under the instance lock, so setters and the rebind pass do not lose each
 * other's bits.
 */
package com.garrilix.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.R;
import com.garrilix.group.BR;

public class ChatGroupMoneyWithdrawBindingImpl extends ChatGroupMoneyWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that carry ids to slots 1 to 3 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_money_withdraw, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tv_progress_radio, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChatGroupMoneyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, the three id'd views and the entry's word (binding_4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatGroupMoneyWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and fourth view removes the markers used during mapping;
        // setRootTag then records this binding on the root so a later bind on that view can find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the text and any listener are applied on the first
        // executeBindings even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because executeBindings treats it
                // as covering both blocks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction until the first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so callers that set variables by id can tell this layout
        // lacks it; a value of the wrong type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind is scheduled; the view
        // itself changes only when executeBindings runs.
        notifyPropertyChanged(BR.clickListener);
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
            // Taking and clearing the mask under the lock means a setter that runs after this
            // point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Runs for either bit: after setClickListener the mask is 0x1, 0x1 & 0x3 = 1 so the
        // listener is set, while 0x1 & 0x2 = 0 leaves the text untouched. A null listener is
        // passed straight to the root.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.mboundView0.setOnClickListener(clickListener);
        }
        // The entry's word depends on no variable: only a full rebind (0x2) sets it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.garrilix.common.utils.TextConstants.getText15());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
