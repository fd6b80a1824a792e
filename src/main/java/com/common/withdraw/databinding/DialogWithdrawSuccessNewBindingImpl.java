/*
 * Concrete binding for dialog_withdraw_success_new that maps its views once and then sets two
 * texts, two image sizes and a button margin. The public constructor fills a nine-slot array
 * through mapBindings. The private constructor casts the slots, clears binding tags and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then
 * clears the flags under the lock and applies everything in one pass when that bit was set.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.withdraw.R;
import com.garrilix.common.utils.TextConstants;

import unnamed.ScreenScaleAdapter;

public class DialogWithdrawSuccessNewBindingImpl extends DialogWithdrawSuccessNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 4 hold the views tagged for bindings, so these id-only
        // views take slots 5 to 8 and the array holds 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 5);
        sViewsWithIds.put(R.id.money_tv, 6);
        sViewsWithIds.put(R.id.desc_tv, 7);
        sViewsWithIds.put(R.id.bottom_text_tv, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogWithdrawSuccessNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawSuccessNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the four bound views and on the root once they are mapped.
        this.largeDecorIv.setTag(null);
        this.smallDecorIv.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleTv.setTag(null);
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
        long dirtyFlags = 0;
        // Takes and resets the flags together under the lock, so an invalidateAll that arrives
        // after this point schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless bit 0x1 is set. It is only read inside a block with the same test, so
        // setText never receives null here.
        java.lang.String successText = null;

        if ((dirtyFlags & 0x1L) != 0) {
                successText = TextConstants.getText15() + "\u7533\u8bf7\u6210\u529f";
        }
        // With flags 0x1, this block resizes both decor images and sets the button margin through
        // ScreenScaleAdapter using fixed numbers, then writes both texts. With 0, the views keep
        // their last state.
        if ((dirtyFlags & 0x1L) != 0) {
            ScreenScaleAdapter.setSizeScaled(this.largeDecorIv, 282, 0, 0);
            ScreenScaleAdapter.setSizeScaled(this.smallDecorIv, 230, 184, 0);
            // The button text is read from TextConstants at bind time, so it changes only after
            // another invalidateAll.
            TextViewBindingAdapter.setText(this.actionButton, "\u7ee7\u7eed" + TextConstants.getText09());
            ScreenScaleAdapter.setMarginScaled(this.actionButton, 32, 0, 0, 0);
            TextViewBindingAdapter.setText(this.subtitleTv, successText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
