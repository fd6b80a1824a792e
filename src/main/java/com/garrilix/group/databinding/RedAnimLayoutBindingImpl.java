/*
 * Fills the red_anim_layout views with text from TextConstants. Slots 0 to 3 hold the root, title,
 * money and tip views, which are not in the id table, and slots 4 to 9 come from the table;
 * mapBindings fills all ten before the constructor hands them to the base class and clears the
 * tags on those four views. invalidateAll marks bit 0 dirty and requests a rebind, and
 * executeBindings then writes the title, money and tip text in one pass.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.utils.TextConstants;
import com.garrilix.group.R;

public class RedAnimLayoutBindingImpl extends RedAnimLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_top_iv, 4);
        sViewsWithIds.put(R.id.anim_red_iv, 5);
        sViewsWithIds.put(R.id.anim_money_tv, 6);
        sViewsWithIds.put(R.id.shape_view, 7);
        sViewsWithIds.put(R.id.iv_animator, 8);
        sViewsWithIds.put(R.id.anim_add_money_tv, 9);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tipTv;

    public RedAnimLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: indices 0 to 9 as listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RedAnimLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in index order;
        // titleTv is slot 1 and moneyTv slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.hjq.shape.view.ShapeView) bindings[7]
            );
        this.titleTv.setTag(null);
        this.moneyTv.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tipTv is kept here rather than in the base class because only executeBindings writes to
        // it.
        this.tipTv = (android.widget.TextView) bindings[3];
        this.tipTv.setTag(null);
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll arriving during
            // the writes below sets them again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = null;
        if ((dirtyFlags & 0x1L) != 0) {
                // Recomputed on every pass where bit 0 is set, so a later invalidateAll picks up
                // changed text.
                titleText = "我的"+TextConstants.getText22();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, TextConstants.getText01());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, TextConstants.getText01());
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
