/*
 * Concrete binding for dialog_withdraw_select_pay_type that finds its views once and fills six
 * text views with fixed prefixes joined to values from TextConstants. The public constructor maps
 * the view tree into a fourteen-slot array. The private constructor casts the slots, clears
 * binding tags and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears that bit under the lock and writes the texts; no
 * variables or observable fields drive it.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.withdraw.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.utils.TextConstants;

public class DialogWithdrawSelectPayTypeBindingImpl extends DialogWithdrawSelectPayTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 6 hold the views tagged for text binding, so these
        // id-only views take slots 7 to 13, giving the 14-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.wx_select_layout, 8);
        sViewsWithIds.put(R.id.wx_iv, 9);
        sViewsWithIds.put(R.id.wx_select_iv, 10);
        sViewsWithIds.put(R.id.zfb_select_layout, 11);
        sViewsWithIds.put(R.id.zfb_iv, 12);
        sViewsWithIds.put(R.id.zfb_select_iv, 13);
    }
    @NonNull
    private final ShapeConstraintLayout mboundView0;
    /**
     * Bound text views with no public field; only executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public DialogWithdrawSelectPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawSelectPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Each mapped view that carries a binding tag has it cleared once it is in the array, so
        // the tag no longer marks it for mapping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.wxTv.setTag(null);
        this.zfbTv.setTag(null);
        this.titleTv.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Marks the text bindings dirty so that the first rebind writes all six texts.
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
        // Copies and clears the flags inside the lock. An invalidateAll that lands after the copy
        // sets the bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit set after construction. With flags 0x1, all six texts are
        // rebuilt; with 0, none are touched. TextConstants is read here, so a later change to its
        // values shows only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, "\u6700\u4f4e0.3" + TextConstants.getText01());
            TextViewBindingAdapter.setText(this.mboundView5, "\u4efb\u610f" + TextConstants.getText01());
            TextViewBindingAdapter.setText(this.wxTv, "\u5fae\u4fe1" + TextConstants.getText15());
            TextViewBindingAdapter.setText(this.zfbTv, "\u652f\u4ed8\u5b9d" + TextConstants.getText15());
            // The title is the one text with both a fixed prefix and a fixed suffix around the
            // TextConstants value.
            TextViewBindingAdapter.setText(this.titleTv, "\u8bf7\u9009\u62e9" + TextConstants.getText15() + "\u65b9\u5f0f");
            TextViewBindingAdapter.setText(this.actionButton, "\u7acb\u5373" + TextConstants.getText15());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
