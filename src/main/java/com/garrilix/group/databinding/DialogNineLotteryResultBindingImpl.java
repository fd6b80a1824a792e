/*
 * Fills the top text of the nine-lottery result dialog once per invalidation and observes nothing.
 * The constructor maps eight view slots, hands them to the superclass, clears the binding tags and
 * calls invalidateAll. That call sets bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * then builds the top text from two fixed literals around TextConstants.getText26() and sets it on
 * topTextTv.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.utils.TextConstants;
import com.garrilix.group.R;

public class DialogNineLotteryResultBindingImpl extends DialogNineLotteryResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 through 7 are found by id; slot 1, topTextTv, has no id entry here and is
        // located by its binding tag because its text is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.content_bg, 3);
        sViewsWithIds.put(R.id.top_text_tv, 4);
        sViewsWithIds.put(R.id.ensure_tv, 5);
        sViewsWithIds.put(R.id.finger_anim, 6);
        sViewsWithIds.put(R.id.tt_ad_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogNineLotteryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0, topTextTv in slot 1, and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNineLotteryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so no outside change can mark this
        // binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tag used to locate topTextTv; the root's tag is cleared the same way below.
        this.topTextTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only bound expression, the top text.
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
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation that arrives while
        // the text is being built sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topTextTvJavaLangObjectNullSpan11 = null;
        // After invalidateAll the flags are 0x1, so the text is rebuilt as the first literal, then
        // TextConstants.getText26(), then the second literal; when the flags are 0 the view keeps
        // its current text.
        if ((dirtyFlags & 0x1L) != 0) {

                // read TextConstants.getText26() + "概率提升50%"
                topTextTvJavaLangObjectNullSpan11 = "再抽一次" + TextConstants.getText26() + "概率提升50%";
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextTv, topTextTvJavaLangObjectNullSpan11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
