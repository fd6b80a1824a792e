/*
 * Turns pageState into the four views' visibility and the error text, and sends the retry button's
 * clicks to groupPresenter. Each setter sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the bits and updates only the views those bits cover. The
 * click listener is attached once, on the full bind, and reads groupPresenter only when clicked.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.BR;
import com.garrilix.common.network.Status;

import unnamed.BindingClickListener;

/**
 * Shown only while the state is loading (the spinner) or failed (its message and the retry button);
 * the retry button calls groupPresenter.onRetry().
 */
public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views. bindings[0..3] are the root FrameLayout, the spinner,
        // the message text and the retry button, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. Bit 0x4 alone
                // is enough, because both the 0x5 and the 0x4 checks include it.
                mDirtyFlags = 0x4L;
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
        if (BR.pageState == variableId) {
            setPageState((com.garrilix.common.network.ChatPresenter) variable);
        }
        else if (BR.groupPresenter == variableId) {
            setGroupPresenter((com.garrilix.common.network.ChatGroupPresenter) variable);
        }
        else {
            // An unknown id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable com.garrilix.common.network.ChatPresenter PageState) {
        this.pageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageState);
        // requestRebind defers the work to executeBindings, so several setter calls before that
        // pass share one update.
        super.requestRebind();
    }

    @Override
    public void setGroupPresenter(@Nullable com.garrilix.common.network.ChatGroupPresenter GroupPresenter) {
        this.groupPresenter = GroupPresenter;
        synchronized(this) {
            // Bit 0x2 causes no view update; the new presenter is read only when the button is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupPresenter);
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
            // The flags are copied and cleared under the lock. A setter that runs meanwhile sets
            // its bit after the clear and so gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.ChatPresenter pageState = this.pageState;
        Status status = null;
        java.lang.String message = null;

        // 0x5 matches a pageState change (0x1) or the first full bind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (pageState != null) {
                status = pageState.getStatus();
                // For example, message "Load failed" with description "timeout" gives two lines,
                // and a null description gives the message alone.
                message = pageState.getDescription() == null ? pageState.getMessage()
                        : pageState.getMessage() + "\n" + pageState.getDescription();
            }
            // A null pageState leaves status null, so all four views end up GONE. Any status other
            // than LOADING or ERROR also hides the whole page.
            boolean shown = status == Status.LOADING || status == Status.ERROR;
            this.mboundView0.setVisibility(shown ? View.VISIBLE : View.GONE);
            this.mboundView1.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(status == Status.ERROR ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(status == Status.ERROR ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
        }
        // Only the full bind attaches the listener, and later pageState changes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // source 1 is the retry button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is copied into a local so a concurrent setGroupPresenter cannot null it
        // between the check and the call. With no presenter, a tap does nothing.
        com.garrilix.common.network.ChatGroupPresenter groupPresenter = this.groupPresenter;
        if (groupPresenter != null) {
            groupPresenter.onRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): groupPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
