/*
 * Ties the dialog's two text views to one callback method. Each view gets a BindingClickListener
 * carrying its source number, and _internalCallbackOnClick switches on that number to call the
 * handler as it stands at tap time. The listeners are attached only in the full pass. Later
 * changes to click just store the new handler, which the next tap picks up without the views being
 * touched.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.dialog.CloseCalendarConfirmDialog;

import unnamed.BindingClickListener;

/**
 * Forwards the cancel (source 1) and confirm (source 2) taps to the click handler.
 */
public class DialogCloseCalendarConfirmBindingImpl extends DialogCloseCalendarConfirmBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id map, mapBindings fills only the views the layout marks as bound:
     * the root at 0 and the two texts at 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Both listeners are made once in the constructor, so every full pass sets the same objects.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogCloseCalendarConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCloseCalendarConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // These are built before invalidateAll so the first pass can attach them; their source ids
        // 1 and 2 choose the branch taken on a tap.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and only that bit attaches the listeners.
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
        // Only BR.click is accepted; any other id returns false.
        if (BR.click == variableId) {
            setClick((CloseCalendarConfirmDialog.CalendarConfirmHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable CloseCalendarConfirmDialog.CalendarConfirmHandler Click) {
        // Taps read mClick directly, so the new handler takes effect at once, whether or not a
        // pass has run.
        this.mClick = Click;
        synchronized(this) {
            // 0x1 only marks click as changed; executeBindings does nothing for it alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the click property changed.
        notifyPropertyChanged(BR.click);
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
            // The flags are copied and cleared together under the lock, so a setClick made during
            // the pass queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the first pass sets both
        // listeners; after a setClick alone they are 0x1, and the pass sets nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same handler even if
        // setClick runs meanwhile.
        CloseCalendarConfirmDialog.CalendarConfirmHandler click = mClick;
        if (click == null) {
            return;
        }
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                click.cancel();
                break;
            }
            case 2: {
                click.confirm();
                break;
            }
        }
    }
    // dirty flags: 0x1 click, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
