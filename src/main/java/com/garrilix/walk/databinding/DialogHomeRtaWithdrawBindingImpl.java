/*
 * Wires three views of the withdraw dialog to a click handler and tracks which bindings still need
 * applying. invalidateAll and setDialog record work in mDirtyFlags under the binding's lock and
 * call requestRebind. executeBindings later takes and clears those flags under the same lock, and
 * on bit 0x2 installs three ClickDispatcher listeners. The ids those dispatchers are built with
 * are exactly onClick's cases 1 to 3. Each case picks a helper that reads mDialog at tap time and
 * calls onWithdrawClick or onCloseClick.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.BR;

import unnamed.ClickDispatcher;

public class DialogHomeRtaWithdrawBindingImpl extends DialogHomeRtaWithdrawBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 to 3 are not listed here
        // because those views are found through the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_out_bg, 4);
        sViewsWithIds.put(R.id.gl_one, 5);
        sViewsWithIds.put(R.id.cl_btn, 6);
        sViewsWithIds.put(R.id.v_line_one, 7);
        sViewsWithIds.put(R.id.adHintTv, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogHomeRtaWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, indexes 0 to 8, from the root's view tree; the
        // private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogHomeRtaWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 3.
        this.ivOutBg.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvWithdraw.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 3);
        mCallback3 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setDialog.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dialog variable is recognised; any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.dialog == variableId) {
            setDialog((com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawClickHandler Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so no view changes. The listeners read
            // mDialog at tap time, so the new handler still takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
            // Reading and clearing under the lock means a flag set while the views below are
            // updated waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2 and all three listeners are set; after
        // only setDialog the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivOutBg.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.tvWithdraw.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawClickHandler dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // mDialog is copied to a local first, so the null test and the call use the same reference
        // even if setDialog runs in between. Id 1 (tvWithdraw) leads here.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.onWithdrawClick();
        }
    }
    public final void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawClickHandler dialog = mDialog;



        // Reached for id 2 (mboundView2); a null handler drops the tap.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.onCloseClick();
        }
    }
    public final void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawClickHandler dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // Reached for id 3 (ivOutBg), with the same effect as the id 2 path.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.onCloseClick();
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids outside 1 to 3 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
