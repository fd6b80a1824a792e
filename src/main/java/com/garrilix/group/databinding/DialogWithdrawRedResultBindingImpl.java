/*
 * Writes two texts on the withdraw result dialog, a message and a balance, from TextConstants
 * values, and observes nothing. The constructor maps nine slots, keeps the root and the message
 * view privately, clears the binding tags and calls invalidateAll. That call sets bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock
 * and, when bit 0 was set, builds and assigns both strings.
 */
package com.garrilix.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.utils.TextConstants;
import com.garrilix.group.R;

public class DialogWithdrawRedResultBindingImpl extends DialogWithdrawRedResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 through 8 are found by id; slot 1 (balanceTv) and slot 2 (messageTv) have no id
        // entry and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_iv, 3);
        sViewsWithIds.put(R.id.bg_iv, 4);
        sViewsWithIds.put(R.id.close_iv, 5);
        sViewsWithIds.put(R.id.money_tv, 6);
        sViewsWithIds.put(R.id.plus_tv, 7);
        sViewsWithIds.put(R.id.continue_iv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The message view is held only here, because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView messageTv;

    public DialogWithdrawRedResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0, the two bound text views in slots 1 and 2, and the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawRedResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is the message view; its tag is cleared together with those of the root and
        // balanceTv.
        this.messageTv = (android.widget.TextView) bindings[2];
        this.messageTv.setTag(null);
        this.balanceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers both bound texts, so they are always recomputed together.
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
        // No fields are observed, so only invalidateAll marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets an invalidation made during the text assembly
        // set a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewJavaLangStringText12MmessageTv = null;
        java.lang.String balanceText = null;
        java.lang.String textViewJavaLangStringText14MmessageTv = null;

        // With bit 0 set, the balance text is TextConstants.getText01(). The message is a literal,
        // then getText12(), a comma literal, getText14() and a closing literal, and it is stored
        // back into the variable that first held getText12().
        if ((dirtyFlags & 0x1L) != 0) {

                // read TextConstants.getText12()
                textViewJavaLangStringText12MmessageTv = TextConstants.getText12();
                // read TextConstants.getText14()
                textViewJavaLangStringText14MmessageTv = TextConstants.getText14();
                // read TextConstants.getText01()
                balanceText = TextConstants.getText01();


                // read ("进群抢" + TextConstants.getText12() + "，" + TextConstants.getText14() + "更丰富！")
                textViewJavaLangStringText12MmessageTv = ("进群抢" + textViewJavaLangStringText12MmessageTv + "，" + textViewJavaLangStringText14MmessageTv + "更丰富！");
        }
        // Both views are set in the same pass that computed their strings; when the flags are 0
        // both views keep their current text.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, textViewJavaLangStringText12MmessageTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTv, balanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
